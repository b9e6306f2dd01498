/*
 * Connects ExchangeRepository to ExchangeService for currency exchange. It fetches accounts,
 * checks the limit for a subcategory and currency, and executes the exchange, returning each
 * BaseResponse untouched.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ExchangeService

class ExchangeRepositoryImpl(
    private val service: ExchangeService
) : ExchangeRepository {

    /**
     * transactionKey, accountType and currency are forwarded in that order. The accounts returned
     * are not filtered here.
     */
    override suspend fun getAccountsForExchange(
        transactionKey: String,
        accountType: String,
        currency: String
    ): BaseResponse<AccountResponse> {
        return service.getAccountsForExchange(transactionKey, accountType, currency)
    }

    override suspend fun checkExchangeLimit(subcategory: String, currency: String): BaseResponse<ExchangeLimitResponse> {
        return service.checkExchangeLimit(subcategory, currency)
    }

    /**
     * The request is sent whole. Nothing here checks it against checkExchangeLimit first.
     */
    override suspend fun executeExchange(request: ExchangeExecuteRequest): BaseResponse<ExchangeExecuteResponse> {
        return service.executeExchange(request)
    }
}
