/*
 * Wraps a list of currencies, empty by default.
 */
package al.com.bkt.mobile.data.model.base

data class CurrencyResponse(
    val currencies: List<Currency> = listOf()
)
