/*
 * Contract for elevating a session token and checking elevation status.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TokenElevationRepository {
    /**
     * The result reuses the login flow's OtpValidateResponse type.
     */
    suspend fun elevateToken(requestBody: ElevateTokenRequest):
        BaseResponse<OtpValidateResponse>
    /**
     * deviceId is optional and defaults to null.
     */
    suspend fun getTokenElevationStatus(deviceId: String? = null):
        BaseResponse<TokenElevationStatusResponse>
}
