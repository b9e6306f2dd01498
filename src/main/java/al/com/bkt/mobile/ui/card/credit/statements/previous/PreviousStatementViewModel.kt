/*
 * Loads a credit card's statement list through the repository on a coroutine and publishes the
 * result through LiveData. Assigning selectedCard with a card number starts the load, and
 * getStatements can also be called directly to retry. A success fills the statements stream and
 * clears the statement error state. Non-success codes and most exceptions go to the statement
 * error stream, while HTTP 401 and 412 go to the shared error stream as security errors and
 * confirmation responses go to the confirmation stream. The progress flag is set before the call
 * and reset in finally on every outcome, including the early return.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous

import al.com.bkt.mobile.data.model.dashboard.CreditCardStatement
import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementListResponse
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PreviousStatementViewModel(
    var cardStatementRepository: CreditCardStatementRepository
) : BaseViewModel() {
    /**
     * Assigning a card whose number is non-null starts a fetch at once; a null card or number only
     * stores the value.
     */
    var selectedCard: CardItem? = null
        set(cardItem) {
            field = cardItem
            cardItem?.cardNumber?.let { card ->
                getStatements(card)
            }
        }

    private val _statementsLiveData: MutableLiveData<List<CreditCardStatement>> = MutableLiveData()
    val statementsLiveData: LiveData<List<CreditCardStatement>>
        get() = _statementsLiveData

    private val _errorStatementsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorStatementsLiveData: LiveData<ErrorViewState>
        get() = _errorStatementsLiveData

    fun getStatements(creditCardNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = cardStatementRepository.getStatementList(creditCardNumber)
                val responseCode = response.responseCode
                // Codes from 200 up to 399 count as success
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Both the non-null assertion and the cast can throw, and either exception
                    // falls through to the generic error branch of the catch below.
                    val statements = response.response!! as CreditCardStatementListResponse
                    _statementsLiveData.value = statements.statements
                    // Replaces any earlier error with an empty state, for example after a
                    // successful retry.
                    _errorStatementsLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorStatementsLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // These two codes skip the statement error view and are reported on the base
                    // error stream flagged as a security error.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            // A response that needs confirmation is published instead of an error
                            // and the coroutine returns; finally still clears the progress flag.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }
                            _errorStatementsLiveData.value =
                                ErrorViewState(baseResponse, throwable)
                        } else {
                            // The HTTP error had no readable body, so only the throwable is passed
                            // on.
                            _errorStatementsLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    _errorStatementsLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
