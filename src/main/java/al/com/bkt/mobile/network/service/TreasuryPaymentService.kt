/*
 * Treasury payment calls: searching and listing receiving institutions, listing the payer's
 * accounts and the economic accounts, verifying an economic account, and executing the payment.
 * Each call is a suspend Retrofit method that answers with a BaseResponse wrapper and sends no
 * header map.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TreasuryPaymentService {

    /**
     * One page (0-based) of the institutions whose name or code contains searchKey.
     */
    @GET("services/payments/treasury/institutions")
    suspend fun getTreasuryInstitutions(
        @Query("searchKey") searchKey: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): BaseResponse<TreasuryInstitutionsResponse>

    /**
     * Takes no search key or paging, unlike getTreasuryInstitutions, but answers with the same
     * response type.
     */
    @GET("services/payments/treasury/institutions/most-frequent")
    suspend fun getMostFrequentInstitutions(): BaseResponse<TreasuryInstitutionsResponse>

    /**
     * The answer type comes from the dashboard model package, not the treasury one.
     */
    @GET("services/payments/treasury/accounts")
    suspend fun getAccounts(): BaseResponse<TreasuryPaymentAccountsResponse>

    @GET("services/payments/treasury/economic-accounts")
    suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse>

    /**
     * Verification is a POST with its own request body, separate from executeTreasury.
     */
    @POST("services/payments/treasury/economic-accounts/verify")
    suspend fun verifyEconomicAccount(@Body request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse>

    @POST("services/payments/treasury/execute")
    suspend fun executeTreasury(@Body request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse>
}
