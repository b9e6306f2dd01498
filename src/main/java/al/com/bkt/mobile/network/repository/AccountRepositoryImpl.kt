/*
 * Implements the account repository by passing each suspending call straight to AccountService and
 * returning its BaseResponse unchanged. Only validateMinimumAmount does work of its own: it
 * unpacks a SavingsAccount into the separate arguments the service takes. Nothing is cached or
 * transformed, so failures and empty responses reach callers exactly as the service produces them.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount

/**
 * The service is the only dependency, and no state is kept between calls.
 */
class AccountRepositoryImpl(
    private val service: AccountService
) : AccountRepository {

    override suspend fun getAccounts(): BaseResponse<AccountResponse> =
        service.getAccounts()

    /**
     * An account is addressed by number together with branch, passed in that order.
     */
    override suspend fun getAccountDetail(
        number: String,
        branch: String
    ): BaseResponse<AccountDetailResponse> =
        service.getAccountDetail(number, branch)

    /**
     * The lookup takes a card number instead of an account number.
     */
    override suspend fun getUnlinkedAccounts(cardNumber: String): BaseResponse<AccountResponse> =
        service.getUnlinkedAccounts(cardNumber)

    override suspend fun getAccountIcons(): BaseResponse<AccountIconResponse> =
        service.getAccountIcons()

    /**
     * The classes returned depend on the currency code given.
     */
    override suspend fun getAccountClasses(currency: String): BaseResponse<AccountClassesResponse> =
        service.getAccountClasses(currency)

    /**
     * Current accounts use this call; savings accounts use createSavingsAccount, which has its own
     * request type but returns the same CreateAccountResponse.
     */
    override suspend fun createAccount(
        request: CreateAccountRequest
    ): BaseResponse<CreateAccountResponse> =
        service.createAccount(request)

    override suspend fun createSavingsAccount(
        request: CreateSavingsAccountRequest
    ): BaseResponse<CreateAccountResponse> =
        service.createSavingsAccount(request)

    /**
     * A missing selected account or currency becomes empty strings, so the call still goes out and
     * the service decides. For example, with no currency picked the currency code is sent as "".
     * The amount and account class pass through unchanged.
     */
    override suspend fun validateMinimumAmount(
        savingsAccount: SavingsAccount
    ): BaseResponse<CheckBalanceResponse> =
        service.validateMinimumAmount(
            savingsAccount.selectedAccount?.number.orEmpty(),
            savingsAccount.selectedAccount?.branch.orEmpty(),
            savingsAccount.selectedCurrency?.code.orEmpty(),
            savingsAccount.amount,
            savingsAccount.accountClass
        )

    /**
     * Forwards the update request as given, with no checks at this layer.
     */
    override suspend fun updateAccount(
        request: AccountUpdateRequest
    ): BaseResponse<AccountUpdateResponse> =
        service.updateAccount(request)

    /**
     * Takes the number and branch in the same order as getAccountDetail.
     */
    override suspend fun getAccountStatistics(
        number: String,
        branch: String
    ): BaseResponse<AccountStatisticsResponse> =
        service.getAccountStatistics(number, branch)

    /**
     * Takes the same number-and-branch pair as getAccountStatistics.
     */
    override suspend fun getTotalAmountsMonthly(
        number: String,
        branch: String
    ): BaseResponse<MonthlyTotalsResponse> =
        service.getTotalAmountsMonthly(number, branch)

    /**
     * Report calls take only the account number, with no branch. Current and savings reports use
     * separate service calls.
     */
    override suspend fun getCurrentAccountReport(
        accountNumber: String
    ): BaseResponse<ReportResponse> =
        service.getCurrentAccountReport(accountNumber)

    override suspend fun getSavingsAccountReport(
        accountNumber: String
    ): BaseResponse<ReportResponse> =
        service.getSavingsAccountReport(accountNumber)

    /**
     * The start and end dates go through as the caller formatted them; this layer neither parses
     * them nor checks the range.
     */
    override suspend fun getAccountStatementReport(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ): BaseResponse<ReportResponse> =
        service.getAccountStatementReport(accountNumber, branchCode, startDate, endDate)

    /**
     * Takes the same four arguments as getAccountStatementReport but returns an
     * EmailStatementResponse instead of a report.
     */
    override suspend fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String
    ): BaseResponse<EmailStatementResponse> =
        service.sendStatement(accountNumber, branchCode, startDate, endDate)
}
