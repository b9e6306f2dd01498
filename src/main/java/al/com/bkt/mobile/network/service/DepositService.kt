/*
 * Declares Retrofit suspend endpoints for term deposits: listing and reading deposits, quoting
 * interest rates, listing products, accounting activities and accounts, and closing or creating a
 * deposit. Several methods name the Kotlin parameter productCode while the query key is
 * depositContract, and only the key reaches the server. The currency lookup uses a public path and
 * takes its headers from the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.OverviewDepositResponse
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountingsResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccountsResponse
import al.com.bkt.mobile.data.model.deposit.DepositCurrenciesResponse
import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.data.model.deposit.DepositInterestRateResponse
import al.com.bkt.mobile.data.model.deposit.DepositProductResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface DepositService {

    @GET("services/deposits")
    suspend fun getDeposits(): BaseResponse<OverviewDepositResponse>

    /**
     * The query key depositContract, not the parameter name productCode, goes on the wire;
     * getDepositAccountings uses the same pairing.
     */
    @GET("services/deposits/detail")
    suspend fun getDepositDetail(
        @Query("depositContract") productCode: String
    ): BaseResponse<DepositDetail>

    /**
     * amount is a Double, so Retrofit writes it through toString; for example, 1000.0 becomes
     * amount=1000.0.
     */
    @GET("services/deposits/maturity-date/interest-rate")
    suspend fun getDepositInterestRateByMaturityDate(
        @Query("maturityDate") maturityDate: String,
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    /**
     * Same query shape as the maturity-date quote, but it selects by product code, sent under the
     * key code, instead of by date.
     */
    @GET("services/deposits/products/interest-rate")
    suspend fun getDepositInterestRateByProduct(
        @Query("code") productCode: String,
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    @GET("services/deposits/products")
    suspend fun getDepositProducts(): BaseResponse<DepositProductResponse>

    @GET("services/deposits/accounting-activities")
    suspend fun getDepositAccountings(
        @Query("depositContract") productCode: String
    ): BaseResponse<DepositAccountingsResponse>

    /**
     * Both values are required strings; the indicator is sent under the key indicatorFromTo.
     */
    @GET("services/deposits/accounts")
    suspend fun getDepositAccounts(
        @Query("indicatorFromTo") indicator: String,
        @Query("currency") currency: String
    ): BaseResponse<DepositAccountsResponse>

    @POST("services/deposits/close")
    suspend fun closeDepositAccount(
        @Body requestBody: CloseDepositAccountRequest
    ): BaseResponse<CloseDepositAccountResponse>

    /**
     * Posts to the same services/deposits path that getDeposits reads with GET; only the HTTP
     * method tells the two apart.
     */
    @POST("services/deposits")
    suspend fun createDepositAccount(
        @Body requestBody: CreateDepositAccountRequest
    ): BaseResponse<CreateDepositAccountResponse>

    /**
     * productCode and branch may be null, in which case Retrofit omits them from the query.
     * Retrofit rejects a null key or value in the headers map.
     */
    @GET("public/services/deposits/currencies")
    suspend fun getDepositCurrencies(
        @Query("depositType") depositType: String,
        @Query("productCode") productCode: String?,
        @Query("branch") branch: String?,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<DepositCurrenciesResponse>
}
