package al.com.bkt.mobile.ui.marketing

/**
 * What the marketing card shows: a title and the image of the first offer.
 */
data class MarketingModel(
    val title: String,
    val imageUrl: String
)
