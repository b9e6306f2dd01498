/*
 * A treasury overview row that carries the error state to show.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class TreasuryErrorView(val errorViewState: ErrorViewState) : OverviewTreasury(9999)
