/*
 * Monthly incoming and outgoing totals as TopIncome rows; the list may be null.
 */
package al.com.bkt.mobile.data.model.account

data class MonthlyTotalsResponse(
    val monthlyTotals: List<TopIncome>? = null
)
