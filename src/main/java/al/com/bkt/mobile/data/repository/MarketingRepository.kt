/*
 * Declares two suspend calls, fetching marketing offers and reporting a click, both taking a
 * caller-built headers map and returning a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.framework.BaseResponse

interface MarketingRepository {
    /**
     * customerNumber may be null, so offers can be asked for without one.
     */
    suspend fun getOffers(
        headers: Map<String, String>,
        customerNumber: String?
    ): BaseResponse<MarketingOffersResponse>

    suspend fun clickEvent(
        headers: Map<String, String>,
        request: MarketingClickEventRequest
    ): BaseResponse<MarketingClickEventResponse>
}
