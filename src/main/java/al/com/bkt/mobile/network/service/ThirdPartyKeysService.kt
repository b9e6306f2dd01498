package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ThirdPartyKeysService {

    /**
     * A null keyName asks for every key of the device type (the OAuth client id and secret among
     * them).
     */
    @GET("public/services/third-party-keys")
    suspend fun getKey(
        @Query("keyName") keyName: String?,
        @Query("deviceType") deviceType: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<ThirdPartyKeys>
}
