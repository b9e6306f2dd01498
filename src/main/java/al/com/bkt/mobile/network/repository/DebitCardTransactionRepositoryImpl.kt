/*
 * Fetches debit card transactions by translating the shared TransactionsRequest filter into the
 * parameter names DebitCardService expects, then returning its BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.data.repository.DebitCardTransactionRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DebitCardTransactionService

class DebitCardTransactionRepositoryImpl(
    private val service: DebitCardTransactionService
) : DebitCardTransactionRepository {

    override suspend fun getDebitTransactions(filter: TransactionsRequest): BaseResponse<TransactionsResponse> {
        // Nullable fields default to empty strings, and several are renamed: minimumAmount to
        // bottomLimit, maximumAmount to topLimit, transactionType to transactionOrigin,
        // sortingType to selectOrderCriteria via toString(), category to transactionCategory and
        // status to transactionStatus. Unlike the credit card path, customerNumber is also sent.
        return service.getDebitTransactions(
            cardNumber = filter.cardNumber ?: "",
            customerNumber = filter.customerNumber ?: "",
            fromDate = filter.fromDate ?: "",
            toDate = filter.toDate ?: "",
            bottomLimit = filter.minimumAmount ?: "",
            topLimit = filter.maximumAmount ?: "",
            currency = filter.currency ?: "",
            transactionOrigin = filter.transactionType ?: "",
            selectOrderCriteria = filter.sortingType.toString(),
            transactionCategory = filter.category ?: "",
            transactionStatus = filter.status ?: ""
        )
    }

}
