/*
 * The universities tuition can be paid to; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.education

data class UniversitiesResponse(
    val universities: List<University> = listOf()
)
