/*
 * Loads credit card transactions through CreditCardTransactionService in three ways: filtered from
 * a TransactionsRequest, as the unstated list for a card, or as that list narrowed by search text.
 * Only the filtered path reshapes its input; the other two pass their arguments straight through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.UnstatedTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardTransactionService

class CreditCardTransactionRepositoryImpl(
    private val service: CreditCardTransactionService
) : CreditCardTransactionRepository {

    override suspend fun getCreditTransactions(filter: TransactionsRequest): BaseResponse<TransactionsResponse> {
        // Each nullable filter field falls back to an empty string, so the service always gets all
        // ten arguments. For example, a filter holding only cardNumber sends that number, empty
        // strings for the eight other optional fields, and sortingType's toString() text, which is
        // not given the empty-string default.
        return service.getCreditTransactions(
            cardNumber = filter.cardNumber ?: "",
            fromDate = filter.fromDate ?: "",
            toDate = filter.toDate ?: "",
            minimumAmount = filter.minimumAmount ?: "",
            maximumAmount = filter.maximumAmount ?: "",
            currency = filter.currency ?: "",
            transactionType = filter.transactionType ?: "",
            sortingType = filter.sortingType.toString(),
            category = filter.category ?: "",
            status = filter.status ?: ""
        )
    }

    /**
     * Nothing is defaulted here; the non-null card number is the service's first positional
     * argument.
     */
    override suspend fun getUnstatedCreditTransactions(creditCardNumber: String): BaseResponse<UnstatedTransactionsResponse> {
        return service.getUnstatedCreditTransactions(creditCardNumber)
    }

    /**
     * Both values are required and forwarded unchanged. The service's parameter is named
     * creditCardNumber.
     */
    override suspend fun searchUnstatedCreditTransactions(
        creditCardNumber: String,
        searchText: String,
    ): BaseResponse<UnstatedTransactionsResponse> {
        return service.searchUnstatedCreditTransactions(
            creditCardNumber = creditCardNumber,
            searchText = searchText
        )
    }

}
