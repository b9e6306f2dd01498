/*
 * Result of sending pension funds: only the reference number.
 */
package al.com.bkt.mobile.data.model.pension.sendfunds

data class SendFundsResponse(
    val referenceNumber: String
)
