/*
 * Outcome of one check: payment done, transaction id, trigger kind.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

data class PaymentEvent(
    val isPaymentDone: Boolean,
    val transactionId: String?,
    val isAutomaticCheck: Boolean
)
