/*
 * Declares the soft OTP calls as suspend Retrofit methods returning BaseResponse wrappers.
 * allocate, activate and deactivate sit under services/ and take only a body. loginWithSemiAuth
 * and approveEbankingLogin sit under public/services/ and also send a caller-supplied header map.
 * validate sends headers as well but lives under services/.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.softotp.ApproveLoginRequest
import al.com.bkt.mobile.data.model.softotp.ApproveLoginResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Soft OTP: allocating and activating it on this device, and logging in or approving with it.
 */
interface SoftOtpService {

    /**
     * Allocation and activation are two separate POSTs, each with its own request and response
     * types.
     */
    @POST("services/soft-otp/allocate")
    suspend fun allocate(@Body request: SoftOtpAllocateRequest): BaseResponse<SoftOtpAllocateResponse>

    @POST("services/soft-otp/activate")
    suspend fun activate(@Body request: SoftOtpActivateRequest): BaseResponse<SoftOtpActivateResponse>

    /**
     * Takes the soft OTP in place of the SMS one at login.
     */
    @POST("services/soft-otp/validate")
    suspend fun validate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body request: SoftOtpValidateRequest
    ): BaseResponse<SoftOtpValidateResponse>

    /**
     * Has the same name as PublicSmartFnpService.loginWithSemiAuth and takes headers and body in
     * the same order. It posts to the soft OTP path, with soft OTP request and response types.
     */
    @POST("public/services/soft-otp/login")
    suspend fun loginWithSemiAuth(
        @HeaderMap headers: Map<String, String>,
        @Body request: SoftOtpSemiAuthRequest
    ): BaseResponse<SoftOtpSemiAuthResponse>

    /**
     * A body-only POST under services/, with no header map, unlike validate.
     */
    @POST("services/soft-otp/deactivate")
    suspend fun deactivate(@Body request: SoftOtpDeactivateRequest): BaseResponse<SoftOtpDeactivateResponse>

    /**
     * Approves or refuses, from this device, an e-banking login waiting for it.
     */
    @POST("public/services/soft-otp/approve-login")
    suspend fun approveEbankingLogin(
        @HeaderMap headers: Map<String, String>,
        @Body request: ApproveLoginRequest
    ): BaseResponse<ApproveLoginResponse>
}
