/*
 * Wraps a read-only list of currencies, which is empty by default when none is supplied.
 */
package al.com.bkt.mobile.data.model.dashboard

import al.com.bkt.mobile.data.model.base.Currency

data class CurrenciesResponse(
    val currencies: List<Currency> = listOf()
)
