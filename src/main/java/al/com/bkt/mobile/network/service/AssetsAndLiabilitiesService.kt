/*
 * Declares two argument-free Retrofit GETs, one for assets and one for liabilities, each returning
 * its own response type inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

interface AssetsAndLiabilitiesService {

    @GET("services/assets")
    suspend fun getAssets(): BaseResponse<AssetsResponse>

    @GET("services/liabilities")
    suspend fun getLiabilities(): BaseResponse<LiabilitiesResponse>
}
