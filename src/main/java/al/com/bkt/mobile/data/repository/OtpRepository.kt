/*
 * Declares the suspend calls for one-time passwords, each in a BaseResponse: sending one for
 * general use, registration or password recovery, validating one, and the smart send.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.framework.BaseResponse

interface OtpRepository {
    /**
     * The three send calls take no argument, so the recipient is not chosen by the caller here.
     */
    suspend fun sendOTP(): BaseResponse<OtpSendResponse>

    suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse>

    suspend fun sendOtpForRecoverPassword(): BaseResponse<OtpSendResponse>

    /**
     * Validation takes a caller-built headers map, and this general form also needs an instanceId
     * that validateOTPForRegistration does not.
     */
    suspend fun validateOTP(
        headers: Map<String, String>,
        otp: String,
        instanceId: String
    ): BaseResponse<OtpValidateResponse>

    suspend fun validateOTPForRegistration(
        headers: Map<String, String>,
        otp: String
    ): BaseResponse<OtpValidateResponse>

    suspend fun smartFnpSendOTP(request: SmartFnpSendOtpRequest): BaseResponse<SmartFnpSendOtpResponse>
}
