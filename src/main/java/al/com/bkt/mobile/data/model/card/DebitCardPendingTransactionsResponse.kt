/*
 * Wraps the pending transactions read from the JSON key pendingTransactions, defaulting to empty.
 */
package al.com.bkt.mobile.data.model.card

import com.google.gson.annotations.SerializedName

data class DebitCardPendingTransactionsResponse(
    @SerializedName("pendingTransactions") val pendingTransactions: List<PendingTransaction> = listOf()
)
