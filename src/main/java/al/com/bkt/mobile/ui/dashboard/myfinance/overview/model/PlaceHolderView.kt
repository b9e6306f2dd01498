package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * A festivity card above the overview. id names the festivity; type picks the card layout.
 */
abstract class PlaceHolderView(val id: String, val type: Int)
