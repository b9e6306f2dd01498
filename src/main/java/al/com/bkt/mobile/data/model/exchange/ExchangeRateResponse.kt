/*
 * Holds one buy rate and one sell rate; either may be null.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeRateResponse(
    val buyRate: Double?,
    val sellRate: Double?
)
