/*
 * Sends a balance check for an account, currency and amount through CheckBalanceService and
 * returns its response unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CheckBalanceService

class CheckBalanceRepositoryImp(
    private val checkBalanceService: CheckBalanceService
): CheckBalanceRepository {
    /**
     * The service takes the account number before the branch, so the signature order and the call
     * order differ.
     */
    override suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse> = checkBalanceService.checkBalance(
        accountNumber,
        accountBranch,
        transactionCurrency,
        transactionAmount,
    )
}
