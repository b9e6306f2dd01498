package al.com.bkt.mobile.data.model.profile.business

/**
 * One pending transaction with its values by name and the users of its approval flow.
 */
data class PendingApprovalDetail(
    val logOid: String,
    val transactionType: String,
    val fields: MutableMap<String, Any> = mutableMapOf(),
    val flowUsers: List<FlowUser> = listOf()
)
