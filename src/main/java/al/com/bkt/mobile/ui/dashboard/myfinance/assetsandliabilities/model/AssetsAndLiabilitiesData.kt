package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.ChartProgressItem

/**
 * One tab of the assets and liabilities screen: the total with its label, one row per category and
 * the matching chart segments in the same order.
 */
data class AssetsAndLiabilitiesData(
    val totalText: String,
    val totalAmount: Amount,
    val list: List<AssetsAndLiabilitiesListItem>,
    val chartProgressItems: List<ChartProgressItem>
)
