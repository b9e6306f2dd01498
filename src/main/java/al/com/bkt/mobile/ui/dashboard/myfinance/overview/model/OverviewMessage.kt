package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * A warning shown above a list: its title and text.
 */
data class OverviewMessage(
    val title: String,
    val description: String
)
