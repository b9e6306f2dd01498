package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Row of the overview's investment group; viewType picks the row layout in its adapter.
 */
sealed class OverviewInvestment(val viewType: Int)
