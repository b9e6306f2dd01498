/*
 * Declares one suspend query for a customer's password recovery status. It takes login headers
 * from the caller and returns a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicUserRepository {
    suspend fun getRecoverPasswordStatus(
        loginHeaders: Map<String, String>,
        customerNumber: String
    ): BaseResponse<RecoverPasswordStatusResponse>
}
