/*
 * Wraps a list of statement lines that defaults to an empty list.
 */
package al.com.bkt.mobile.data.model.card

data class StatementTransactionsResponse(
    val statementTransactions: List<StatementTransaction> = emptyList()
)
