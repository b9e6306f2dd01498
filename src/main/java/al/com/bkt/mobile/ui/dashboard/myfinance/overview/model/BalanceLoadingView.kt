/*
 * Balance row holding only a loading flag; getViewType returns 10006.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class BalanceLoadingView(val isLoading: Boolean) : OverviewBalance(10006)
