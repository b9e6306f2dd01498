/*
 * Checks a customer's status for a given fnpType, fetches an encryption key and performs semi-auth
 * login, all by forwarding to PublicSmartFnpService with the caller's headers. The class keeps no
 * key or session state. Nothing returned by one call is stored here or fed into another.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicSmartFnpService

class PublicSmartFnpRepositoryImpl(
    private val service: PublicSmartFnpService
) : PublicSmartFnpRepository {

    /**
     * customerNumber and fnpType are forwarded without checks, in the same order the service takes
     * them.
     */
    override suspend fun check(
        customerNumber: String,
        fnpType: String,
        headers: Map<String, String>
    ): BaseResponse<SmartFnpStatusResponse> = service.check(customerNumber, fnpType, headers)

    override suspend fun getEncryptionKey(headers: Map<String, String>): BaseResponse<SmartFnpEncryptionKeyResponse> =
        service.getEncryptionKey(headers)

    /**
     * Headers come before the request here, matching the service's parameter order.
     */
    override suspend fun loginWithSemiAuth(
        headers: Map<String, String>,
        request: SemiAuthRequest
    ): BaseResponse<SemiAuthResponse> = service.loginWithSemiAuth(headers, request)
}
