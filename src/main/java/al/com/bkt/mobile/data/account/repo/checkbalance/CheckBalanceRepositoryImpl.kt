/*
 * Calls CheckBalanceService with the arguments in the interface's order and wraps its body as
 * OverdraftUsageInfo. Response code, message and type pass through, and a null body gives a null
 * response.
 */
package al.com.bkt.mobile.data.account.repo.checkbalance

import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CheckBalanceService

class CheckBalanceRepositoryImpl(private val checkBalanceService: CheckBalanceService) : CheckBalanceRepository {
    override suspend fun checkBalance(
        accountNumber: String,
        accountBranch: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<OverdraftUsageInfo> {
        // Number and branch are both strings, so swapping them would still compile; keep this
        // order.
        val response = checkBalanceService.checkBalance(accountNumber, accountBranch, transactionCurrency, transactionAmount)

        // A missing overdraftUsed counts as not used.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.let { OverdraftUsageInfo(it.overdraftUsed == true, it.message) }
        )
    }
}
