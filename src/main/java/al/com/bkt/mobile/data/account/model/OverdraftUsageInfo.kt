package al.com.bkt.mobile.data.account.model

/**
 * Whether a payment of the checked amount would draw on the account's overdraft, and the text that
 * says so.
 */
data class OverdraftUsageInfo(
    val isUsed: Boolean,
    val message: String?
)
