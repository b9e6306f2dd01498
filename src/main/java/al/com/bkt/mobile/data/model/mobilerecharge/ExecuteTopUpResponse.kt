/*
 * Returns the transaction id of a completed recharge, which is never null.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

data class ExecuteTopUpResponse(
    val transactionId: String
)
