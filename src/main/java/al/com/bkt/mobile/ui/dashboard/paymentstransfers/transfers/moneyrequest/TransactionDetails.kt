package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

/**
 * The transfer a money request was made from, as far as the request tells it.
 */
data class TransactionDetails(
    val beneficiaryImageUrl: String?,
    val beneficiaryName: String?,
    val amount: Double?,
    val currency: String?
)
