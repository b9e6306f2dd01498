/*
 * Backs an account-details screen: it loads the account's detail record, serves a searchable paged
 * transaction list with date headers, and fetches account statements as PDF files to download or
 * share. Results leave through LiveData, SingleLiveEvents and data-binding observables, not return
 * values. Errors go either to a detail-specific error stream or to the confirmation, approval and
 * error streams inherited from the base class. Setting accountItem fills the overdraft fields and,
 * when an account number is present, fires the events that start transaction loading. A
 * transaction request must be set before createDataSource or getAccountTransactions can build a
 * source from it.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DownloadNotificationManager
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * coroutineScope, progressLiveData, errorLiveData, confirmationLiveData, approvalLiveData,
 * dataSource and the check and error helpers used below are not declared in this class.
 */
class AccountDetailsViewModel(
    private val accountRepository: AccountRepository,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val stringProvider: StringProvider,
    private val transactionHeaderUtil: TransactionHeaderUtil,
    private val downloadNotificationManager: DownloadNotificationManager
) : BasePaginatedTransactionsViewModel(stringProvider) {

    companion object {
        /**
         * getAccountReport only ever compares against OPERATION_DOWNLOAD, so any other value,
         * OPERATION_SHARE included, takes the share path and sends no download notifications.
         */
        const val OPERATION_DOWNLOAD = 0
        const val OPERATION_SHARE = 1
    }

    var accountItem: AccountItem? = null
        set(value) {
            field = value
            value?.apply {
                // The overdraft fields are written only when both limits are non-null and the
                // available limit is above zero. For example, overdraft 200 and available 500 show
                // the panel with 200 as the amount.
                overDraftLimit?.let { overdraft ->
                    availableOverDraftLimit?.let { availableOverdraft ->
                        if (availableOverdraft > 0) {
                            overdraftInfoVisibility.set(true)
                            overdraftAmount.set(
                                stringProvider.getFormattedMoney(
                                    overdraft,
                                    mainAmount.currency
                                )
                            )
                            // The first amount is available minus overdraft and the second is the
                            // overdraft itself, so the example above passes 300 and then 200.
                            overdraftInfoText.set(
                                stringProvider.getOverdraftSpentInfo(
                                    stringProvider.getFormattedMoney(
                                        availableOverdraft - overdraft,
                                        mainAmount.currency
                                    ),
                                    stringProvider.getFormattedMoney(
                                        overdraft,
                                        mainAmount.currency
                                    )
                                )
                            )
                        }
                    }
                }
                // Both transaction events fire only for an item with an account number. An item
                // without one still updates the overdraft fields.
                if (accountNumber != null) {
                    initTransactions.value = Unit
                    updateTransactions.call()
                }
            }
        }

    /**
     * Read by createDataSource and getAccountTransactions to build the paging source, and by the
     * header step for its sorting type. While it is null, neither method creates a source.
     */
    private var transactionRequest: TransactionsRequest? = null

    fun getTransactionRequest() = transactionRequest

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    /**
     * Written only through publishAccountDetail. isAccountDetailRetrieved reports whether it is
     * set.
     */
    private var accountDetail: AccountDetailResponse? = null

    private val accountDetailSource = MutableLiveData<AccountDetailResponse>()
    val accountDetailLiveData: LiveData<AccountDetailResponse> = accountDetailSource

    private val errorAccountDetailSource = MutableLiveData<ErrorViewState>()
    val errorAccountDetailLiveData: LiveData<ErrorViewState> = errorAccountDetailSource

    val initTransactions = SingleLiveEvent<Unit>()
    val updateTransactions = SingleLiveEvent<Unit>()

    /**
     * Emitted only with a non-null detail, alongside accountDetailLiveData, when getDetails
     * succeeds.
     */
    val accountDetailRetrievedEvent = SingleLiveEvent<AccountDetailResponse>()

    /**
     * Set to false in init. Nothing in this class writes it afterwards.
     */
    private val transferRequestSource = MutableLiveData<Boolean>()
    val transferRequest: LiveData<Boolean> = transferRequestSource

    private val accountReportSource = MutableLiveData<FileInformation>()
    val accountReportLiveData: LiveData<FileInformation> = accountReportSource

    private val shareReportSource = MutableLiveData<FileInformation>()
    val shareReportLiveData: LiveData<FileInformation> = shareReportSource

    private val pendingPaymentsSource = MutableLiveData<PendingTransactionList>()
    fun getPendingPaymentsLiveData(): LiveData<PendingTransactionList> = pendingPaymentsSource

    /**
     * These three observables are written only from the accountItem setter.
     */
    val overdraftInfoVisibility = ObservableBoolean(false)
    val overdraftAmount = ObservableField<String>()
    val overdraftInfoText = ObservableField<String>()

    /**
     * Combined into the pager flow in getAccountTransactions, so a new query refilters the cached
     * pages without building a new pager.
     */
    private val searchQuery = MutableStateFlow("")

    init {
        transferRequestSource.value = false
    }

    /**
     * A null argument still overwrites the stored detail, which makes isAccountDetailRetrieved
     * false, but it emits no event.
     */
    private fun publishAccountDetail(accountDetailResponse: AccountDetailResponse?) {
        accountDetail = accountDetailResponse
        if (accountDetailResponse != null)
            accountDetailRetrievedEvent.value = accountDetailResponse
    }

    fun isAccountDetailRetrieved() = accountDetail != null

    /**
     * The lambda captures the request as it is now. A later setTransactionRequest has no effect
     * until this runs again, and a null request leaves dataSource unchanged.
     */
    override fun createDataSource() {
        transactionRequest?.let {
            dataSource = {
                accountTransactionPagingRepository.createSource(it)
            }
        }
    }

    /**
     * Does nothing here; search filtering goes through searchQuery instead.
     */
    override fun getFilteredTransactionList() {}

    /**
     * The progress flag is raised first and cleared in the finally block, so it drops on success,
     * on error responses and on thrown exceptions alike.
     */
    fun getAccountReport(accountNumber: String, type: String?, operationType: Int) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                if (operationType == OPERATION_DOWNLOAD) {
                    downloadNotificationManager.sendDownloadStartedNotification()
                }
                // "U" is a current account, "S" a savings account; anything else falls back to current
                val baseResponse = if (type == "U") {
                    accountRepository.getCurrentAccountReport(accountNumber)
                } else if (type == "S") {
                    accountRepository.getSavingsAccountReport(accountNumber)
                } else {
                    accountRepository.getCurrentAccountReport(accountNumber)
                }
                when {
                    // Confirmation and approval responses are checked before the response code, so
                    // they never reach the file or error handling.
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    else -> {
                        // A null code is an error. A code from 200 to 399 counts as success, so
                        // 302 produces a file and 404 goes to setErrorLiveData.
                        val responseCode = baseResponse.responseCode
                        if (responseCode == null) {
                            setErrorLiveData(baseResponse)
                            if (operationType == OPERATION_DOWNLOAD) {
                                downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        } else {
                            if ((responseCode.toInt() in 200..399)) {
                                // The payload is cast to ReportResponse, and the file is always
                                // labelled application/pdf whatever the content.
                                val response = baseResponse.response as ReportResponse

                                val fileInfo = FileInformation(
                                    response.name,
                                    "application/pdf",
                                    response.content
                                )

                                // Only download mode feeds accountReportLiveData. Every other
                                // operation type feeds shareReportLiveData.
                                if (operationType == OPERATION_DOWNLOAD) {
                                    accountReportSource.value = fileInfo
                                } else {
                                    shareReportSource.value = fileInfo
                                }
                            } else {
                                setErrorLiveData(baseResponse)
                                if (operationType == OPERATION_DOWNLOAD) {
                                    downloadNotificationManager.sendDownloadFailedNotification()
                                }
                            }
                        }
                    }
                }

            } catch (t: Throwable) {
                // An HTTP failure whose body converts to a base response gets the same
                // confirmation and approval checks as a normal reply. Otherwise the raw throwable
                // goes to handleError.
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> {
                                handleError(baseResponse)
                                if (operationType == OPERATION_DOWNLOAD) {
                                    downloadNotificationManager.sendDownloadFailedNotification()
                                }
                            }
                        }
                    } else {
                        handleError(t)
                        if (operationType == OPERATION_DOWNLOAD) {
                            downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    }
                } else {
                    if (operationType == OPERATION_DOWNLOAD) {
                        downloadNotificationManager.sendDownloadFailedNotification()
                    }
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        // Built once per call with the device's default locale and reused by every header
        // comparison in the returned flow.
        val dateFormat = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
        // createSource is called before createPager on the shared repository. With no request set,
        // the repository's existing pager is read below.
        transactionRequest?.let {
            accountTransactionPagingRepository.createSource(it)
            accountTransactionPagingRepository.createPager()
        }

        // cachedIn keeps loaded pages for the ViewModel's lifetime. Filtering runs before the
        // mapping and the header insertion, so headers are computed only between rows that survive
        // the search.
        val transactionsPager = accountTransactionPagingRepository.accountTransactionsPager.flow.cachedIn(viewModelScope)
        // searchQuery starts empty, and an empty query passes every row. Otherwise rows where
        // both fields are null are dropped.
        return transactionsPager.combine(searchQuery) { source, query ->
            // Keep transactions whose description or counterparty name contains the query, ignoring case
            source.filter {
                // The == true comparison makes a null field count as no match. For example, the
                // query "rent" keeps a row described as "Monthly Rent".
                query.isEmpty() || it.description?.contains(query, true) == true ||
                        it.transactionOtherPartyName?.contains(query, true) == true
            }
        }
            .map { pagingData -> pagingData.map { it.mapToTransactionItem() } }
            .map { pagingData ->
                pagingData.insertSeparators { before, after ->
                    transactionHeaderUtil.getTransactionHeaderIfNeeded(
                        transactionRequest?.sortingType,
                        before,
                        after,
                        dateFormat
                    )
                }
            }

    }

    /**
     * Unlike getAccountReport, this does not touch the progress flag, and it sends approval
     * responses to the detail error stream because it checks only for confirmation.
     */
    fun getDetails(
        number: String,
        branch: String
    ) {
        coroutineScope.launch {
            try {
                val response = accountRepository.getAccountDetail(number, branch)
                val responseCode = response.responseCode
                when {
                    (responseCode == null) -> {
                        errorAccountDetailSource.value = ErrorViewState(response, null)
                    }

                    (responseCode.toInt() in 200..399) -> {
                        val accountDetail = response.response as AccountDetailResponse

                        publishAccountDetail(accountDetail)
                        accountDetailSource.value = accountDetail
                        // An ErrorViewState with both parts null is posted on success so observers
                        // can clear an earlier error.
                        errorAccountDetailSource.value = ErrorViewState(null, null)
                    }

                    else -> {
                        errorAccountDetailSource.value = ErrorViewState(response, null)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Codes 401 and 412 bypass the detail error stream: they go to the shared
                    // error stream flagged as a security error, and return@launch ends the
                    // coroutine.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                        return@launch
                    }

                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null) {

                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            errorAccountDetailSource.value = ErrorViewState(baseResponse, t)
                        }
                    } else {
                        errorAccountDetailSource.value = ErrorViewState(null, t)
                    }
                } else {
                    errorAccountDetailSource.value = ErrorViewState(null, t)
                }
            }
        }
    }

    /**
     * A missing item or limit goes through orZero before the comparison, so the result is true
     * only for a limit above zero.
     */
    fun hasOverdraft() = accountItem?.overDraftLimit.orZero() > 0

    fun searchTransaction(query: String) {
        searchQuery.value = query
    }

    /**
     * Available 500 and used 200 give (300 / 500) * 100 = 60. toInt truncates, so 59.9 becomes 59.
     * With available 0 the Double division does not throw: 0 used gives NaN, which toInt turns
     * into 0.
     */
    fun getAvailableOverdraftPercent(availableOverdraft: Double, usedOverdraft: Double) = (((availableOverdraft - usedOverdraft) / availableOverdraft) * 100).toInt()
}
