/*
 * Accepts a work address only when it holds some non-whitespace text.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal object WorkAddressValidator {

    fun isWorkAddressNotBlank(workAddress: String): Boolean {

        return workAddress.isNotBlank()
    }
}
