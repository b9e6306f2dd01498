package al.com.bkt.mobile.data.model.dashboard

/**
 * One page of transactions.
 */
data class TransactionsResponse(
    val transactions: List<TransactionResponseItem> = listOf()
)
