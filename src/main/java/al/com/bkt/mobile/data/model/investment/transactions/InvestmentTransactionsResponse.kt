/*
 * Holds the bookings on the investment account, empty by default.
 */
package al.com.bkt.mobile.data.model.investment.transactions

data class InvestmentTransactionsResponse(
    val transactions: List<InvestmentTransaction> = listOf()
)
