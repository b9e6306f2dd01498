package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * position is the place in the queue and waitingTime the expected wait in minutes, both as text.
 */
data class IssueTicketResponse(
    val ticketId: String,
    val number: String,
    val generatedDate: String,
    val status: String,
    val branchId: String,
    val branchName: String,
    val position: String,
    val waitingTime: String
)
