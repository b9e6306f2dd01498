/*
 * Wraps the list of statement summary transactions; it has no default, so a caller must always
 * supply it.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreditCardSummaryResponse(
    var statementSummaryTransactions: List<SummaryTransaction>
)
