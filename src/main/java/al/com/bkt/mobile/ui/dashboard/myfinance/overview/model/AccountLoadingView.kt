/*
 * Account-group row holding only a loading flag, view type 10001.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountLoadingView(val isLoading: Boolean) : OverviewAccount(10001)
