package al.com.bkt.mobile.ui.dashboard.myfinance.overview

/**
 * One section of the overview: its title, its rows, and whether an empty cell ends the last row,
 * so that the next section starts on a new row of the two-column grid.
 */
data class OverviewItem<T>(
    val title: String?,
    val items: List<T>?,
    val hasExtraEmptyItem: Boolean = false
)
