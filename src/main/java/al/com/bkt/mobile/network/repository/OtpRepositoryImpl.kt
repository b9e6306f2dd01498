/*
 * Implements OtpRepository over OtpService. The send methods take no arguments, so any context the
 * service needs must come from outside this class. The validate methods build OtpValidateRequest
 * here from separate arguments. This is the only place in the class where a request object is
 * constructed rather than passed through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateRequest
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OtpService

class OtpRepositoryImpl(
    private val service: OtpService
) : OtpRepository {

    /**
     * Each send call triggers one service request; resend throttling is not handled here.
     */
    override suspend fun sendOTP(): BaseResponse<OtpSendResponse> = service.sendOTP()

    override suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse> =
        service.sendOTPForRegistration()

    override suspend fun sendOtpForRecoverPassword(): BaseResponse<OtpSendResponse> =
        service.sendOtpForRecoverPassword()

    /**
     * Wraps the otp and instanceId into OtpValidateRequest in that order; both are Strings, so
     * swapping them at a call site compiles.
     */
    override suspend fun validateOTP(
        headers: Map<String, String>,
        otp: String,
        instanceId: String
    ): BaseResponse<OtpValidateResponse> =
        service.validateOTP(headers, OtpValidateRequest(otp, instanceId))

    /**
     * Builds the same request type as validateOTP but sets the second field to null, because
     * registration supplies no instance id.
     */
    override suspend fun validateOTPForRegistration(
        headers: Map<String, String>,
        otp: String
    ): BaseResponse<OtpValidateResponse> =
        service.validateOTPForRegistration(headers, OtpValidateRequest(otp, null))

    /**
     * The request is forwarded as built, without going through OtpValidateRequest.
     */
    override suspend fun smartFnpSendOTP(request: SmartFnpSendOtpRequest): BaseResponse<SmartFnpSendOtpResponse> =
        service.smartFnpSendOTP(request)
}
