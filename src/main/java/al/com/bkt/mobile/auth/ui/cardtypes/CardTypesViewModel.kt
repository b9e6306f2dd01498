/*
 * Fetches the card types for a customer and publishes them as one flat list in which each debit or
 * credit group follows its own header entry. getCardTypes runs the request inside the base
 * coroutine scope and keeps progressLiveData true until it ends. A 2xx–3xx response code maps each
 * returned card type to a CardItem and hands the list to buildCardList. Failures go to
 * errorCardTypesLiveData, errorLiveData or confirmationLiveData, depending on the HTTP code and on
 * the parsed error body.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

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
    private val publicCardRepository: PublicCardRepository,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    /**
     * Written with postValue by buildCardList and exposed as cards; observers get debit entries
     * first, then credit entries.
     */
    private val cardsLiveData = MutableLiveData<List<Card>>()
    val errorCardTypesLiveData = MutableLiveData<ErrorViewState>()

    val cards: MutableLiveData<List<Card>>
        get() = cardsLiveData

    /**
     * A null list posts an empty list. An empty group adds no header, so two debit cards and no
     * credit cards give three entries: one header and two cards.
     */
    private fun buildCardList(response: List<CardItem>?) {
        val cards = mutableListOf<Card>()
        response?.also {
            val debitCards = mutableListOf<Card>()
            val creditCards = mutableListOf<Card>()

            // Only the exact string "D" counts as debit; any other type, including null, lands in
            // the credit group.
            it.forEach { card -> if (card.type == "D") debitCards.add(card) else creditCards.add(card) }

            if (debitCards.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.getDebitCards()))
                cards.addAll(debitCards)
            }
            if (creditCards.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.getCreditCards()))
                cards.addAll(creditCards)
            }
        }

        cardsLiveData.postValue(cards)
    }

    fun getCardTypes(customerNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val token = customerNumber
                val headers = headerProvider.loginHeaders(token)

                val cardTypesResponse = publicCardRepository.getCardTypes(headers)

                // A null code gives a null Int, which falls outside the range. For example, "204"
                // passes and "404" goes to the else branch. A non-numeric code throws
                // NumberFormatException, which the catch reports as a plain error.
                if (cardTypesResponse.responseCode?.toInt() in 200..399) {
                    val cardTypesResponseResult = cardTypesResponse.response as CardTypesResponse
                    buildCardList(cardTypesResponseResult.cardTypes.map {
                        CardItem(
                            code = it.code,
                            name = it.name,
                            type = it.type,
                            smallImagePath = it.smallImagePath,
                            bigImagePath = it.bigImagePath
                        )
                    })
                    // An ErrorViewState with both fields null is posted on success, so observers
                    // can clear an earlier error.
                    errorCardTypesLiveData.value = ErrorViewState(null, null)
                } else {
                    errorCardTypesLiveData.value = ErrorViewState(cardTypesResponse, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // A 401 or 412 skips body parsing and goes straight to the shared
                    // errorLiveData.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        throwable.toBaseResponse()?.also {
                            // When checkForConfirmation accepts the parsed body, it is routed to
                            // confirmationLiveData instead of being shown as an error.
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                errorCardTypesLiveData.value = ErrorViewState(it, throwable)
                            }
                        } ?: kotlin.run {
                            errorCardTypesLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    errorCardTypesLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                // Runs on success, error and cancellation alike, so the progress indicator cannot
                // stay on.
                progressLiveData.value = false
            }
        }
    }
}
