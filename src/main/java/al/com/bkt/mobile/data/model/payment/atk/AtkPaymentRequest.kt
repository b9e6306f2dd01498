/*
 * Pays a tax declaration, named by uniref and fiscalNo, from the given account and branch;
 * paymentDate and description may be null.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkPaymentRequest(
    val uniref: String,
    val fiscalNo: String,
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
    val paymentDate: String?,
    val description: String?
)
