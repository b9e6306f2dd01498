/*
 * Accepts a total work time when it holds any non-whitespace text; digits are not checked.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal object TotalWorkTimeValidator {

    fun isTotalWorkTimeNotBlank(totalWorkTime: String): Boolean {

        return totalWorkTime.isNotBlank()
    }
}
