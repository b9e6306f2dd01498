/*
 * Wraps an ErrorViewState as a pension row; its viewType is 99911.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class PensionErrorView(val errorViewState: ErrorViewState) : OverviewPension(99911)
