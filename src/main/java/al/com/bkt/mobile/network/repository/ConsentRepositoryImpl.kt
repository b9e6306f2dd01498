/*
 * Routes consent and consent-event requests to the injected ConsentService and returns each
 * BaseResponse unchanged. Event decisions and status changes share the nullable
 * UpdateConsentStatusResponse result, so callers get a payload that may be null.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.data.model.consent.ConsentListResponse
import al.com.bkt.mobile.data.model.consent.EventDecisionRequest
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusResponse
import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ConsentService

class ConsentRepositoryImpl(
    private val consentService: ConsentService
) : ConsentRepository {

    /**
     * Approve and reject take the same EventDecisionRequest type, and only the service call chosen
     * tells them apart.
     */
    override suspend fun approveEvent(requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?> {
        return consentService.approveEvent(requestBody)
    }

    /**
     * Consent details are looked up by consentId, while event details use a separate id.
     */
    override suspend fun getConsentDetail(consentId: String): BaseResponse<ConsentDetailResponse> {
        return consentService.getConsentDetail(consentId)
    }

    override suspend fun getEventDetail(id: String): BaseResponse<EventDetailResponse> {
        return consentService.getEventDetail(id)
    }

    /**
     * Takes no paging or filter arguments, and the whole list comes back as one
     * ConsentListResponse.
     */
    override suspend fun getEventList(): BaseResponse<ConsentListResponse> {
        return consentService.getEventList()
    }

    override suspend fun rejectEvent(requestBody: EventDecisionRequest): BaseResponse<UpdateConsentStatusResponse?> {
        return consentService.rejectEvent(requestBody)
    }

    override suspend fun updateConsentStatus(requestBody: UpdateConsentStatusRequest): BaseResponse<UpdateConsentStatusResponse?> {
        return consentService.updateConsentStatus(requestBody)
    }
}
