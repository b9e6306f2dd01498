/*
 * Declares the Retrofit call that reads a customer's password-recovery status, sending the
 * caller's header map plus customerNumber as a query parameter and returning the result inside
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicUserService {

    // *****************+ USER RECOVER PASSWORD API ************************

    @GET("public/services/users/password/recover-status")
    suspend fun getRecoverPasswordStatus(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("customerNumber") customerNumber: String
    ): BaseResponse<RecoverPasswordStatusResponse>
}
