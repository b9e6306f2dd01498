/*
 * Contract with two suspending calls that register or deactivate, each returning its own typed
 * response inside BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Register and deactivate take separate request types.
 */
interface SmartFnpRepository {
    suspend fun register(smartFnpRegisterRequest: SmartFnpRegisterRequest): BaseResponse<SmartFnpRegisterResponse>
    /**
     * Its response type also differs from register's, so callers handle the two results
     * separately.
     */
    suspend fun deactivate(smartFnpDeactivateRequest: SmartFnpDeactivateRequest): BaseResponse<SmartFnpDeactivateResponse>
}
