/*
 * Declares suspend operations to list events, read an event or a consent by id, approve or reject
 * an event, and update a consent's status, each wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.data.model.consent.EventDecisionRequest
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ConsentRepository {

    suspend fun getEventList(): BaseResponse<ConsentListResponse>

    suspend fun getEventDetail(id: String): BaseResponse<EventDetailResponse>

    /**
     * approveEvent and rejectEvent take the same EventDecisionRequest. The three status-changing
     * calls have a nullable type argument, so callers must handle a null payload.
     */
    suspend fun approveEvent(requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?>

    suspend fun rejectEvent(requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?>

    suspend fun updateConsentStatus(requestBody: UpdateConsentStatusRequest): BaseResponse<UpdateConsentStatusResponse?>

    suspend fun getConsentDetail(consentId: String): BaseResponse<ConsentDetailResponse>

}
