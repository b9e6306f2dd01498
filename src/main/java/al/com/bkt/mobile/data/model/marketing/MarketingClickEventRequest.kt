/*
 * Records a click on an offer, by name, under the offers' requestId.
 */
package al.com.bkt.mobile.data.model.marketing

data class MarketingClickEventRequest(
    val requestId: String,
    val name: String
)
