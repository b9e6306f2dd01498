/*
 * Deposit-group row holding only a loading flag, view type 10004.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class DepositLoadingView(val isLoading: Boolean) : OverviewDeposit(10004)
