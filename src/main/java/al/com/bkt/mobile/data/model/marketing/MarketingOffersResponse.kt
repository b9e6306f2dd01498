package al.com.bkt.mobile.data.model.marketing

/**
 * requestId and buttonTitle apply to every offer of the list; a click event sends the requestId
 * back.
 */
data class MarketingOffersResponse(
    val requestId: String,
    val buttonTitle: String,
    val rankedList: List<OfferInformation>?
)
