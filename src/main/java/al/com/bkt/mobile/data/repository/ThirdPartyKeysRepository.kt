/*
 * Contract for fetching a third-party key set by optional key name, device type and headers.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.framework.BaseResponse

interface ThirdPartyKeysRepository {
    suspend fun getKey(keyName: String? = null, deviceType: String, headers: Map<String, String>): BaseResponse<ThirdPartyKeys>
}
