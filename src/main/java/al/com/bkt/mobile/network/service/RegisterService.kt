/*
 * Groups the Retrofit calls under public/services that read a customer's registration status and
 * validate a unique code, either for registration or for forgotten-password recovery. Every call
 * takes the caller's header map, and Retrofit adds each entry as its own request header.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.RegistrationStatusResponse
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.register.ParolaValidationRequest
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterService {

    //**************** REGISTER API **************

    @GET("public/services/register/status")
    suspend fun getRegistrationStatus(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("customerNumber") customerNumber: String
    ): BaseResponse<RegistrationStatusResponse>

    /**
     * Both validate calls post the same ParolaValidationRequest body and decode the same
     * ValidateUniqueCodeResponse. Only the path differs, so picking the method is what picks the
     * endpoint.
     */
    @POST("public/services/parola/validate")
    suspend fun validateRegisterUniqueCode(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: ParolaValidationRequest
    ): BaseResponse<ValidateUniqueCodeResponse>

    // *****************+ USER RECOVER PASSWORD API ************************

    @POST("public/services/parola/validate/forgot-password")
    suspend fun validateForgotPasswordUniqueCode(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body requestBody: ParolaValidationRequest
    ): BaseResponse<ValidateUniqueCodeResponse>

}
