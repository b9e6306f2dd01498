/*
 * Carries one converted amount from an exchange calculation, never null.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeConversion(
    val convertedAmount: Double
)
