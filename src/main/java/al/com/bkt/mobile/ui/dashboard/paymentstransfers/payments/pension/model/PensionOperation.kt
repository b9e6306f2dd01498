/*
 * Operations on an existing pension, each with its code string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

enum class PensionOperation(val code: String) {
    MODIFY("MODIFY"),
    CLOSE("CLOSE")
}
