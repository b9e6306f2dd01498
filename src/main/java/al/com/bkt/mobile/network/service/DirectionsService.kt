package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.DirectionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The maps directions API, relative to its api/ root. Its answers are not wrapped in BaseResponse.
 */
interface DirectionsService {

    /**
     * origin and destination are "latitude,longitude"; mode is a DirectionsMode value.
     */
    @GET("directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("key") key: String
    ): DirectionsResponse
}
