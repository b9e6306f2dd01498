/*
 * Implements MarketingRepository by forwarding offer lookups and click events to MarketingService
 * along with caller-built headers, returning each BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MarketingService

class MarketingRepositoryImpl(
    private val service: MarketingService
) : MarketingRepository {

    /**
     * customerNumber may be null and is forwarded as null; the headers map is passed through
     * without changes.
     */
    override suspend fun getOffers(
        headers: Map<String, String>,
        customerNumber: String?
    ): BaseResponse<MarketingOffersResponse> = service.getOffers(headers, customerNumber)

    /**
     * The click event request is sent once per call, with no deduplication here.
     */
    override suspend fun clickEvent(
        headers: Map<String, String>,
        request: MarketingClickEventRequest
    ): BaseResponse<MarketingClickEventResponse> = service.clickEvent(headers, request)
}
