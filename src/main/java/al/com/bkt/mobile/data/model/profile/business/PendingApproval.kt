package al.com.bkt.mobile.data.model.profile.business

/**
 * A transaction waiting for the user's approval. fields holds the transaction's values by name;
 * its "title" entry names the field to show first.
 */
data class PendingApproval(
    val logOid: String,
    val transactionType: String,
    val fields: Map<String, Any> = mapOf()
)
