/*
 * Describes one queue ticket; every field is a String except the Boolean clickable, so numbers and
 * dates stay unparsed.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicket(
    val  branchId: String,
    val currentServiceName: String,
    val ticketId: String,
    val number: String,
    val position: String,
    val generatedDate: String,
    val status: String,
    val waitingTime: String,
    val clickable: Boolean

)
