/*
 * Exposes the two token-elevation calls, elevating a token and reading its status, by handing each
 * one unchanged to TokenElevationService with no state of its own.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TokenElevationService

class TokenElevationRepositoryImpl(
    private val service: TokenElevationService
) : TokenElevationRepository {

    /**
     * The elevation result is typed as the login OTP validation response, so callers read it with
     * that model rather than a token-elevation one.
     */
    override suspend fun elevateToken(requestBody: ElevateTokenRequest): BaseResponse<OtpValidateResponse> =
        service.elevateToken(requestBody)

    override suspend fun getTokenElevationStatus(deviceId: String?): BaseResponse<TokenElevationStatusResponse> =
        service.getTokenElevationStatus(deviceId)
}
