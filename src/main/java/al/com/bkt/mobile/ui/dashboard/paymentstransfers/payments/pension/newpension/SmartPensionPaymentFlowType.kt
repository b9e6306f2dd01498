package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

/**
 * Whether the pension payment flow opens a new pension or modifies an existing one.
 */
enum class SmartPensionPaymentFlowType {
    NEW,
    MODIFY
}
