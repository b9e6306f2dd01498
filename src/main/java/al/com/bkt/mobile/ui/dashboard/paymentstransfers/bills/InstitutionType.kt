package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Which institutions a selection lists: those automatic payments can be registered with, or those
 * bills can be paid to.
 */
enum class InstitutionType(val code: String) {
    AUTHORIZATION("AUTHORIZATION"),
    BILL_PAYMENT("BILL")
}
