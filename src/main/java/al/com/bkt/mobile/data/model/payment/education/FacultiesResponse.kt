/*
 * The faculties offered for tuition payments; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.education

data class FacultiesResponse(
    val faculties: List<Faculty> = listOf()
)
