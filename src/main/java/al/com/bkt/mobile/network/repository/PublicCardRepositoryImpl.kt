/*
 * Loads card types and validates a card and its PIN by forwarding to PublicCardService, passing
 * the caller's header map along with each call. No headers are added, removed or checked here, so
 * the caller must supply whatever the endpoint needs.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicCardService

class PublicCardRepositoryImpl(
    private val service: PublicCardService
) : PublicCardRepository {

    override suspend fun getCardTypes(headers: Map<String, String>): BaseResponse<CardTypesResponse> =
        service.getCardTypes(headers)

    /**
     * Headers come first here but second in validatePIN; each mirrors the service's own parameter
     * order, so named arguments help avoid mix-ups.
     */
    override suspend fun validateCard(
        headers: Map<String, String>,
        request: ValidateCardRequest
    ): BaseResponse<ValidateCardResponse> = service.validateCard(headers, request)

    override suspend fun validatePIN(
        request: ValidatePINRequest,
        headers: Map<String, String>
    ): BaseResponse<ValidatePINResponse> = service.validatePIN(request, headers)
}
