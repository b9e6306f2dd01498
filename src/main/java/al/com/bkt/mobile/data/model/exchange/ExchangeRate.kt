package al.com.bkt.mobile.data.model.exchange

/**
 * Bank rate of fromCurrency against toCurrency. A missing rate reads as 0.0.
 */
data class ExchangeRate(
    val fromCurrency: String?,
    val fromCurrencyName: String?,
    val fromCurrencyImagePath: String?,
    val toCurrency: String?,
    val buyRate: Double,
    val sellRate: Double
)
