/*
 * Declares a single suspend balance check for a given branch, account, currency and amount, with
 * the result returned inside a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CheckBalanceRepository {
    suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>
}
