/*
 * Whether an e-Albania payment may use the overdraft, and its description text.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class TransactionData(
    val useOverdraft: Boolean,
    val description: String
)
