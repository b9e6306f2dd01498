package al.com.bkt.mobile.data.model.marketing

/**
 * url is the offer's page, opened in the browser after the click is recorded.
 */
data class MarketingClickEventResponse(
    val url: String
)
