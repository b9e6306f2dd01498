package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * Whether transfers of a kind and currency have an amount limit, and the text that tells it.
 */
data class CheckLimitResponse(
    val hasAmountLimit: Boolean?,
    val message: String?
)
