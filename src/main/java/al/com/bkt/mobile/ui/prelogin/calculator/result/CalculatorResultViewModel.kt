/*
 * Holds the local currency, read once from StringProvider when built, for the loan amounts on the
 * result screen.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.result

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.util.StringProvider

class CalculatorResultViewModel(
    private val stringProvider: StringProvider
) : BaseViewModel() {

    val localCurrency: String = stringProvider.localCurrency
}
