/*
 * Declares one GET that checks an account against a transaction amount in a given currency and
 * returns a CheckBalanceResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Unlike CardlessService.checkBalance, this version requires accountNumber and has no hashed form.
 * The amount is sent under the query name transactionAmount.
 */
interface CheckBalanceService {

    /**
     * Same endpoint as TransferService.checkBalance.
     */
    @GET("services/accounts/check-balance")
    suspend fun checkBalance(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") amount: Double
    ): BaseResponse<CheckBalanceResponse>
}
