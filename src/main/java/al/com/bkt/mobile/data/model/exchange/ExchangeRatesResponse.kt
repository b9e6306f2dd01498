/*
 * Holds the list of bank rates, one ExchangeRate per currency pair.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeRatesResponse(
    val exchangeRates: List<ExchangeRate>
)
