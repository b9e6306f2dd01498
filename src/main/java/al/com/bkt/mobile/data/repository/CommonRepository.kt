package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CommonRepository {

    /**
     * version is the app version as the gateway knows it (the "4C" prefix and the version name).
     */
    suspend fun checkForceUpdate(deviceType: String, version: String): BaseResponse<ForceUpdate>

    suspend fun getCities(): BaseResponse<CitiesResponse>

    /**
     * date is yyyy-MM-dd.
     */
    suspend fun isFestiveDate(date: String): BaseResponse<FestiveDateResponse>
}
