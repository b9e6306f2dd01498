package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateRequest
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * One-time passwords of the login, registration and password-recovery steps; each needs the token of the password step.
 */
interface OtpService {

    @POST("services/otp/send")
    suspend fun sendOTP(): BaseResponse<OtpSendResponse>

    @POST("services/otp/send/registration")
    suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse>

    @POST("services/otp/send/recover-password")
    suspend fun sendOtpForRecoverPassword(): BaseResponse<OtpSendResponse>

    @POST("services/otp/validate")
    suspend fun validateOTP(
        @HeaderMap headers: Map<String, String>,
        @Body request: OtpValidateRequest
    ): BaseResponse<OtpValidateResponse>

    @POST("services/otp/validate/registration")
    suspend fun validateOTPForRegistration(
        @HeaderMap headers: Map<String, String>,
        @Body request: OtpValidateRequest
    ): BaseResponse<OtpValidateResponse>

    /**
     * Asks for the one-time password with a smart FNP token instead of sending an SMS.
     */
    @POST("services/otp/smart-fnp/send")
    suspend fun smartFnpSendOTP(
        @Body request: SmartFnpSendOtpRequest
    ): BaseResponse<SmartFnpSendOtpResponse>
}
