package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * Pays (approve true) or rejects a money request; id is the request's id.
 */
data class MoneyApproveRequest(
    val branch: String?,
    val currency: String?,
    val accountNumber: String?,
    val approve: Boolean,
    val id: String?,
    val description: String?
)
