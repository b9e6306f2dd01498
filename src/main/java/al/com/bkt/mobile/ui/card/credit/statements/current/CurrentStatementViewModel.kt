/*
 * Loads a credit card's statement transactions and statement summary and exposes each through its
 * own observable state. The transaction fetch is handed to the base class as a data source and
 * reads selectedCardNumber and statementDate, so both must be set before the base class runs it.
 * Transactions are grouped by their groupBy date key, newest group first, and flattened into
 * header and item rows. The summary is loaded on its own by getTransactionSummary into separate
 * LiveData and a loading flag. Both paths treat codes 200 to 399 as success, send HTTP 401 and 412
 * to errorLiveData, and send confirmation-type error bodies to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.card.credit.statements.current

import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.card.StatementTransactionsResponse
import al.com.bkt.mobile.data.model.card.mapToTransaction
import al.com.bkt.mobile.data.model.dashboard.CreditCardSummaryResponse
import al.com.bkt.mobile.data.model.dashboard.Transaction
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseHeader
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.model.TransactionsSummary
import al.com.bkt.mobile.ui.card.credit.model.mapToSummary
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CurrentStatementViewModel(
        private val repository: CreditCardStatementRepository,
        private val stringProvider: StringProvider
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Lateinit, so reading it before it is assigned throws; getStatementTransactions reads it
     * inside the coroutine.
     */
    lateinit var selectedCardNumber : String

    lateinit var statementDate : String

    /**
     * Starts true so the summary shows as loading before the first request; the finally block in
     * getTransactionSummary clears it on every exit.
     */
    val summaryLoadingState = ObservableBoolean(true)

    private val mutableSummary = MutableLiveData<TransactionsSummary>()
    val statementSummaryLiveData: LiveData<TransactionsSummary> = mutableSummary

    private val mutableSummaryError = MutableLiveData<ErrorViewState>()
    val statementSummaryErrorLiveData: LiveData<ErrorViewState> = mutableSummaryError

    /**
     * Only stores a lambda; the base class decides when the fetch actually runs.
     */
    override fun createDataSource() {
        dataSource = { getStatementTransactions() }
    }

    override fun getFilteredTransactionList() {
    }

    private fun getStatementTransactions() {
        val handleAuthErrors = true
        val showProgress = false
        coroutineScope.launch {
            if (showProgress) {
                progressLiveData.value = true
            }
            try {
                val response = this@CurrentStatementViewModel.repository.getStatementTransactions(selectedCardNumber, statementDate)
                // A null responseCode makes the left side null, and null is not in the range, so
                // it takes the error branch; a code such as 302 counts as success.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is not this type, the cast throws and the catch reports it as an
                    // error with no response.
                    val statementTransactionsResponse = response.response as StatementTransactionsResponse
                    val transactions = statementTransactionsResponse.statementTransactions.map { it.mapToTransaction() }

                    // groupBy keeps the original order of transactions within each date group.
                    val groupedItems = transactions.groupBy { it.groupBy }
                    // Groups are ordered by their date key, newest first.
                    val sortedGroups = groupedItems.toSortedMap(compareByDescending { it })

                    val transactionsGroupedByCategory = ArrayList<Transaction>()

                    // Each group adds one header, built from its first item's key, then all its
                    // items; three transactions on two dates give five rows. Groups from groupBy
                    // are never empty, so value[0] exists.
                    sortedGroups.forEach { (_, value) ->
                        transactionsGroupedByCategory.add(
                            TransactionResponseHeader(
                                value[0].groupBy
                            )
                        )
                        transactionsGroupedByCategory.addAll(value)
                    }

                    // Any row that is not a header is cast to TransactionResponseItem.
                    val data = transactionsGroupedByCategory.map {
                        if (it is TransactionResponseHeader) {
                            // The header carries both the day-month label and the raw date key.
                            TransactionHeader(it._group?.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format), it._group)
                        } else {
                            (it as TransactionResponseItem).mapToTransactionItem()
                        }
                    }
                    setTransactionsLiveData(data)
                    // An ErrorViewState with both fields null marks success and replaces any
                    // earlier error.
                    setTransactionsErrorLiveData(ErrorViewState(null, null))
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(response, null))
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Auth failures go to the shared errorLiveData and skip list error reporting;
                    // the finally block still runs.
                    if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        return@launch
                    }
                    // toBaseResponse reads the error body; when it yields null, only the throwable
                    // is reported.
                    val response = t.toBaseResponse()
                    if (response != null) {
                        // When checkForConfirmation accepts the response, it goes to
                        // confirmationLiveData and no list error is posted.
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            setTransactionsErrorLiveData(ErrorViewState(response, t))
                        }
                    } else {
                        setTransactionsErrorLiveData(ErrorViewState(null, t))
                    }
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(null, t))
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Uses its own parameters rather than selectedCardNumber and statementDate, so it can run
     * before those are set.
     */
    fun getTransactionSummary(cardNumber: String, statementDate: String) {
        val handleAuthErrors = true
        val showProgress = false
        coroutineScope.launch {
            if (showProgress) {
                progressLiveData.value = true
            }
            summaryLoadingState.set(true)
            try {
                val response = this@CurrentStatementViewModel.repository.getCreditCardStatementSummary(cardNumber, statementDate)
                if (response.responseCode?.toInt() in 200..399) {
                    val summaryResponse = response.response as CreditCardSummaryResponse
                    // mapTo with a new ArrayList gives TransactionsSummary a mutable list of
                    // mapped items.
                    val summaryItems = summaryResponse.statementSummaryTransactions.mapTo(ArrayList()) { it.mapToSummary() }
                    val summary = TransactionsSummary(summaryItems)
                    // postValue delivers to observers later on the main thread, so the loading
                    // flag set next can change before observers receive the summary.
                    mutableSummary.postValue(summary)
                    summaryLoadingState.set(false)
                    mutableSummaryError.postValue(ErrorViewState(null, null))
                } else {
                    mutableSummaryError.postValue(ErrorViewState(response, null))
                    summaryLoadingState.set(false)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        // Returning here posts no summary error; the loading flag is still cleared
                        // in finally.
                        return@launch
                    }
                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            mutableSummaryError.postValue(ErrorViewState(response, t))
                            summaryLoadingState.set(false)
                        }
                    } else {
                        mutableSummaryError.postValue(ErrorViewState(null, t))
                        summaryLoadingState.set(false)
                    }
                } else {
                    mutableSummaryError.postValue(ErrorViewState(null, t))
                    summaryLoadingState.set(false)
                }
            } finally {
                // Clears the flag on every exit, including the auth and confirmation paths that do
                // not clear it themselves.
                summaryLoadingState.set(false)
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
