/*
 * Declares the calls of the ATK tax payment, all wrapped in BaseResponse. They cover the accounts
 * to pay from, the tax details looked up by fiscal number or by uniref, and the payment itself.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.BaseResponse

interface AtkPaymentRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    /**
     * A fiscal number can yield a list of tax details, while a uniref yields a single one.
     */
    suspend fun getDetailsByFiscalNo(fiscalNo: String): BaseResponse<AtkTaxDetailListResponse>
    suspend fun getDetailsByUniref(uniref: String): BaseResponse<AtkTaxDetailResponse>
    suspend fun executePayment(
        request: AtkPaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<AtkPaymentResponse>
}
