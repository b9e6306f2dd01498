package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Row of the overview's pension group; viewType picks the row layout in its adapter.
 */
sealed class OverviewPension(val viewType: Int)
