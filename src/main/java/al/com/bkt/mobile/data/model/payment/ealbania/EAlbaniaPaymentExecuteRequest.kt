package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * orderId is the order's external id (the number printed on the e-Albania order).
 */
data class EAlbaniaPaymentExecuteRequest(
    val orderId: String,
    val ssn: String,
    val sender: Sender,
    val transactionData: TransactionData
)
