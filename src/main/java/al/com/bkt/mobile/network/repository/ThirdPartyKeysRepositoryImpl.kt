/*
 * Passes a third-party key request straight to ThirdPartyKeysService with no caching, mapping or
 * error handling, so its BaseResponse or any exception reaches the caller unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ThirdPartyKeysService

class ThirdPartyKeysRepositoryImpl(
    private val service: ThirdPartyKeysService
) : ThirdPartyKeysRepository {

    override suspend fun getKey(
        keyName: String?,
        deviceType: String,
        headers: Map<String, String>
    ): BaseResponse<ThirdPartyKeys> = service.getKey(keyName, deviceType, headers)
}
