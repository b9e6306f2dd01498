package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Transfers between the customer's own accounts.
 */
interface TransferBetweenAccountsService {

    /**
     * indicator FROM lists the accounts money may leave; TO lists those it may go to from the
     * given account (and currency). Null values are left out of the query.
     */
    @GET("services/transfers/between-accounts/accounts")
    suspend fun getAccounts(
        @Query("indicator") indicatorFromTo: String,
        @Query("fromAccountNumber") fromAccount: String?,
        @Query("fromAccountBranch") fromAccountBranch: String?,
        @Query("currency") currency: String?
    ): BaseResponse<AccountResponse>

    @POST("services/transfers/between-accounts/execute")
    suspend fun executeTransfer(@Body request: TransferExecutionRequest): BaseResponse<TransferExecutionResponse>
}
