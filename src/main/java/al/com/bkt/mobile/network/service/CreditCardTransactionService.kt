/*
 * Declares Retrofit GETs for credit card transactions: those not yet on a statement, a text search
 * over them, and a filtered, paged history. Each passes the card number as a query marked with
 * EncryptQuery. The history call's filters are nullable, so a caller sets only the ones it needs.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.UnstatedTransactionsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.GET
import retrofit2.http.Query

interface CreditCardTransactionService {

    @GET("services/cards/credit/transactions/unstated")
    @EncryptQuery("creditCardNumber")
    suspend fun getUnstatedCreditTransactions(
        @Query("creditCardNumber") creditCardNumber: String,
    ): BaseResponse<UnstatedTransactionsResponse>

    /**
     * Adds searchText to the same unstated path family; the value is URL-encoded by Retrofit like
     * any non-encoded query.
     */
    @GET("services/cards/credit/transactions/unstated-search")
    @EncryptQuery("creditCardNumber")
    suspend fun searchUnstatedCreditTransactions(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("searchText") searchText: String
    ): BaseResponse<UnstatedTransactionsResponse>

    /**
     * Here EncryptQuery names cardNumber, not creditCardNumber as elsewhere, matching this query's
     * key. With encoded = true, Retrofit sends these values without URL-encoding them, so a space
     * or & must already be escaped by the caller. Null filters are omitted entirely. page is not
     * marked encoded and defaults to 0, so page=0 is always sent unless the caller passes another
     * number.
     */
    @GET("services/cards/credit/transactions")
    @EncryptQuery("cardNumber")
    suspend fun getCreditTransactions(
        @Query(encoded = true, value = "cardNumber") cardNumber: String,
        @Query(encoded = true, value = "fromDate") fromDate: String?,
        @Query(encoded = true, value = "toDate") toDate: String?,
        @Query(encoded = true, value = "minimumAmount") minimumAmount: String?,
        @Query(encoded = true, value = "maximumAmount") maximumAmount: String?,
        @Query(encoded = true, value = "currency") currency: String?,
        @Query(encoded = true, value = "transactionType") transactionType: String?,
        @Query(encoded = true, value = "sortingType") sortingType: String?,
        @Query(encoded = true, value = "category") category: String?,
        @Query(encoded = true, value = "status") status: String?,
        @Query("page") page: Int = 0,
    ): BaseResponse<TransactionsResponse>
}
