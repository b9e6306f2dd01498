/*
 * Deposit-group row with a nullable title and optional visibility, type 20004.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class DepositTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewDeposit(20004)
