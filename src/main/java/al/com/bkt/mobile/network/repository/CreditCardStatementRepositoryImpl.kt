/*
 * Delegates credit card statement queries to CreditCardStatementService: the statement for a card
 * and currency, the list of statements for a card, and the summary and transactions for one
 * statement date. Each method makes one service call with named arguments and returns the
 * BaseResponse untouched, without parsing or checking the date strings.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.StatementTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementListResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardSummaryResponse
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardStatementService

class CreditCardStatementRepositoryImpl(
    private val service: CreditCardStatementService
) : CreditCardStatementRepository {

    override suspend fun getCreditCardStatement(
        creditCardNumber: String,
        statementCurrency: String
    ): BaseResponse<CreditCardStatementResponse> {
        return service.getCreditCardStatement(creditCardNumber = creditCardNumber, statementCurrency = statementCurrency)
    }

    override suspend fun getCreditCardStatementSummary(
        creditCardNumber: String,
        statementDate: String
    ): BaseResponse<CreditCardSummaryResponse> {
        // The repository method is named getCreditCardStatementSummary, but the service call it
        // uses is getSummaryTransaction; the card number and statement date pass through as they
        // are.
        return service.getSummaryTransaction(creditCardNumber = creditCardNumber, statementDate = statementDate)
    }

    override suspend fun getStatementList(creditCardNumber: String): BaseResponse<CreditCardStatementListResponse> {
        return service.getStatementList(creditCardNumber = creditCardNumber)
    }

    override suspend fun getStatementTransactions(creditCardNumber: String, statementDate: String): BaseResponse<StatementTransactionsResponse> {
        return  service.getStatementTransactions(creditCardNumber = creditCardNumber, statementDate = statementDate)
    }

}
