/*
 * A branch queue service; its id is what a ticket request sends as serviceId.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class ServiceDetails(
    val id: String,
    val name: String
)
