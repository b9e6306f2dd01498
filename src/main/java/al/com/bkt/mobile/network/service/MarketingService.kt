/*
 * Declares the two public marketing calls: reading offers and reporting a click on an offer. Both
 * sit under the public prefix and receive every header from the caller as a map, and Retrofit adds
 * each entry as a request header.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketingService {

    /**
     * A null customerNumber asks for the offers shown to everyone.
     */
    @GET("public/services/marketing/offers")
    suspend fun getOffers(
        @HeaderMap headers: Map<String, String>,
        @Query("customerNumber") customerNumber: String?
    ): BaseResponse<MarketingOffersResponse>

    /**
     * Sends the same kind of caller-built header map as getOffers, with the click details posted
     * in the body.
     */
    @POST("public/services/marketing/click-event")
    suspend fun clickEvent(
        @HeaderMap headers: Map<String, String>,
        @Body request: MarketingClickEventRequest
    ): BaseResponse<MarketingClickEventResponse>
}
