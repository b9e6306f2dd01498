/*
 * Declares the Retrofit endpoints for accounts: listing and detail, icons and classes, creating
 * current and savings accounts, updating, statistics and monthly totals, reports and statements.
 * Each method is a suspend function returning BaseResponse, and its path is resolved against the
 * base URL of the Retrofit instance that builds it. Retrofit URL-encodes query values and leaves
 * out a null one such as accountClass. The Double amount goes through Retrofit's built-in toString
 * conversion, so 250 is sent as 250.0. sendStatement is a POST whose four values all travel in the
 * query string, with no body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.AccountClassesResponse
import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.data.model.account.AccountStatisticsResponse
import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.AccountUpdateResponse
import al.com.bkt.mobile.data.model.account.CreateAccountRequest
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.data.model.account.EmailStatementResponse
import al.com.bkt.mobile.data.model.account.MonthlyTotalsResponse
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {

    @GET("services/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * An account is named by accountNumber plus branch here and in the statistics, monthly totals
     * and statement calls; both values are non-null, so both are always sent.
     */
    @GET("services/accounts/detail")
    suspend fun getAccountDetail(
        @Query("accountNumber") accountNumber: String,
        @Query("branch") branch: String
    ): BaseResponse<AccountDetailResponse>

    /**
     * Accounts of the customer not yet linked to this debit card.
     */
    @GET("services/accounts/unlinked")
    suspend fun getUnlinkedAccounts(
        @Query("cardNumber") cardNumber: String
    ): BaseResponse<AccountResponse>

    @GET("services/accounts/icons")
    suspend fun getAccountIcons(): BaseResponse<AccountIconResponse>

    /**
     * currency is non-null and always sent; it is the only value this call takes.
     */
    @GET("services/accounts/classes")
    suspend fun getAccountClasses(
        @Query("currency") currency: String
    ): BaseResponse<AccountClassesResponse>

    /**
     * Current and savings accounts are created by separate POSTs with different request types, but
     * both answer with CreateAccountResponse.
     */
    @POST("services/accounts")
    suspend fun createAccount(
        @Body request: CreateAccountRequest
    ): BaseResponse<CreateAccountResponse>

    @POST("services/accounts/savings")
    suspend fun createSavingsAccount(
        @Body request: CreateSavingsAccountRequest
    ): BaseResponse<CreateAccountResponse>

    /**
     * Whether the funding account covers the amount and the amount reaches the savings class's
     * minimum.
     */
    @GET("services/accounts/savings/minimum-amount")
    suspend fun validateMinimumAmount(
        @Query("accountNumber") accountNumber: String,
        @Query("accountBranch") accountBranch: String,
        @Query("currency") currency: String,
        @Query("amount") amount: Double,
        @Query("accountClass") accountClass: String?
    ): BaseResponse<CheckBalanceResponse>

    /**
     * Updates go by POST to services/accounts/update, not by PUT on services/accounts, with the
     * whole AccountUpdateRequest as the body.
     */
    @POST("services/accounts/update")
    suspend fun updateAccount(
        @Body request: AccountUpdateRequest
    ): BaseResponse<AccountUpdateResponse>

    @GET("services/accounts/statistics")
    suspend fun getAccountStatistics(
        @Query("accountNumber") accountNumber: String,
        @Query("branch") branch: String
    ): BaseResponse<AccountStatisticsResponse>

    @GET("services/accounts/monthly-totals")
    suspend fun getTotalAmountsMonthly(
        @Query("accountNumber") accountNumber: String,
        @Query("branch") branch: String
    ): BaseResponse<MonthlyTotalsResponse>

    /**
     * The report calls take only accountNumber, with no branch, unlike getAccountDetail and the
     * statement calls.
     */
    @GET("services/accounts/reports/current")
    suspend fun getCurrentAccountReport(
        @Query("accountNumber") accountNumber: String
    ): BaseResponse<ReportResponse>

    /**
     * Same query and response type as getCurrentAccountReport; only the path differs.
     */
    @GET("services/accounts/reports/savings")
    suspend fun getSavingsAccountReport(
        @Query("accountNumber") accountNumber: String
    ): BaseResponse<ReportResponse>

    /**
     * Dates are in the transaction filter format (yyyy-MM-dd).
     */
    @GET("services/accounts/statement")
    suspend fun getAccountStatementReport(
        @Query("accountNumber") accountNumber: String,
        @Query("branch") branch: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<ReportResponse>

    /**
     * Sends the same statement to the customer's e-mail instead of returning it.
     */
    @POST("services/accounts/statement/send")
    suspend fun sendStatement(
        @Query("accountNumber") accountNumber: String,
        @Query("branch") branch: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<EmailStatementResponse>
}
