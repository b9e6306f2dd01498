/*
 * Account-group row holding one label string, with view type 4002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountActionItem(val actionText: String) : OverviewAccount(4002)
