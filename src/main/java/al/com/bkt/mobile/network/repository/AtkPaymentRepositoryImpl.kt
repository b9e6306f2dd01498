/*
 * Passes ATK tax-payment calls straight to AtkPaymentService. It covers fetching the accounts,
 * looking up tax details by fiscal number or by uniref, and executing the payment.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.AtkPaymentService

class AtkPaymentRepositoryImpl(
    private val service: AtkPaymentService
) : AtkPaymentRepository {

    /**
     * Accounts come from the ATK payment service here, not from the account repository.
     */
    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    /**
     * A fiscal number yields a list of tax details.
     */
    override suspend fun getDetailsByFiscalNo(fiscalNo: String): BaseResponse<AtkTaxDetailListResponse> {
        return service.getDetailsByFiscalNo(fiscalNo)
    }

    /**
     * A uniref yields a single tax detail instead of a list.
     */
    override suspend fun getDetailsByUniref(uniref: String): BaseResponse<AtkTaxDetailResponse> {
        return service.getDetailsByUniref(uniref)
    }

    /**
     * dateConfirmation is nullable and goes to the service unchanged.
     */
    override suspend fun executePayment(
        request: AtkPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<AtkPaymentResponse> {
        // The payment response is returned with no inspection of its result.
        return service.executePayment(request, dateConfirmation)
    }
}
