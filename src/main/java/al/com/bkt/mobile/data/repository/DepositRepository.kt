/*
 * Declares the suspend contract for deposits. It reads existing deposits and products, looks up
 * product details, accountings and currencies, quotes interest rates, and creates or closes a
 * deposit account. Every call returns a BaseResponse around its typed payload. Both rate lookups
 * share DepositInterestRateResponse, and the create and close calls take request bodies that the
 * caller builds.
 */
package al.com.bkt.mobile.data.repository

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

interface DepositRepository {

    suspend fun getDeposits(): BaseResponse<OverviewDepositResponse>

    suspend fun getDepositProducts(): BaseResponse<DepositProductResponse>

    suspend fun getDepositDetails(productCode: String): BaseResponse<DepositDetail>

    suspend fun getDepositAccounts(
        indicator: String,
        currency: String
    ): BaseResponse<DepositAccountsResponse>

    suspend fun getDepositAccountings(productCode: String): BaseResponse<DepositAccountingsResponse>

    /**
     * depositType and headers are required, but productCode and branch are nullable. The header
     * map goes in exactly as the caller supplies it.
     */
    suspend fun getDepositCurrencies(
        depositType: String,
        productCode: String?,
        branch: String?,
        headers: Map<String, String>
    ): BaseResponse<DepositCurrenciesResponse>

    /**
     * This is one of two ways to get a rate: by product code here, or by maturity date in the next
     * method. Both take a currency and a Double amount.
     */
    suspend fun getDepositRateByProduct(
        productCode: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    suspend fun getDepositRateByMaturityDate(
        maturityDate: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse>

    suspend fun createDepositAccount(requestBody: CreateDepositAccountRequest):
            BaseResponse<CreateDepositAccountResponse>

    suspend fun closeDepositAccount(requestBody: CloseDepositAccountRequest):
            BaseResponse<CloseDepositAccountResponse>
}
