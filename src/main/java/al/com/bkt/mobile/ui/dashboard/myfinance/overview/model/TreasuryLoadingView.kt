/*
 * A treasury overview row carrying whether treasury data is loading.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class TreasuryLoadingView(val isLoading: Boolean) : OverviewTreasury(10008)
