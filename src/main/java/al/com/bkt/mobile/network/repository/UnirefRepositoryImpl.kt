/*
 * Handles payments identified by a uniref code and, through the same service, the Kosovo TPL
 * insurance flow. This covers code look-up, the account list, payment execution, police code
 * validation and TPL execution. Each method forwards to the same-named UnirefService method and
 * keeps no state of its own.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.UnirefService

class UnirefRepositoryImpl(
    private val service: UnirefService
) : UnirefRepository {

    override suspend fun getUnirefDetail(unirefCode: String): BaseResponse<UnirefDetailResponse> {
        return service.getUnirefDetail(unirefCode)
    }

    override suspend fun getUnirefAccounts(): BaseResponse<AccountResponse> {
        return service.getUnirefAccounts()
    }

    override suspend fun executePayment(
        request: UnirefExecuteRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<UnirefExecuteResponse> {
        // dateConfirmation goes through as given, null included; the TPL execution takes no such
        // flag.
        return service.executePayment(request, dateConfirmation)
    }

    /**
     * The parameter is called policeCode, yet the method and service call are named
     * validateUnirefCode, and the answer is the insurance model PoliceCodeValidationResponse.
     */
    override suspend fun validateUnirefCode(policeCode: String): BaseResponse<PoliceCodeValidationResponse> {
        return service.validateUnirefCode(policeCode)
    }

    override suspend fun executeUnirefTpl(request: TplKosovoExecuteRequest): BaseResponse<TplKosovoExecuteResponse> {
        return service.executeUnirefTpl(request)
    }
}
