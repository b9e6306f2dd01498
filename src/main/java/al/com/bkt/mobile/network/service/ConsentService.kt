/*
 * Declares the consent calls under services/consents, each suspending and wrapping its payload in
 * BaseResponse. Events are listed first and then read one by one, with their id placed in the URL
 * path. Approval and rejection post the same EventDecisionRequest to separate paths. Consents
 * already given are read by consentId and changed through updateConsentStatus. The three writing
 * calls declare a nullable type argument, so callers must handle a response that carries no
 * UpdateConsentStatusResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.data.model.consent.EventDecisionRequest
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Consent events (third parties asking to use the customer's data or accounts): listed, read,
 * approved or rejected; and the consents already given, withdrawn through their status.
 */
interface ConsentService {

    @GET("services/consents/events")
    suspend fun getEventList(): BaseResponse<ConsentListResponse>

    /**
     * id fills a path segment, and Retrofit percent-encodes it before putting it in the URL.
     */
    @GET("services/consents/events/{id}")
    suspend fun getEventDetail(@Path("id") id: String): BaseResponse<EventDetailResponse>

    /**
     * approveEvent and rejectEvent take identical bodies, so the decision is carried only by the
     * path.
     */
    @POST("services/consents/events/approve")
    suspend fun approveEvent(@Body requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?>

    @POST("services/consents/events/reject")
    suspend fun rejectEvent(@Body requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?>

    /**
     * Changes the status of a consent already given, not of a pending event.
     */
    @POST("services/consents/status")
    suspend fun updateConsentStatus(@Body requestBody: UpdateConsentStatusRequest): BaseResponse<UpdateConsentStatusResponse?>

    /**
     * consentId fills the last path segment directly under services/consents.
     */
    @GET("services/consents/{consentId}")
    suspend fun getConsentDetail(@Path("consentId") consentId: String): BaseResponse<ConsentDetailResponse>
}
