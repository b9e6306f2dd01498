/*
 * Pension loading-state row that passes 100011 to OverviewPension.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PensionLoadingView(val isLoading: Boolean) : OverviewPension(100011)
