/*
 * Lists card types and validates a card and its PIN. Every call takes its headers as an explicit
 * map from the caller.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicCardRepository {
    suspend fun getCardTypes(headers: Map<String, String>): BaseResponse<CardTypesResponse>

    suspend fun validateCard(
        headers: Map<String, String>,
        request: ValidateCardRequest
    ): BaseResponse<ValidateCardResponse>

    /**
     * The parameter order is reversed from validateCard: the request comes first and the headers
     * second. Named arguments keep the two from being swapped.
     */
    suspend fun validatePIN(
        request: ValidatePINRequest,
        headers: Map<String, String>
    ): BaseResponse<ValidatePINResponse>
}
