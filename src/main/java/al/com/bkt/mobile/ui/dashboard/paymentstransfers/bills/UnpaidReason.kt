package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Why a bill is still unpaid; code is the bill's unpaidReasonCode. AUTOMATIC: the authorization
 * pays it on its payment day. AUTOMATIC_BLOCKED: the authorization is automatic but won't pay this
 * one (its amount is over the authorization's limit). MANUAL: the customer pays it.
 */
enum class UnpaidReason(val code: String) {
    AUTOMATIC("AUTOMATIC"),
    AUTOMATIC_BLOCKED("AUTOMATIC_BLOCKED"),
    MANUAL("MANUAL")
}
