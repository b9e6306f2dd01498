/*
 * Lists TV recharge institutions for a type string and executes a top-up with an
 * ExecuteTvTopUpRequest.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TvRechargeRepository {
    /**
     * The type is a free string, and nothing here checks it.
     */
    suspend fun getInstitutions(type: String): BaseResponse<TvRechargeInstitutionsResponse>
    suspend fun executeTvPopUp(request: ExecuteTvTopUpRequest): BaseResponse<ExecuteTvTopUpResponse>
}
