/*
 * Declares the account calls as suspend functions, each answering with a BaseResponse that carries
 * a responseCode and the typed response. Most calls address an account by its number and branch.
 * The current and savings report calls take only the account number, while the statement calls add
 * a branch code and a start and end date. Creating an ordinary account and creating a savings
 * account both reply with CreateAccountResponse, and validateMinimumAmount reuses the transfer
 * CheckBalanceResponse.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount

/**
 * The customer's accounts: listing, details, opening, settings, statistics and reports.
 */
interface AccountRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * Needs both the number and the branch; the same pair addresses the statistics and monthly
     * totals calls.
     */
    suspend fun getAccountDetail(number: String, branch: String): BaseResponse<AccountDetailResponse>

    /**
     * Keyed by a card number rather than an account, yet it replies with the same AccountResponse
     * as getAccounts.
     */
    suspend fun getUnlinkedAccounts(cardNumber: String): BaseResponse<AccountResponse>

    suspend fun getAccountIcons(): BaseResponse<AccountIconResponse>

    /**
     * The classes returned depend on the currency passed, so a change of currency needs a new
     * call.
     */
    suspend fun getAccountClasses(currency: String): BaseResponse<AccountClassesResponse>

    suspend fun createAccount(request: CreateAccountRequest): BaseResponse<CreateAccountResponse>

    suspend fun createSavingsAccount(request: CreateSavingsAccountRequest): BaseResponse<CreateAccountResponse>

    /**
     * Checks the savings amount against the funding account and the class minimum.
     */
    suspend fun validateMinimumAmount(savingsAccount: SavingsAccount): BaseResponse<CheckBalanceResponse>

    suspend fun updateAccount(request: AccountUpdateRequest): BaseResponse<AccountUpdateResponse>

    suspend fun getAccountStatistics(number: String, branch: String): BaseResponse<AccountStatisticsResponse>

    suspend fun getTotalAmountsMonthly(number: String, branch: String): BaseResponse<MonthlyTotalsResponse>

    /**
     * The current and savings account reports take only the account number, with no branch.
     */
    suspend fun getCurrentAccountReport(accountNumber: String): BaseResponse<ReportResponse>

    suspend fun getSavingsAccountReport(accountNumber: String): BaseResponse<ReportResponse>

    suspend fun getAccountStatementReport(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ): BaseResponse<ReportResponse>

    /**
     * Takes the same account, branch and date range as getAccountStatementReport, but answers with
     * an EmailStatementResponse instead of the report body.
     */
    suspend fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ): BaseResponse<EmailStatementResponse>
}
