/*
 * Provides the treasury payment flow with its server calls: frequent institutions, payment
 * accounts, the economic account list, verification of an economic account and execution of the
 * payment. Every method forwards to the same-named TreasuryPaymentService method, with no state or
 * error handling here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TreasuryPaymentService

class TreasuryPaymentRepositoryImpl(
    private val service: TreasuryPaymentService
) : TreasuryPaymentRepository {

    override suspend fun getMostFrequentInstitutions(): BaseResponse<TreasuryInstitutionsResponse> {
        return service.getMostFrequentInstitutions()
    }

    override suspend fun getAccounts(): BaseResponse<TreasuryPaymentAccountsResponse> {
        return service.getAccounts()
    }

    override suspend fun getEconomicAccounts(): BaseResponse<EconomicAccountsResponse> {
        return service.getEconomicAccounts()
    }

    /**
     * Verification and execution are separate calls. This class does not require
     * verifyEconomicAccount before executeTreasury, so any such order is left to the caller.
     */
    override suspend fun verifyEconomicAccount(request: VerifyEconomicAccountRequest): BaseResponse<VerifyEconomicAccountResponse> {
        return service.verifyEconomicAccount(request)
    }

    /**
     * Takes no date confirmation flag, unlike the transfer and bill execution calls.
     */
    override suspend fun executeTreasury(request: TreasuryExecuteRequest): BaseResponse<TreasuryExecuteResponse> {
        return service.executeTreasury(request)
    }
}
