/*
 * Allocates, activates, validates and deactivates soft OTP, and uses it for semi-auth login and
 * for approving an e-banking login. Each method calls the SoftOtpService method of the same name.
 * Requests and headers pass through untouched, and responses come back as BaseResponse without
 * inspection. Any sequence the service expects between these calls is not tracked or enforced
 * here, since the class keeps no state.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SoftOtpService

class SoftOtpRepositoryImpl(
    private val service: SoftOtpService
) : SoftOtpRepository {

    override suspend fun allocate(request: SoftOtpAllocateRequest): BaseResponse<SoftOtpAllocateResponse> =
        service.allocate(request)

    override suspend fun activate(request: SoftOtpActivateRequest): BaseResponse<SoftOtpActivateResponse> =
        service.activate(request)

    /**
     * validate, loginWithSemiAuth and approveEbankingLogin take a header map before the request;
     * allocate, activate and deactivate take the request alone.
     */
    override suspend fun validate(
        loginHeaders: Map<String, String>,
        request: SoftOtpValidateRequest
    ): BaseResponse<SoftOtpValidateResponse> = service.validate(loginHeaders, request)

    override suspend fun loginWithSemiAuth(
        headers: Map<String, String>,
        request: SoftOtpSemiAuthRequest
    ): BaseResponse<SoftOtpSemiAuthResponse> = service.loginWithSemiAuth(headers, request)

    override suspend fun deactivate(request: SoftOtpDeactivateRequest): BaseResponse<SoftOtpDeactivateResponse> =
        service.deactivate(request)

    /**
     * Headers are forwarded unchanged; this class neither adds nor checks them.
     */
    override suspend fun approveEbankingLogin(
        headers: Map<String, String>,
        request: ApproveLoginRequest
    ): BaseResponse<ApproveLoginResponse> = service.approveEbankingLogin(headers, request)
}
