/*
 * Declares the paged account transaction search as a single Retrofit GET on
 * services/accounts/transactions with optional filters.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The filters are marked encoded, so callers must escape them themselves: a space, & or + in a
 * date, amount or category reaches the URL raw, and an & would split the query. Null filters are
 * left out, while page is always sent and a Kotlin caller that omits it sends 0.
 */
interface AccountTransactionService {

    /**
     * The account counterpart of CreditCardTransactionService.getCreditTransactions; page counts
     * from 0.
     */
    @GET("services/accounts/transactions")
    @EncryptQuery("accountNumber")
    suspend fun getAccountTransactions(
        @Query(encoded = true, value = "accountNumber") accountNumber: String,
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
