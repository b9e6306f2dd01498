/*
 * Declares one paged GET for a debit card's transactions, with optional filters, that suspends and
 * wraps a TransactionsResponse in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every query here except page uses encoded = true, so Retrofit adds each value to the URL as
 * given, without percent-encoding it, and callers must pass values that are already encoded. Null
 * filters are left out of the URL. page is encoded normally and defaults to 0, the first page.
 * cardNumber is also named in EncryptQuery.
 */
interface DebitCardTransactionService {

    /**
     * The debit card counterpart of CreditCardTransactionService.getCreditTransactions, under the
     * debit service's query names; page counts from 0.
     */
    @GET("services/cards/debit/transactions")
    @EncryptQuery("cardNumber")
    suspend fun getDebitTransactions(
        @Query(encoded = true, value = "cardNumber") cardNumber: String,
        @Query(encoded = true, value = "customerNumber") customerNumber: String?,
        @Query(encoded = true, value = "fromDate") fromDate: String?,
        @Query(encoded = true, value = "toDate") toDate: String?,
        @Query(encoded = true, value = "bottomLimit") bottomLimit: String?,
        @Query(encoded = true, value = "topLimit") topLimit: String?,
        @Query(encoded = true, value = "currency") currency: String?,
        @Query(encoded = true, value = "transactionOrigin") transactionOrigin: String?,
        @Query(encoded = true, value = "selectOrderCriteria") selectOrderCriteria: String?,
        @Query(encoded = true, value = "transactionCategory") transactionCategory: String?,
        @Query(encoded = true, value = "transactionStatus") transactionStatus: String?,
        @Query("page") page: Int = 0,
    ): BaseResponse<TransactionsResponse>
}
