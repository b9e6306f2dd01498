/*
 * Returns the reference number of an executed exchange, which is never null.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeExecuteResponse(
    val referenceNumber: String
)
