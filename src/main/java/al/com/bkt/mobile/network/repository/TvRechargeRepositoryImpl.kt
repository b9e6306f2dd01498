/*
 * Serves TV recharge: it lists institutions of a given type and executes a top-up, both by
 * forwarding to TvRechargeService.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TvRechargeService

class TvRechargeRepositoryImpl(
    private val service: TvRechargeService
) : TvRechargeRepository {

    override suspend fun getInstitutions(type: String): BaseResponse<TvRechargeInstitutionsResponse> {
        return service.getInstitutions(type)
    }

    /**
     * Named executeTvPopUp in the interface but calls executeTvTopUp on the service; the request
     * passes through unchanged.
     */
    override suspend fun executeTvPopUp(request: ExecuteTvTopUpRequest): BaseResponse<ExecuteTvTopUpResponse> {
        return service.executeTvTopUp(request)
    }
}
