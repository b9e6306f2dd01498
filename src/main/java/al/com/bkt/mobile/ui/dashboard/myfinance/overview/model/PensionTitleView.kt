package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Pension row with a nullable title and optional visibility; viewType 200011.
 */
data class PensionTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewPension(200011)
