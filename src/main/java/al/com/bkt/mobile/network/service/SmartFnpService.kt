package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers this device for smart FNP (login or QR payment without a password) and removes it.
 */
interface SmartFnpService {

    @POST("services/smart-fnp/register")
    suspend fun register(@Body request: SmartFnpRegisterRequest): BaseResponse<SmartFnpRegisterResponse>

    @POST("services/smart-fnp/deactivate")
    suspend fun deactivate(@Body request: SmartFnpDeactivateRequest): BaseResponse<SmartFnpDeactivateResponse>
}
