/*
 * Accepts a bank code only when it has a non-whitespace character.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

internal object BankCodeValidator : (String) -> Boolean {
    override fun invoke(input: String): Boolean = input.isNotBlank()
}
