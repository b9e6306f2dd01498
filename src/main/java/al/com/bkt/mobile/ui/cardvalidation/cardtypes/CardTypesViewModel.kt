/*
 * Loads the card types for a customer and publishes them as one list of headers and cards.
 * getCardTypes fetches them from the repository with login headers, maps each returned type to a
 * CardItem and passes the list to publishCards. publishCards groups the cards into sections and
 * posts the result to cards. Failures go to errorCardTypesLiveData, to the base errorLiveData for
 * security codes, or to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.ui.cardtypes.Card
import al.com.bkt.mobile.auth.ui.cardtypes.CardHeader
import al.com.bkt.mobile.auth.ui.cardtypes.CardItem
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CardTypesViewModel(
        internal val publicCardRepository: PublicCardRepository,
        private val stringProvider: AuthStringProvider,
        internal val headerProvider: HeaderProvider
) : BaseViewModel() {

    companion object

    /**
     * Holds the flattened section list; when the response is null, an empty list is posted.
     */
    val cards = MutableLiveData<List<Card>>()
    val errorCardTypesLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()

    // Splits the cards into a debit ("D") section and a credit section, each under its own header
    private fun publishCards(response: List<CardItem>?) {
        // Example: types C, D, D give debit header, D, D, credit header, C. Any type other than
        // exactly "D" counts as credit, and a section with no cards gets no header.
        response?.run {
            val debitCards = mutableListOf<CardItem>()
            val creditCards = mutableListOf<CardItem>()
            forEach {
                if (it.type != "D") {
                    creditCards.add(it)
                } else {
                    debitCards.add(it)
                }
            }

            val debitCardsList = mutableListOf<Card>()
            if (debitCards.isNotEmpty()) {
                debitCardsList.add(CardHeader(stringProvider.getDebitCards()))
                debitCardsList.addAll(debitCards)
            }

            val creditCardsList = mutableListOf<Card>()
            if (creditCards.isNotEmpty()) {
                creditCardsList.add(CardHeader(stringProvider.getCreditCards()))
                creditCardsList.addAll(creditCards)
            }

            // postValue can be called from any thread; the debit section always comes first.
            cards.postValue(mutableListOf<Card>().apply {
                addAll(debitCardsList)
                addAll(creditCardsList)
            })
        } ?: cards.postValue(mutableListOf())
    }

    fun getCardTypes(customerNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                publicCardRepository
                        .getCardTypes(headerProvider.loginHeaders(customerNumber))
                        .run {
                            responseCode?.let {
                                // A code that is not numeric makes toInt throw. So does a success
                                // without a non-null CardTypesResponse. Both end in the catch as
                                // ErrorViewState(null, e).
                                if (it.toInt() in 200..399) {
                                    publishCards((response!! as CardTypesResponse).cardTypes.map {
                                        CardItem(code = it.code, name = it.name, type = it.type, bigImagePath = it.bigImagePath, smallImagePath = it.smallImagePath)
                                    })
                                    // A successful load resets the error state to
                                    // ErrorViewState(null, null).
                                    errorCardTypesLiveData.value = ErrorViewState(null, null)
                                } else {
                                    // Non-success codes and a missing code both pass the whole
                                    // response to the error state.
                                    errorCardTypesLiveData.value = ErrorViewState(this, null)
                                }
                            } ?: errorCardTypesLiveData.setValue(ErrorViewState(this, null))
                        }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as security errors through the base errorLiveData
                    // rather than through this screen's error state.
                    if ((e.code() == 401 || e.code() == 412)) {
                        errorLiveData.value = BaseError(securityError = true, errorMessage = e.message(), errorCode = e.code())
                    } else {
                        // The error body is read as a BaseResponse; checkForConfirmation decides
                        // whether it goes to confirmation instead of to the error state.
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                errorCardTypesLiveData.value = ErrorViewState(baseResponse, e)
                            }
                        } else {
                            errorCardTypesLiveData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    errorCardTypesLiveData.value = ErrorViewState(null, e)
                }
            } finally {
                // Runs after success, error and exception alike, so the progress flag is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
