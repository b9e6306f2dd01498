/*
 * Loads the transactions of one credit-card statement and exposes them, plus an error state, as
 * LiveData for a screen. It also turns a single statement row into the detail model used when a
 * row is opened. initData must run first to store the statement date and card.
 * getStatementTransactions then reads both, calls the repository in a coroutine, and sends the
 * outcome to the transaction list, to the screen's error state, or to the error and confirmation
 * streams inherited from BaseViewModel. Progress is switched on before the call and off in every
 * outcome.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous.transactions

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.StatementTransaction
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.maskMiddle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class StatementTransactionsViewModel(
    private val repository: CreditCardStatementRepository
) : BaseViewModel() {

    /**
     * Both are set only by initData. Reading them earlier throws, and inside
     * getStatementTransactions that exception is caught and posted as a non-HTTP error.
     */
    private lateinit var statementDate: String
    lateinit var cardItem: CardItem
        private set

    private val mutableTransactionsErrorViewState = MutableLiveData<ErrorViewState>()
    val transactionsErrorViewState: LiveData<ErrorViewState> = mutableTransactionsErrorViewState

    private val mutableStatementTransactions = MutableLiveData<List<StatementTransaction>>()
    val statementTransactions: LiveData<List<StatementTransaction>> = mutableStatementTransactions

    /**
     * Builds the model without touching any LiveData, and uses the card passed in rather than the
     * stored cardItem.
     */
    fun getTransactionDetailItem(
        transaction: StatementTransaction,
        cardItem: CardItem
    ): TransactionDetailDomain {
        // The statement row becomes a transaction item: its description is the name shown, the
        // debit/credit flag the action, the local amount the amount. The reference number fills
        // both id, referenceNumber and originalReferenceNumber. The card is the "from" side.
        return TransactionDetailDomain(
            transaction = TransactionItem(
                id = transaction.referenceNumber,
                description = transaction.description,
                action = transaction.debitCreditFlag,
                amount = Amount(transaction.amount, transaction.localCurrency),
                date = transaction.date,
                name = transaction.description,
                transactionCategoryIconPath = transaction.transactionCategoryIconPath,
                referenceNumber = transaction.referenceNumber,
                imagePathItem = ImagePath(null, null, null, null),
                originalReferenceNumber = transaction.referenceNumber
            ),
            cardItem = cardItem,
            accountItem = null,
            selectedCardPosition = null,
            transactionFromInfo = cardItem.mapToTransactionFromInfo(),
            flowMode = TransactionDetailFlowMode.CREDIT_CARD
        )
    }

    /**
     * Only assigns and does not fetch, so callers must follow it with getStatementTransactions to
     * load data; a second call replaces both values for the next fetch.
     */
    fun initData(
        statementDate: String,
        cardItem: CardItem
    ) {
        this.statementDate = statementDate
        this.cardItem = cardItem
    }

    fun getStatementTransactions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getStatementTransactions(
                    creditCardNumber = cardItem.cardNumber,
                    statementDate = statementDate
                )
                // A null code makes the range check false, so it counts as a failure. For example,
                // 302 is treated as success, and 404 goes to the else branch with the whole
                // response.
                if (response.responseCode?.toInt() in (200..399)) {
                    // If the response body is null, the !! throws and the catch reports it as a
                    // non-HTTP error. After a list is posted, an all-null error state clears any
                    // error shown earlier.
                    mutableStatementTransactions.postValue(response.response!!.statementTransactions)
                    mutableTransactionsErrorViewState.postValue(ErrorViewState(response = null, throwable = null))
                } else {
                    mutableTransactionsErrorViewState.postValue(ErrorViewState(response = response, throwable = null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors go to the shared error handler instead of the screen state
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // A body that checkForConfirmation accepts is sent to
                            // confirmationLiveData, and the screen's error state is left as it
                            // was.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                mutableTransactionsErrorViewState.postValue(
                                    ErrorViewState(
                                        response = errorResponse,
                                        throwable = e
                                    )
                                )
                            }
                        } else {
                            mutableTransactionsErrorViewState.postValue(ErrorViewState(response = null, throwable = e))
                        }
                    }
                } else {
                    // Any other failure, including a null body or an uninitialized field from
                    // above, reaches the screen with no response and only the throwable.
                    mutableTransactionsErrorViewState.postValue(ErrorViewState(response = null, throwable = e))
                }
            } finally {
                // Runs after success, error and confirmation alike, so an exception thrown inside
                // try cannot leave the progress indicator on.
                progressLiveData.value = false
            }
        }
    }
}
