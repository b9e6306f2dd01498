package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * Set once an order is paid: the bank transaction that settled it.
 */
data class TransactionResult(
    val transaction: Transaction?
) {
    data class Transaction(
        val id: String?,
        val accountNumberOfPayer: String?,
        val date: String?
    )
}
