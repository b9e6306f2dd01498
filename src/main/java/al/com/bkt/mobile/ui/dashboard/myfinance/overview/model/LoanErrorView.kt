/*
 * Wraps an ErrorViewState as a loan-group row, view type 9997.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class LoanErrorView(val errorViewState: ErrorViewState) : OverviewLoan(9997)
