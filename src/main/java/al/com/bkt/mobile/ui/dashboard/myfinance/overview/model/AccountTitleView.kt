/*
 * Account-group row with a nullable title and optional visibility, type 20001.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewAccount(20001)
