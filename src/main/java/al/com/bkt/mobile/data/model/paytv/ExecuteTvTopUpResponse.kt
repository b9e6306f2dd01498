/*
 * Result of a TV top-up: only the transaction id, as a string.
 */
package al.com.bkt.mobile.data.model.paytv

data class ExecuteTvTopUpResponse(
    val transactionId: String
)
