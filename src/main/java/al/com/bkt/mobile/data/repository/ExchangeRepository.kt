/*
 * Declares the three suspend steps of a currency exchange, each in a BaseResponse: fetching
 * accounts, checking the limit for a subcategory and currency, and executing.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ExchangeRepository {
    suspend fun getAccountsForExchange(
        transactionKey: String,
        accountType: String,
        currency: String
    ): BaseResponse<AccountResponse>

    /**
     * currency is non-null here, unlike the nullable currency of LimitRepository.checkLimit.
     */
    suspend fun checkExchangeLimit(subcategory: String, currency: String): BaseResponse<ExchangeLimitResponse>

    suspend fun executeExchange(request: ExchangeExecuteRequest): BaseResponse<ExchangeExecuteResponse>
}
