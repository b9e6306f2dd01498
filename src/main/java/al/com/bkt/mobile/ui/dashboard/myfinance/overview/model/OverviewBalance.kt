package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Row of the overview's balance group; getViewType picks the row layout in BalanceAdapter.
 */
sealed class OverviewBalance(private val viewType: Int) {
    fun getViewType(): Int = viewType
}
