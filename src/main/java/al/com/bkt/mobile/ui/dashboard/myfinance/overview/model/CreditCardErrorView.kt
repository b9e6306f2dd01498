/*
 * Wraps an ErrorViewState as a credit-card-group row, view type 9995.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class CreditCardErrorView(val errorViewState: ErrorViewState) : OverviewCreditCard(9995)
