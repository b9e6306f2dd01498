/*
 * Wraps an ErrorViewState as an account-group row, view type 9994.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class AccountErrorView(val errorViewState: ErrorViewState) : OverviewAccount(9994)
