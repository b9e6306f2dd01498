/*
 * Asks whether paying transactionAmount in transactionCurrency from the given account would draw
 * on its overdraft, with status fields.
 */
package al.com.bkt.mobile.data.account.repo.checkbalance

import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.framework.BaseResponse

interface CheckBalanceRepository {
    suspend fun checkBalance(
        accountNumber: String,
        accountBranch: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<OverdraftUsageInfo>
}
