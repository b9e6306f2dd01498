/*
 * Customs payment request from an account, keyed by ssn, with optional description.
 */
package al.com.bkt.mobile.data.model.payment.custom

data class ExecuteCustomsPaymentRequest(
    val accountNumber: String,
    val ssn: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
    val ovdUsage: Boolean,
    val description: String?
)
