/*
 * Names the cardless withdrawal to cancel by its transaction type and id.
 */
package al.com.bkt.mobile.data.model.cardless

data class CancelWithdrawRequest(
    val transactionType: String,
    val transactionId: String
)
