/*
 * Fetches the treasures list with one GET that takes no parameters and answers with a BaseResponse
 * wrapper.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.treasury.TreasuresResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

/**
 * Treasury calls.
 */
interface TreasuryService {

    @GET("services/treasures")
    suspend fun getTreasures(): BaseResponse<TreasuresResponse>
}
