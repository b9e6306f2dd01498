/*
 * Serves the assets and liabilities lookups by delegating each one directly to
 * AssetsAndLiabilitiesService. Neither takes arguments, and both return the service's BaseResponse
 * as it is.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService

class AssetsAndLiabilitiesRepositoryImp(
    private val service: AssetsAndLiabilitiesService
) : AssetsAndLiabilitiesRepository {

    /**
     * Assets and liabilities are two separate service calls, so a screen that needs both must make
     * two requests.
     */
    override suspend fun getAssets(): BaseResponse<AssetsResponse> =
        service.getAssets()

    override suspend fun getLiabilities(): BaseResponse<LiabilitiesResponse> =
        service.getLiabilities()
}
