/*
 * Lists TV recharge institutions of a given type and executes a top-up.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TvRechargeService {

    /**
     * type is a required query parameter and is sent unchanged.
     */
    @GET("services/top-up/tv/institutions")
    suspend fun getInstitutions(@Query("type") type: String): BaseResponse<TvRechargeInstitutionsResponse>

    /**
     * The top-up details go in the JSON body. The request and response types come from the paytv
     * package, not tvrecharge.
     */
    @POST("services/top-up/tv/execute")
    suspend fun executeTvTopUp(@Body request: ExecuteTvTopUpRequest): BaseResponse<ExecuteTvTopUpResponse>
}
