/*
 * Gives CommonRepository three lookups from CommonService that belong to no single feature: the
 * forced-update check, the city list and whether a date is festive. Each returns the service's
 * BaseResponse.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CommonService

class CommonRepositoryImpl(
    private val service: CommonService
) : CommonRepository {

    /**
     * deviceType and version go out as given strings. No version comparison happens here.
     */
    override suspend fun checkForceUpdate(deviceType: String, version: String): BaseResponse<ForceUpdate> {
        return service.checkForceUpdate(deviceType, version)
    }

    override suspend fun getCities(): BaseResponse<CitiesResponse> {
        return service.getCities()
    }

    override suspend fun isFestiveDate(date: String): BaseResponse<FestiveDateResponse> {
        return service.isFestiveDate(date)
    }
}
