/*
 * One-off event: the tax payment succeeded, with its reference number.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

sealed class AtkPaymentSummaryUiEvent {
    data class PaymentSuccess(val referenceNumber: String) : AtkPaymentSummaryUiEvent()
}
