/*
 * Reply to a cancel request: canceled tells whether the withdrawal was cancelled.
 */
package al.com.bkt.mobile.data.model.cardless

data class CancelWithdrawResponse(
    val canceled: Boolean
)
