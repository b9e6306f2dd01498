/*
 * Pays the giro with this reference number to its institution from the given account and branch;
 * useOverdraft lets the debit draw on the overdraft.
 */
package al.com.bkt.mobile.data.model.payment.giro

data class GiroPaymentRequest(
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val date: String,
    val currency: String,
    val description: String,
    val institutionId: String,
    val institutionName: String,
    val referenceNumber: String,
    val useOverdraft: Boolean
)
