/*
 * Connects DepositRepository to DepositService for deposits. It covers listing deposits and
 * products, reading details, accounts and accountings, looking up currencies and interest rates,
 * and opening or closing a deposit account. Arguments pass through in order, and each result is
 * the service's BaseResponse. Several repository method names differ from the service methods they
 * call.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DepositService

class DepositRepositoryImpl(
    private val service: DepositService
) : DepositRepository {

    override suspend fun getDeposits(): BaseResponse<OverviewDepositResponse> =
        service.getDeposits()

    override suspend fun getDepositProducts(): BaseResponse<DepositProductResponse> =
        service.getDepositProducts()

    /**
     * Calls the service's singular getDepositDetail with productCode unchanged.
     */
    override suspend fun getDepositDetails(productCode: String): BaseResponse<DepositDetail> =
        service.getDepositDetail(productCode)

    /**
     * indicator and currency are forwarded in that order.
     */
    override suspend fun getDepositAccounts(
        indicator: String,
        currency: String
    ): BaseResponse<DepositAccountsResponse> =
        service.getDepositAccounts(indicator, currency)

    /**
     * Keyed by productCode alone, like getDepositDetails above.
     */
    override suspend fun getDepositAccountings(productCode: String): BaseResponse<DepositAccountingsResponse> =
        service.getDepositAccountings(productCode)

    /**
     * productCode and branch may be null and then pass through as null. Only this call and
     * getPreLoginTemplate-style requests take caller headers; here they go on unchanged.
     */
    override suspend fun getDepositCurrencies(
        depositType: String,
        productCode: String?,
        branch: String?,
        headers: Map<String, String>
    ): BaseResponse<DepositCurrenciesResponse> =
        service.getDepositCurrencies(depositType, productCode, branch, headers)

    /**
     * Rates can be asked for by product code here or by maturity date below. Both send currency
     * and a Double amount in that order.
     */
    override suspend fun getDepositRateByProduct(
        productCode: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse> =
        service.getDepositInterestRateByProduct(productCode, currency, amount)

    /**
     * maturityDate is a plain string with no format check here.
     */
    override suspend fun getDepositRateByMaturityDate(
        maturityDate: String,
        currency: String,
        amount: Double
    ): BaseResponse<DepositInterestRateResponse> =
        service.getDepositInterestRateByMaturityDate(maturityDate, currency, amount)

    /**
     * The request body is forwarded whole. No amount or currency check happens before the call.
     */
    override suspend fun createDepositAccount(requestBody: CreateDepositAccountRequest):
            BaseResponse<CreateDepositAccountResponse> =
        service.createDepositAccount(requestBody)

    /**
     * Closing takes its own request type and returns the service's response without inspecting it.
     */
    override suspend fun closeDepositAccount(requestBody: CloseDepositAccountRequest):
            BaseResponse<CloseDepositAccountResponse> =
        service.closeDepositAccount(requestBody)
}
