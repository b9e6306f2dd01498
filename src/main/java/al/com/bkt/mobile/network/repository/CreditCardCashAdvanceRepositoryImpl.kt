/*
 * Gives the data layer credit card cash advance calls by forwarding each one to the injected
 * CreditCardCashAdvanceService. Nothing is cached, mapped or error-handled here, so callers get
 * the service's BaseResponse exactly as returned.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService

class CreditCardCashAdvanceRepositoryImpl(
    private val service: CreditCardCashAdvanceService
) : CreditCardCashAdvanceRepository {

    override suspend fun executeCashAdvance(requestBody: ExecuteCashAdvanceRequest): BaseResponse<ExecuteCashAdvanceResponse> {
        return service.executeCashAdvance(requestBody = requestBody)
    }

    override suspend fun getCashAdvanceAccounts(currency: String): BaseResponse<AccountResponse> {
        // The direction argument is fixed to "TO", so callers pick only the currency; both values
        // are passed to the service by name.
        return service.getCashAdvanceAccounts(indicatorFromTo = "TO", currency = currency)
    }

}
