/*
 * Treasury section title row; isVisible stays null unless a caller sets it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class TreasuryTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewTreasury(20008)
