/*
 * Registers and deactivates SmartFnp through SmartFnpService, passing each request object
 * unchanged and returning the service's BaseResponse.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartFnpService

class SmartFnpRepositoryImpl(
    private val service: SmartFnpService
) : SmartFnpRepository {

    /**
     * No local state records whether registration happened, so deactivate can be called without a
     * prior register, and the service decides the outcome.
     */
    override suspend fun register(smartFnpRegisterRequest: SmartFnpRegisterRequest): BaseResponse<SmartFnpRegisterResponse> {
        return service.register(smartFnpRegisterRequest)
    }

    override suspend fun deactivate(smartFnpDeactivateRequest: SmartFnpDeactivateRequest): BaseResponse<SmartFnpDeactivateResponse> {
        return service.deactivate(smartFnpDeactivateRequest)
    }
}
