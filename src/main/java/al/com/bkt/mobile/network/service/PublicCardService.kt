package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Card checks that let a customer register or prove identity with a card before login.
 */
interface PublicCardService {

    @GET("public/services/cards/types")
    suspend fun getCardTypes(
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<CardTypesResponse>

    @POST("public/services/cards/validate")
    suspend fun validateCard(
        @HeaderMap headers: Map<String, String>,
        @Body request: ValidateCardRequest
    ): BaseResponse<ValidateCardResponse>

    /**
     * A valid PIN answers with tokens for the customer.
     */
    @POST("public/services/cards/validate-pin")
    suspend fun validatePIN(
        @Body request: ValidatePINRequest,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<ValidatePINResponse>
}
