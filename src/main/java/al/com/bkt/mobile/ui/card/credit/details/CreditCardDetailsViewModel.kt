/*
 * Backs a credit card details screen: it loads the customer's credit cards, tracks which one is
 * selected, fetches that card's statement and its unstated transactions, and publishes each result
 * through LiveData or observable flags. Each network call runs in a coroutine on the inherited
 * scope and follows one pattern. A response code from 200 to 399 posts data along with an
 * ErrorViewState holding two nulls, and any other code posts the response as an error. Exceptions
 * become security errors, confirmation requests or per-section error states. Cards must be loaded
 * or set before a selection is made, and the selected index drives the statement fetch and the
 * selected-card getters. Unstated transactions are split into authorized ones, which feed the
 * inherited transaction list, and the rest, which feed both a pending preview capped at two rows
 * and an uncapped list.
 */
package al.com.bkt.mobile.ui.card.credit.details

import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.card.UnstatedTransaction
import al.com.bkt.mobile.data.model.card.UnstatedTransactionsResponse
import al.com.bkt.mobile.data.model.card.mapToTransaction
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.extensions.convertDateToDayMonth
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.model.Statement
import al.com.bkt.mobile.ui.card.credit.model.mapToStatement
import al.com.bkt.mobile.ui.card.debit.details.Subscription
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The drawable provider is used only to map cards to CardItem; the string provider also goes to
 * the base class and builds the pending title.
 */
