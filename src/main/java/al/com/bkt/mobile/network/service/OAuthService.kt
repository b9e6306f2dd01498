package al.com.bkt.mobile.network.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The gateway's OAuth2 token endpoint. Bodies stay raw, because the success and the error answer
 * have different shapes.
 */
interface OAuthService {

    @FormUrlEncoded
    @POST("v1/oauth/token")
    suspend fun getAccessToken(
        @FieldMap fields: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
