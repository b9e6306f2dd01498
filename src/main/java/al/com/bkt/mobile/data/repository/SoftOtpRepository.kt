/*
 * Contract for a software OTP lifecycle: allocate, activate, validate, semi-authenticated login,
 * deactivate, and approving an e-banking login. Calls suspend and return typed BaseResponse
 * wrappers with per-operation request and response types.
 */
package al.com.bkt.mobile.data.repository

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

interface SoftOtpRepository {
    /**
     * allocate, activate and deactivate take only a request body, with no header map.
     */
    suspend fun allocate(request: SoftOtpAllocateRequest): BaseResponse<SoftOtpAllocateResponse>
    suspend fun activate(request: SoftOtpActivateRequest): BaseResponse<SoftOtpActivateResponse>
    /**
     * validate names its map loginHeaders, while loginWithSemiAuth and approveEbankingLogin take a
     * map named headers; all three are string-to-string.
     */
    suspend fun validate(loginHeaders: Map<String, String>, request: SoftOtpValidateRequest): BaseResponse<SoftOtpValidateResponse>
    suspend fun loginWithSemiAuth(headers: Map<String, String>, request: SoftOtpSemiAuthRequest): BaseResponse<SoftOtpSemiAuthResponse>
    suspend fun deactivate(request: SoftOtpDeactivateRequest): BaseResponse<SoftOtpDeactivateResponse>
    /**
     * Approval uses its own request and response types, separate from the validation pair.
     */
    suspend fun approveEbankingLogin(headers: Map<String, String>, request: ApproveLoginRequest): BaseResponse<ApproveLoginResponse>
}
