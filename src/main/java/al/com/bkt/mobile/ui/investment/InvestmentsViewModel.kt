/*
 * Loads an investment account's closability, summary totals and transaction history from the
 * repository and publishes each to the screen through LiveData and ObservableBoolean fields. Every
 * loader runs in the base class coroutineScope and sorts its outcome into a success branch (status
 * 200..399), a confirmation or approval branch, or an error stream. Confirmation, approval,
 * progress and security errors go to streams that BaseViewModel shares. Transactions are cached
 * after a successful fetch so filterTransactions can rebuild the list locally, which means
 * getTransactions must succeed before filtering shows anything.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransaction
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransactionsResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvestmentsViewModel(
    private val investmentRepository: InvestmentRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds a single position row that setInvestmentInfo builds from the account balance.
     */
    private val _positionsLiveData = MutableLiveData<List<InvestmentPosition>>()
    /**
     * Ordered label-to-formatted-amount rows for the summary block, filled only by
     * setInvestmentInfo.
     */
    private val _totalInfoLiveData = MutableLiveData<List<Pair<String, String>>>()
    /**
     * One-shot message emitted when getInvestmentInfo fails, so an observer that subscribes again
     * does not see the same error a second time.
     */
    private val investmentInfoError = SingleLiveEvent<String>()
    /**
     * One-shot flag carrying the closable value from a successful checkIfClosable.
     */
    private val closable = SingleLiveEvent<Boolean>()
    private val transactionItemsLiveData = MutableLiveData<List<MyFinanceTransaction>>()
    private val transactionsErrorLiveData = MutableLiveData<ErrorViewState>()
    val closeServiceEnabled = ObservableBoolean(false)
    val hasTransactions = ObservableBoolean(false)
    /**
     * Starts true and is set false once getTransactions reaches a success or error outcome, but
     * not on the confirmation or 401/412 paths.
     */
    val transactionLoadingState = ObservableBoolean(true)
    /**
     * Unfiltered copy of the last successful transactions response, used as the source for
     * filterTransactions.
     */
    private val transactions = mutableListOf<InvestmentTransaction>()
    /**
     * Assigned only in the success branch of checkIfClosable, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var investmentClosableResponse: InvestmentClosableResponse

    val investmentInfoErrorLiveData: LiveData<String>
        get() = investmentInfoError

    val positionsLiveData: LiveData<List<InvestmentPosition>>
        get() = _positionsLiveData

    val totalInfoLiveData: LiveData<List<Pair<String, String>>>
        get() = _totalInfoLiveData

    fun isClosable(): LiveData<Boolean> {
        return closable
    }

    val transactionsLiveData: LiveData<List<MyFinanceTransaction>>
        get() = transactionItemsLiveData

    val errorTransactionsLiveData: LiveData<ErrorViewState>
        get() = transactionsErrorLiveData

    fun checkIfClosable() {
        coroutineScope.launch {
            try {
                val result = investmentRepository.checkIsInvestmentAccountClosable()
                val status = result.responseCode
                // Confirmation and approval are tested before the status range, so a response that
                // needs either one never reaches the closable result even if its code is 2xx.
                when {
                    checkForConfirmation(result) -> {
                        confirmationLiveData.value = result
                    }
                    checkForApproval(result) -> {
                        approvalLiveData.value = result
                    }
                    // A null response code makes the range check false and sends the result to
                    // setErrorLiveData.
                    status?.toInt() in 200..399 -> {
                        // A null body or a body of another type throws here, and the catch below
                        // sends that throwable, which is not an HttpException, to handleError.
                        result.response!!.let {
                            investmentClosableResponse = (it as InvestmentClosableResponse)
                            closable.value = investmentClosableResponse.closable
                        }
                    }
                    else -> setErrorLiveData(result)
                }
            } catch (cause: Throwable) {
                // For HTTP failures the error body is parsed first so that confirmation or
                // approval can still be signalled. Only when parsing returns null does the raw
                // exception go to handleError.
                if (cause is HttpException) {
                    val result = cause.toBaseResponse()
                    if (result != null) {
                        when {
                            checkForConfirmation(result) -> {
                                confirmationLiveData.value = result
                            }
                            checkForApproval(result) -> {
                                approvalLiveData.value = result
                            }
                            else -> {
                                handleError(result)
                            }
                        }
                    } else {
                        handleError(cause)
                    }
                } else {
                    handleError(cause)
                }
            }
        }
    }

    /**
     * Case-insensitive substring match on the transaction type. An empty query matches every
     * cached transaction, and if nothing was fetched the result is an empty list. hasTransactions
     * is left unchanged, so it keeps reflecting the unfiltered data.
     */
    fun filterTransactions(query: String) {
        val filteredList = transactions.filter { it.type.contains(query, ignoreCase = true) }
        val transactionItems = mapTransactionItems(filteredList)
        transactionItemsLiveData.value = transactionItems
    }

    fun getInvestmentInfo() {
        coroutineScope.launch {
            try {
                // Progress is switched on before the request, and the finally block clears it on
                // every path, including exceptions.
                progressLiveData.value = true
                val result = investmentRepository.getInvestmentInfo()
                val status = result.responseCode
                when {
                    status?.toInt() in 200..399 -> {
                        result.response!!.let {
                            val response = it as InvestmentInfo
                            setInvestmentInfo(response)
                        }
                    }
                    else -> investmentInfoError.value = result.responseMessage
                        ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                }
            } catch (cause: Throwable) {
                if (cause is HttpException) {
                    // 401 and 412 are reported through the shared error stream
                    if (cause.code() == 401 || cause.code() == 412) {
                        // Marked as a security error so the shared handler can tell it apart from
                        // ordinary failures. The message comes from the HTTP status line, not from
                        // the body.
                        errorLiveData.value = BaseError(
                            errorMessage = cause.message(),
                            errorCode = cause.code(),
                            securityError = true
                        )
                    } else {
                        val result = cause.toBaseResponse()
                        if (result != null) {
                            // Only confirmation is checked here, unlike checkIfClosable, so a
                            // response that needs approval ends up as an investment info error
                            // message.
                            if (checkForConfirmation(result)) {
                                confirmationLiveData.value = result
                            } else {
                                // Fallback order is the parsed server message, then the
                                // exception's localized message, then the generic localized text.
                                investmentInfoError.value = result.responseMessage
                                    ?: cause.localizedMessage
                                    ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                            }
                        } else {
                            investmentInfoError.value = cause.localizedMessage
                                ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                        }
                    }
                } else {
                    investmentInfoError.value = cause.localizedMessage
                        ?: stringProvider.getLocalizedTextById(R.string.generic_error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike getInvestmentInfo, this does not touch progressLiveData; transactionLoadingState is
     * its own indicator.
     */
    fun getTransactions() {
        coroutineScope.launch {
            try {
                val result = investmentRepository.getTransactions()
                val status = result.responseCode
                when {
                    status?.toInt() in 200..399 -> {
                        result.response!!.let {
                            val response = it as InvestmentTransactionsResponse
                            // Clearing before adding makes the cache mirror the latest response
                            // instead of piling up across repeated calls.
                            transactions.clear()
                            transactions.addAll(response.transactions)
                            hasTransactions.set(response.transactions.isNotEmpty())
                            transactionLoadingState.set(false)
                            val transactionItems = mapTransactionItems(response.transactions)
                            transactionItemsLiveData.value = transactionItems
                            // An empty ErrorViewState replaces any earlier error, so a retry that
                            // succeeds clears the error view.
                            transactionsErrorLiveData.value = ErrorViewState(null, null)
                        }
                    }
                    else -> {
                        // The parsed response is passed without a cause, while the catch paths
                        // below pass the throwable.
                        transactionsErrorLiveData.value = ErrorViewState(result, null)
                        transactionLoadingState.set(false)
                    }
                }
            } catch (cause: Throwable) {
                if (cause is HttpException) {
                    // 401 and 412 are reported through the shared error stream
                    if (cause.code() == 401 || cause.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = cause.message(),
                            errorCode = cause.code(),
                            securityError = true
                        )
                    } else {
                        val result = cause.toBaseResponse()
                        if (result != null) {
                            if (checkForConfirmation(result)) {
                                confirmationLiveData.value = result
                            } else {
                                transactionsErrorLiveData.value = ErrorViewState(result, cause)
                                transactionLoadingState.set(false)
                            }
                        } else {
                            transactionsErrorLiveData.value = ErrorViewState(null, cause)
                            transactionLoadingState.set(false)
                        }
                    }
                } else {
                    transactionsErrorLiveData.value = ErrorViewState(null, cause)
                    transactionLoadingState.set(false)
                }
            }
        }
    }

    /**
     * Turns flat transactions into a list where each date header is followed by that day's items.
     * For example, three transactions spread over two days give five entries: header, item, item,
     * header, item.
     */
    fun mapTransactionItems(list: List<InvestmentTransaction>): List<MyFinanceTransaction> {
        val mappedTransactions = mutableListOf<MyFinanceTransaction>()
        val sortedTransactions =
            list.sortedByDescending { it.paymentDate }
        val formattedTransactions =
            sortedTransactions.groupBy { it.paymentDate }
        // The header shows the date reformatted from yyyy-MM-dd to "dd MMMM yyyy" and keeps the
        // raw key in rawDate.
        formattedTransactions.forEach { transaction ->
            mappedTransactions.add(
                TransactionHeader(
                    transaction.key.formatStringDate(
                        "yyyy-MM-dd",
                        "dd MMMM yyyy"
                    ),
                    rawDate = transaction.key
                )
            )
            val transactionItem = transaction.value.map {
                // The details text fills both the profile user and the name field, with an empty
                // second user argument and UNDEFINED gender. The image path is built from all
                // nulls.
                TransactionItem(
                    it.referenceNumber,
                    it.type,
                    it.accountDebiCrediFlag,
                    it.paymentDate.convertDateToDayMonth("yyyy-MM-dd"),
                    Amount(it.amount, it.currency),
                    ProfileImageView.User(it.details, "", ProfileImageView.Gender.UNDEFINED),
                    date = it.paymentDate,
                    accountNumber = it.accountNumber,
                    branch = it.branch,
                    name = it.details,
                    false,
                    null,
                    null,
                    null,
                    imagePathItem = ImagePath(null, null, null, null)
                )
            }
            // The day's items are appended right after their header, which keeps the
            // header-then-items layout.
            mappedTransactions.addAll(transactionItem)
        }
        return mappedTransactions
    }

    /**
     * Builds four summary rows in a fixed order. A null amount is formatted as 0.0, and a null
     * base currency is passed as an empty string.
     */
    fun setInvestmentInfo(investmentInfo: InvestmentInfo) {
        _totalInfoLiveData.value = listOf(
            stringProvider.getLocalizedTextById(R.string.investment_securities) to
                    stringProvider.moneyFormat(investmentInfo.securities ?: 0.0, investmentInfo.baseCurrency ?: ""),
            stringProvider.getLocalizedTextById(R.string.investment_net_exposure) to
                    stringProvider.moneyFormat(investmentInfo.netExposure ?: 0.0, investmentInfo.baseCurrency ?: ""),
            stringProvider.getLocalizedTextById(R.string.investment_total_equity) to
                    stringProvider.moneyFormat(investmentInfo.totalEquity ?: 0.0, investmentInfo.baseCurrency ?: ""),
            stringProvider.getLocalizedTextById(R.string.investment_cost_to_close_positions) to
                    stringProvider.moneyFormat(investmentInfo.costToClosePositions ?: 0.0, investmentInfo.baseCurrency ?: "")
        )
        // Always publishes exactly one position, built from the balance with the same zero and
        // empty-currency fallbacks.
        _positionsLiveData.value = listOf(
            InvestmentPosition(
                investmentInfo.balance ?: 0.0,
                investmentInfo.baseCurrency ?: ""
            )
        )
    }
}
