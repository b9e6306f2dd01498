package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Investment row with a nullable title and optional visibility; viewType 20005.
 */
data class InvestmentTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewInvestment(20005)
