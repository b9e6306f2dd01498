package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Smart FNP calls made before login.
 */
interface PublicSmartFnpService {

    /**
     * fnpType is an FnpType name; the answer says whether that kind of smart FNP is registered
     * and active for the customer.
     */
    @GET("public/services/smart-fnp/check")
    suspend fun check(
        @Query("customerNumber") customerNumber: String,
        @Query("fnpType") fnpType: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<SmartFnpStatusResponse>

    @GET("public/services/smart-fnp/encryption-key")
    suspend fun getEncryptionKey(
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<SmartFnpEncryptionKeyResponse>

    @POST("public/services/smart-fnp/login")
    suspend fun loginWithSemiAuth(
        @HeaderMap headers: Map<String, String>,
        @Body request: SemiAuthRequest
    ): BaseResponse<SemiAuthResponse>
}
