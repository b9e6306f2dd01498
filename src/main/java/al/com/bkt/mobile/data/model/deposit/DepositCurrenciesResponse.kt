/*
 * Holds the currencies a deposit can be opened in, empty by default.
 */
package al.com.bkt.mobile.data.model.deposit

import al.com.bkt.mobile.data.model.base.Currency

data class DepositCurrenciesResponse(
    val currencies: List<Currency> = listOf()
)