class CreditCardDetailsViewModel(
    private val creditCardTransactionRepository: CreditCardTransactionRepository,
    private val creditCardTransactionPagingRepository: CreditCardTransactionPagingRepository,
    private val creditCardStatementRepository: CreditCardStatementRepository,
    private val creditCardRepository: CreditCardRepository,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider
) : BaseTransactionsViewModel(stringProvider) {
    companion object {
        /**
         * Caps how many pending transactions the preview shows; date headers are not counted, so
         * the preview holds at most two transactions under one or two headers.
         */
        const val PENDING_TRANSACTION_ITEM_SIZE = 2
        const val PENDING_TRANSACTION_STATUS_IN_PROCESS = "In Process"
        /**
         * Status that sends an unstated transaction to the main list; the match ignores case, so
         * "AUTHORIZED" also counts.
         */
        const val PENDING_TRANSACTION_STATUS_AUTHORIZED = "Authorized"
    }

    /**
     * Stored by setTransactionRequest or createSource and read by createDataSource; while it is
     * null, createDataSource leaves dataSource untouched.
     */
    private var transactionRequest: TransactionsRequest? = null
    private val creditCardsSource = MutableLiveData<List<CreditCard>>()
    val creditCardsLiveData: LiveData<List<CreditCard>>
        get() = creditCardsSource
    private val creditCardStatementSource = MutableLiveData<Statement>()
    val creditCardStatementLiveData: LiveData<Statement>
        get() = creditCardStatementSource
    /**
     * An ErrorViewState with both fields null is posted on success, which observers can read as a
     * cleared statement error.
     */
    private val errorCreditCardStatementSource = MutableLiveData<ErrorViewState>()
    val errorCreditCardStatement: LiveData<ErrorViewState>
        get() = errorCreditCardStatementSource
    private val errorCreditCardsSource = MutableLiveData<ErrorViewState>()
    val errorCreditCards: LiveData<ErrorViewState>
        get() = errorCreditCardsSource

    /**
     * Set true at the start of getCreditCards and back to false on every path that ends that call,
     * including the security and confirmation exits, because the catch block clears it first.
     */
    val cardsLoadingState = ObservableBoolean(false)

    /**
     * True once a statement response has been mapped to a non-null Statement; nothing is posted
     * here on failure, so observers keep the last value.
     */
    private val cardStatementResponseRetrievedSource = MutableLiveData<Boolean>()
    val cardStatementResponseRetrieved: LiveData<Boolean>
        get() = cardStatementResponseRetrievedSource

    private val cardSubscriptionsSource = MutableLiveData<List<Subscription>>()
    val cardSubscriptionsLiveData: LiveData<List<Subscription>>
        get() = cardSubscriptionsSource

    val selectedCardHasSubscriptions = ObservableBoolean(false)
    /**
     * Index into the card list, written only by setSelectedCreditCard and null until then; the
     * getters below treat null as index 0, but getCreditCardStatement treats it as no card.
     */
    private val selectedCardIndexSource: MutableLiveData<Int> = MutableLiveData()
    val selectedCardIndex: LiveData<Int>
        get() = selectedCardIndexSource
    private val selectedCreditCardSource = MutableLiveData<CreditCard>()
    val selectedCreditCardLiveData: LiveData<CreditCard> = selectedCreditCardSource

    private val searchQuery = MutableStateFlow("")
    /**
     * Every non-authorized transaction from the last successful fetch, mapped to rows without
     * headers; backs unstatedTransactionSize and unstatedTransactions.
     */
    private val unstatedTransactionItems = arrayListOf<TransactionItem>()
    /**
     * Capped preview of pending transactions with date headers interleaved, rebuilt from empty on
     * each successful fetch; getUnstatedTransactionItem indexes into it.
     */
    private val pendingTransactionItems = arrayListOf<MyFinanceTransaction>()

    init {
        resetSelectedCardHasSubscriptions()
    }

    private fun resetSelectedCardHasSubscriptions() {
        selectedCardHasSubscriptions.set(false)
    }

    override fun getFilteredTransactionList() {
    }

    /**
     * Groups authorized transactions by date in first-seen order and emits a header before each
     * group, then posts the flat list through the inherited setter. For transactions A, B, C dated
     * d1, d2, d1 the list is header d1, A, C, header d2, B. The header name is the key reformatted
     * from the default date format to day-month, while rawDate keeps the key as received.
     */
    private fun buildTransactionList(unstatedTransactions: List<UnstatedTransaction>) {
        val transactions = arrayListOf<MyFinanceTransaction>()
        val transactionsGroupedByDate =
            unstatedTransactions.groupBy { it.date }
        transactionsGroupedByDate.forEach {
            transactions.add(
                TransactionHeader(
                    name = formatStringDate(
                        it.key,
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                        DateFormats.DAY_MONTH_FORMAT.format
                    ), rawDate = it.key
                )
            )
            it.value.forEach { unstatedTransaction ->
                transactions.add(unstatedTransaction.mapToTransaction().mapToTransactionItem())
            }
        }
        setTransactionsLiveData(transactions)
    }

    /**
     * Walks date groups in first-seen order and adds rows until PENDING_TRANSACTION_ITEM_SIZE
     * transactions are taken. A header is added only while the cap is not reached, so every header
     * gets at least one row. Groups of 1 and 3 give header, row, header, row; a first group of 3
     * gives header, row, row and skips the second group.
     */
    private fun buildPendingTransactions(unstatedTransactions: List<UnstatedTransaction>) {
        val transactionsGroupedByDate =
            unstatedTransactions.groupBy { it.date }
        var counter = 0

        pendingTransactionItems.clear()

        transactionsGroupedByDate.forEach { dateMapEntry ->
            if(counter < PENDING_TRANSACTION_ITEM_SIZE) {
                // The header name is null when the group's date is null, and rawDate is left empty
                // here.
                pendingTransactionItems.add(
                    TransactionHeader(
                        name = dateMapEntry.key?.convertDateToDayMonth(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
                        ),
                        rawDate = ""
                    )
                )

                dateMapEntry.value.forEach { unstatedTransaction ->
                    if(counter < PENDING_TRANSACTION_ITEM_SIZE) {
                        pendingTransactionItems.add(unstatedTransaction.mapToTransaction().mapToTransactionItem())
                        counter += 1
                    }else {
                        // return@forEach ends only this lambda call, acting as continue; the
                        // remaining items are still visited but add nothing.
                        return@forEach
                    }
                }
            }else{
                return@forEach
            }
        }
        // The title gets the total pending count, not the capped count, so five pending
        // transactions produce a title for five above two rows.
        setPendingTransactions(
            PendingTransactionList(
                displayKeyValue = Pair(
                    stringProvider.getPendingTransactionsTitle(
                        unstatedTransactions.size
                    ),
                    ""
                ),
                transactions = pendingTransactionItems
            )
        )
    }

    /**
     * The lambda captures the request held at this moment, so a later setTransactionRequest takes
     * effect only after another createDataSource call.
     */
    override fun createDataSource() {
        transactionRequest?.let {
            dataSource = { creditCardTransactionPagingRepository.createSource(it) }
        }
    }

    /**
     * Stores the request first so a later createDataSource uses it, then asks the paging
     * repository for a source directly.
     */
    fun createSource(request: TransactionsRequest) {
        setTransactionRequest(request)
        creditCardTransactionPagingRepository.createSource(request)
    }

    fun getCreditCardStatement() {

        // Launches on the inherited coroutineScope, so the function returns at once and results
        // arrive through the statement LiveData fields.
        coroutineScope.launch {
            try {
                // An index outside the card list throws and lands in the catch as a statement
                // error; with no selection the request goes out with an empty number and currency.
                val selectedIndex = selectedCardIndex.value
                val selectedCard = if (selectedIndex == null)
                    null
                else
                    creditCardsSource.value?.get(selectedIndex)
                val response = creditCardStatementRepository.getCreditCardStatement(
                    selectedCard?.number ?: "",
                    selectedCard?.limitCurrency ?: ""
                )

                val responseCode = response.responseCode
                // Codes 200 to 399 count as success; a null code falls to the error branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // The !! and cast expect a success response to carry a
                    // CreditCardStatementResponse; a null or other type throws into the catch.
                    creditCardStatementSource.value = (response.response!! as CreditCardStatementResponse).mapToStatement()
                    cardStatementResponseRetrievedSource.value = creditCardStatementSource.value != null
                    errorCreditCardStatementSource.value = ErrorViewState(response = null, throwable = null)
                } else {
                    errorCreditCardStatementSource.value = ErrorViewState(response = response, throwable = null)
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // 401 and 412 are treated as security errors and go to the shared
                        // errorLiveData instead of the statement error, then the coroutine stops.
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                            errorLiveData.value =
                                BaseError(
                                    errorMessage = throwable.message(),
                                    errorCode = throwable.code(),
                                    securityError = true
                                )
                            return@launch
                        }
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            // When the inherited check marks the parsed error body as needing
                            // confirmation, it is posted for the user to confirm and no error
                            // state is set.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }
                            errorCreditCardStatementSource.value = ErrorViewState(throwable = throwable, response = baseResponse)
                        } else {
                            errorCreditCardStatementSource.value = ErrorViewState(response = null, throwable = throwable)
                        }
                    }
                    else -> errorCreditCardStatementSource.value = ErrorViewState(response = null, throwable = throwable)
                }
            }
        }
    }

    fun getCreditCards() {


        coroutineScope.launch {
            try {
                cardsLoadingState.set(true)
                val response = creditCardRepository.getCreditCards()

                val responseCode = response.responseCode
                // Same success range as the statement call; the card list is posted and the cards
                // error is cleared.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val dailyLimitResponse = response.response!! as CreditCardsResponse
                    cardsLoadingState.set(false)
                    creditCardsSource.value = dailyLimitResponse.creditCards
                    cardsLoadingState.set(false)
                    errorCreditCardsSource.value = ErrorViewState(response = null, throwable = null)
                } else {
                    cardsLoadingState.set(false)
                    errorCreditCardsSource.value = ErrorViewState(response = response, throwable = null)
                }

            } catch (throwable: Throwable) {
                // Cleared before any branch, so the loading flag also ends on the security and
                // confirmation exits that return early.
                cardsLoadingState.set(false)
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                            errorLiveData.value =
                                BaseError(
                                    errorMessage = throwable.message(),
                                    errorCode = throwable.code(),
                                    securityError = true
                                )
                            return@launch
                        }
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }
                            cardsLoadingState.set(false)
                            errorCreditCardsSource.value = ErrorViewState(throwable = throwable, response = baseResponse)
                        } else {
                            cardsLoadingState.set(false)
                            errorCreditCardsSource.value = ErrorViewState(response = null, throwable = throwable)
                        }
                    }
                    else -> {
                        cardsLoadingState.set(false)
                        errorCreditCardsSource.value = ErrorViewState(response = null, throwable = throwable)
                    }
                }
            }
        }
    }

    /**
     * Falls back to index 0 when nothing is selected, and is null while no list is loaded.
     */
    val selectedCreditCard: CreditCard? get() {
        return creditCardsSource.value?.get(selectedCardIndexSource.value ?: 0)
    }

    /**
     * Same lookup as selectedCreditCard, mapped to CardItem with the drawable provider.
     */
    val selectedCreditCardItem: CardItem? get() {
        creditCardsSource.value?.get(selectedCardIndexSource.value ?: 0)?.let {
            return it.mapToCardItem(drawableProvider)
        }
        return null
    }

    fun getTransactionRequest(): TransactionsRequest? = transactionRequest

    /**
     * Positions index pendingTransactionItems, which includes headers, so a header position returns
     * null. A position beyond the list throws.
     */
    fun getUnstatedTransactionItem(position: Int) =
        pendingTransactionItems[position] as? TransactionItem

    /**
     * This counts every pending transaction and is not capped, so it can exceed the number of rows
     * in pendingTransactionItems.
     */
    val unstatedTransactionSize get() = unstatedTransactionItems.size

    val unstatedTransactions: Array<TransactionItem> get() {
        return unstatedTransactionItems.toTypedArray()
    }

    /**
     * Only status code "A", matched case-sensitively, counts as not blocked; "a", a null status or
     * a null card all return true.
     */
    fun isCardBlocked(creditCard: CreditCard?): Boolean {
        return !(creditCard?.statusCode.equals("A", false))
    }

    fun searchTransaction(query: String) {
        searchQuery.value = query
    }

    /**
     * A null list becomes an empty list, so observers always receive a non-null value.
     */
    fun setCreditCards(creditCards: List<CreditCard>?) {
        creditCardsSource.value = creditCards ?: emptyList()
    }

    /**
     * Ignored while no cards are loaded; otherwise the index and card are posted together, then
     * the inherited clearTransactionData runs.
     */
    fun setSelectedCreditCard(selectedCardIndex: Int) {
        creditCardsSource.value.let {
            if (it.isNullOrEmpty()) {
                return
            }
            selectedCardIndexSource.value = selectedCardIndex
            selectedCreditCardSource.value = it[selectedCardIndex]
            clearTransactionData()
        }
    }

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    /**
     * An empty query fetches all unstated transactions for the card, and any other query uses the
     * search call. On success the uncapped pending list is refilled, then the preview is built,
     * then the authorized list is posted and the transactions error cleared.
     */
    fun getUnstatedTransactions(cardNumber: String, searchQuery: String) {
        coroutineScope.launch {
            try {
                val response =
                    if (searchQuery.isEmpty()) creditCardTransactionRepository.getUnstatedCreditTransactions(
                        cardNumber
                    ) else creditCardTransactionRepository.searchUnstatedCreditTransactions(
                        cardNumber,
                        searchQuery
                    )
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val transactionsResponse =
                        response.response!! as UnstatedTransactionsResponse
                    // Cleared only on success, so a failed call keeps the last results.
                    unstatedTransactionItems.clear()

                    // Authorized transactions go to the transaction list, all others are pending
                    val unstatedTransactions =
                        transactionsResponse.unstatedTransactions.partition {
                            it.status.equals(
                                PENDING_TRANSACTION_STATUS_AUTHORIZED, ignoreCase = true
                            )
                        }

                    // The partition's second list holds every transaction whose status is not
                    // authorized; it fills the uncapped list read by unstatedTransactionSize.
                    unstatedTransactionItems.addAll(unstatedTransactions.second.map { it.mapToTransaction().mapToTransactionItem() })

                    buildPendingTransactions(unstatedTransactions.second)

                    buildTransactionList(unstatedTransactions.first)
                    setTransactionsErrorLiveData(errorViewState = ErrorViewState(response = null, throwable = null))
                } else {
                    setTransactionsErrorLiveData(errorViewState = ErrorViewState(response = response, throwable = null))
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Same security and confirmation handling as the statement call, but other
                        // errors go to the inherited transactions error state.
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                            errorLiveData.value =
                                BaseError(
                                    errorMessage = throwable.message(),
                                    errorCode = throwable.code(),
                                    securityError = true
                                )
                            return@launch
                        }
                        val baseResponse =
                            throwable.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }
                            setTransactionsErrorLiveData(errorViewState = ErrorViewState(throwable = throwable, response = baseResponse))
                        } else {
                            setTransactionsErrorLiveData(errorViewState = ErrorViewState(response = null, throwable = throwable))
                        }
                    }
                    else -> {
                        setTransactionsErrorLiveData(errorViewState = ErrorViewState(response = null, throwable = throwable))
                    }
                }
            }
        }
    }
}
