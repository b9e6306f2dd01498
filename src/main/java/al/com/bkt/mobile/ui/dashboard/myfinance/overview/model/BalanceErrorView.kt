/*
 * Wraps an ErrorViewState as a balance row; getViewType returns 9993.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class BalanceErrorView(val errorViewState: ErrorViewState) : OverviewBalance(9993)
