/*
 * Declares one filtered debit transaction query whose BaseResponse is itself nullable, so callers
 * must handle a null result.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface DebitCardTransactionRepository {
    suspend fun getDebitTransactions(
        filter: TransactionsRequest
    ): BaseResponse<TransactionsResponse>?
}
