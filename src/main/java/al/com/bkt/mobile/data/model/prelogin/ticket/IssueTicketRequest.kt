/*
 * Request for a queue ticket at branchId for serviceId, naming the holder through identification
 * and identificationType.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class IssueTicketRequest(
    val identification: String,
    val identificationType: String,
    val branchId: String,
    val serviceId: String
)
