/*
 * Fetches the frequently used institutions, the accounts to pay from and the economic accounts. It
 * also verifies an economic account and executes the payment. Every call is a suspend function
 * returning BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Payments to public institutions through the treasury; the full institution list is paged by
 * TreasuryInstitutionsPagingRepository.
 */
interface TreasuryPaymentRepository {
    suspend fun getMostFrequentInstitutions(): BaseResponse<TreasuryInstitutionsResponse>
    /**
     * Returns TreasuryPaymentAccountsResponse rather than the AccountResponse that the other
     * account lists use.
     */
    suspend fun getAccounts(): BaseResponse<TreasuryPaymentAccountsResponse>
    suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse>
    /**
     * Verification has its own request and response types. Nothing in this interface hands its
     * result to executeTreasury, so anything that call needs must be put into
     * TreasuryExecuteRequest.
     */
    suspend fun verifyEconomicAccount(request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse>
    suspend fun executeTreasury(request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse>
}
