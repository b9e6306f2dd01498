package al.com.bkt.mobile.data.model.dashboard

/**
 * Pays the card senderCardNo from the account receiverAccountNo (of branch branchCode).
 */
data class CreateCardPaymentRequest(
    val senderCardNo: String,
    val receiverAccountNo: String,
    val branchCode: String,
    val transactionAmount: Double,
    val transactionCurrency: String
)
