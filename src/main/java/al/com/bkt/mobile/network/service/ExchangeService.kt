/*
 * Declares the currency-exchange calls under services/exchange, each suspending and wrapping its
 * payload in BaseResponse. The calls list accounts for one side of an exchange, check a limit by
 * subcategory and currency, and execute the exchange.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteRequest
import al.com.bkt.mobile.data.model.exchange.ExchangeExecuteResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExchangeService {

    /**
     * accountType is FROM for the accounts to sell from and TO for the accounts to buy into.
     */
    @GET("services/exchange/accounts")
    suspend fun getAccountsForExchange(
        @Query("transactionKey") transactionKey: String,
        @Query("accountType") accountType: String,
        @Query("currency") currency: String
    ): BaseResponse<AccountResponse>

    /**
     * Both subcategory and currency are required to select the limit that is checked.
     */
    @GET("services/exchange/limit")
    suspend fun checkExchangeLimit(
        @Query("subcategory") subcategory: String,
        @Query("currency") currency: String
    ): BaseResponse<ExchangeLimitResponse>

    /**
     * Posts the whole ExchangeExecuteRequest and takes no confirmation header.
     */
    @POST("services/exchange/execute")
    suspend fun executeExchange(@Body request: ExchangeExecuteRequest): BaseResponse<ExchangeExecuteResponse>
}
