/*
 * Pairs a CurrencyModel with an Int index, currencyIndex.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

data class SelectedCurrency(val currency: CurrencyModel, val currencyIndex: Int)
