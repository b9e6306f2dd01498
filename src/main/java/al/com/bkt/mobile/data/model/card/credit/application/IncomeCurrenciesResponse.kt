/*
 * Wraps a non-nullable list of shared Currency entries offered as income currencies.
 */
package al.com.bkt.mobile.data.model.card.credit.application

import al.com.bkt.mobile.data.model.base.Currency

data class IncomeCurrenciesResponse(
    val incomeCurrencies: List<Currency>
)
