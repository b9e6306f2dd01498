/*
 * Declares the suspend contract for credit card statement data. Each call is keyed by a card
 * number string, and three of the four also take a statement date or currency string. Every result
 * comes back wrapped in BaseResponse around its typed payload.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.StatementTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementListResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardSummaryResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardStatementRepository {

    suspend fun getStatementList(
        creditCardNumber: String
    ): BaseResponse<CreditCardStatementListResponse>

    /**
     * statementDate is a plain String, so its format is whatever the implementation and its
     * callers agree on.
     */
    suspend fun getStatementTransactions(
        creditCardNumber: String,
        statementDate: String
    ): BaseResponse<StatementTransactionsResponse>

    suspend fun getCreditCardStatement(
        creditCardNumber: String,
        statementCurrency: String
    ): BaseResponse<CreditCardStatementResponse>

    suspend fun getCreditCardStatementSummary(
        creditCardNumber: String,
        statementDate: String
    ): BaseResponse<CreditCardSummaryResponse>
}
