/*
 * Marks whether the investment section is loading, as an OverviewInvestment with a fixed integer.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class InvestmentLoadingView(val isLoading:Boolean) :
    OverviewInvestment(10005)
