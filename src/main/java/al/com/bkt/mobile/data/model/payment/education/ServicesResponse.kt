/*
 * The tuition services a faculty offers; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.education

data class ServicesResponse(
    val services: List<Service> = listOf()
)
