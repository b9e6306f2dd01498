/*
 * Reads the customer's assets and liabilities through two separate suspend calls, each wrapped in
 * a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface AssetsAndLiabilitiesRepository {
    suspend fun getAssets(): BaseResponse<AssetsResponse>

    suspend fun getLiabilities(): BaseResponse<LiabilitiesResponse>
}
