/*
 * Wraps an ErrorViewState as an investment row; viewType is 9998.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class InvestmentErrorView(val errorViewState: ErrorViewState) : OverviewInvestment(9998)
