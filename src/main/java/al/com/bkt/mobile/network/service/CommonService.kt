package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Lookups shared by several screens: whether this app version must update, the cities of an
 * address, and whether a day is a festive one.
 */
interface CommonService {

    @GET("services/common/force-update")
    suspend fun checkForceUpdate(
        @Query("deviceType") deviceType: String,
        @Query("version") version: String
    ): BaseResponse<ForceUpdate>

    @GET("services/common/cities")
    suspend fun getCities(): BaseResponse<CitiesResponse>

    @GET("services/common/festive-date")
    suspend fun isFestiveDate(@Query("date") date: String): BaseResponse<FestiveDateResponse>
}
