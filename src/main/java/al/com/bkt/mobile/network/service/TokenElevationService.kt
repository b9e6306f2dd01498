package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TokenElevationService {

    /**
     * An accepted proof answers with an elevated access token.
     */
    @POST("services/token-elevation")
    suspend fun elevateToken(
        @Body requestBody: ElevateTokenRequest
    ): BaseResponse<OtpValidateResponse>

    /**
     * deviceId is the soft OTP instance id when soft OTP is active on this device, else null.
     */
    @GET("services/token-elevation/status")
    suspend fun getTokenElevationStatus(
        @Query("deviceId") deviceId: String?
    ): BaseResponse<TokenElevationStatusResponse>
}
