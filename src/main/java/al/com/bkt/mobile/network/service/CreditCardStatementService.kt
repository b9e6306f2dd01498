/*
 * Declares Retrofit GETs for credit card statements: the list of statements, the last statement in
 * a given currency, and, for a statement date, its summary and its transactions. Every method
 * passes the card number as a query marked with EncryptQuery.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.StatementTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementListResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardSummaryResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.GET
import retrofit2.http.Query

interface CreditCardStatementService {

    @EncryptQuery("creditCardNumber")
    @GET("services/cards/credit/statements")
    suspend fun getStatementList(
        @Query("creditCardNumber") creditCardNumber: String,
    ): BaseResponse<CreditCardStatementListResponse>

    /**
     * Adds statementCurrency next to the card number. Both are required, so both always appear in
     * the URL.
     */
    @EncryptQuery("creditCardNumber")
    @GET("services/cards/credit/statements/last")
    suspend fun getCreditCardStatement(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("statementCurrency") statementCurrency: String
    ): BaseResponse<CreditCardStatementResponse>

    /**
     * This summary call and getStatementTransactions take the same two queries, so one
     * statementDate string can drive both. Its format is not fixed by the String type.
     */
    @EncryptQuery("creditCardNumber")
    @GET("services/cards/credit/statements/transactions-summary")
    suspend fun getSummaryTransaction(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("statementDate") statementDate: String
    ): BaseResponse<CreditCardSummaryResponse>

    @EncryptQuery("creditCardNumber")
    @GET("services/cards/credit/statements/transactions")
    suspend fun getStatementTransactions(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("statementDate") statementDate: String
    ): BaseResponse<StatementTransactionsResponse>
}
