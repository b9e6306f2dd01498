/*
 * Declares suspend lookups of credit card transactions. getCreditTransactions takes a
 * TransactionsRequest filter object, while the two unstated-transaction calls are keyed by card
 * number and share the UnstatedTransactionsResponse type.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.UnstatedTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardTransactionRepository {
    suspend fun getCreditTransactions(
        filter: TransactionsRequest
    ): BaseResponse<TransactionsResponse>

    suspend fun getUnstatedCreditTransactions(
        creditCardNumber: String
    ): BaseResponse<UnstatedTransactionsResponse>

    /**
     * Returns the same payload type as getUnstatedCreditTransactions, so search results can go
     * through the same handling.
     */
    suspend fun searchUnstatedCreditTransactions(
        creditCardNumber: String,
        searchText: String
    ): BaseResponse<UnstatedTransactionsResponse>
}
