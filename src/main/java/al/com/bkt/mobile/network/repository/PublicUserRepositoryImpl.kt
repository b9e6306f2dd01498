/*
 * Queries password-recovery status for a customer number by forwarding the login headers and the
 * number to PublicUserService.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicUserService

class PublicUserRepositoryImpl(
    private val service: PublicUserService
) : PublicUserRepository {

    /**
     * Headers come before customerNumber, in the same order the service takes them.
     */
    override suspend fun getRecoverPasswordStatus(
        loginHeaders: Map<String, String>,
        customerNumber: String
    ): BaseResponse<RecoverPasswordStatusResponse> = service.getRecoverPasswordStatus(loginHeaders, customerNumber)
}
