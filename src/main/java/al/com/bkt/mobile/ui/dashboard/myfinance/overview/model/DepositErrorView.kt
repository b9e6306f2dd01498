/*
 * Wraps an ErrorViewState as a deposit-group row, view type 9996.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class DepositErrorView(val errorViewState: ErrorViewState) : OverviewDeposit(9996)
