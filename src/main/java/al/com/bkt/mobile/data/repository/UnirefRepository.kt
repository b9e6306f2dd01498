/*
 * Looks up a uniref's details, lists the accounts it can be paid from, and executes the payment.
 * The insurance path validates a police code and then executes with its own request and response
 * types.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Uniref payments, and the Kosovo third-party-liability insurance that is paid by a uniref.
 */
interface UnirefRepository {
    suspend fun getUnirefDetail(unirefCode: String): BaseResponse<UnirefDetailResponse>
    suspend fun getUnirefAccounts(): BaseResponse<AccountResponse>
    /**
     * dateConfirmation defaults to null, so it stays unset unless the caller passes true or false.
     */
    suspend fun executePayment(
        request: UnirefExecuteRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<UnirefExecuteResponse>

    /**
     * The argument is a police code, and the result is a PoliceCodeValidationResponse rather than
     * a uniref detail.
     */
    suspend fun validateUnirefCode(policeCode: String): BaseResponse<PoliceCodeValidationResponse>
    suspend fun executeUnirefTpl(request: TplKosovoExecuteRequest): BaseResponse<TplKosovoExecuteResponse>
}
