/*
 * Holds one row's display data for an assets-and-liabilities list, including an error flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model

data class AssetsAndLiabilitiesListItem(
    val id: Int,
    val name: String,
    val amount: String,
    val percentage: Double,
    val circleColor: Int,
    val isErrorOccurred: Boolean
)
