/*
 * Deposit-group row holding one label string, with view type 6002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class DepositActionItem(val actionText: String) : OverviewDeposit(6002)
