/*
 * Loads the customer's debit and credit cards for a PIN validation step built on
 * TokenElevationViewModel, and tracks which card the user picks. Construction triggers fetchCards,
 * which clears the shared cards list, runs both repository loads concurrently and publishes the
 * combined list through cardsLiveData. The UI then calls selectCard with a position in that
 * published list. After that, getCardNumber and getCardType read from the chosen card, and
 * isPinFilled checks the entered PIN's length against PIN_LENGTH.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class CardPinValidationViewModel(
    tokenElevationRepository: TokenElevationRepository,
    instanceDataProvider: InstanceDataProvider,
    softOtpManager: SoftOtpManager,
    customerIdProvider: CustomerIdProvider,
    tokenProvider: TokenProvider,
    private val creditCardRepository: CreditCardRepository,
    private val debitCardRepository: DebitCardRepository
) : TokenElevationViewModel(
    tokenElevationRepository,
    instanceDataProvider,
    softOtpManager,
    customerIdProvider,
    tokenProvider
) {
    /**
     * Null until selectCard runs, and while it is null both getters return an empty string.
     */
    private var selectedCard: CardItem? = null
    /**
     * Both loaders append into this list, and fetchCards clears it before each reload, so
     * positions passed to selectCard index into it.
     */
    private val cards: MutableList<CardItem> = mutableListOf()
    private val mutableCards = MutableLiveData<List<CardItem>>()
    val cardsLiveData: LiveData<List<CardItem>> = mutableCards

    init {
        fetchCards()
    }

    /**
     * Maps each debit card into a CardItem, turning a null number or type into an empty string.
     * When the response is null, nothing is added.
     */
    private suspend fun loadDebitCards() {
        debitCardRepository.getDebitCards().let { data ->
            data.response?.let {
                cards.addAll(it.cards.map { card ->
                    CardItem(
                        card.number ?: "",
                        card.cardHolderName,
                        card.expiryDate,
                        false,
                        false,
                        CardType.byType(card.type ?: ""),
                        card.type ?: "",
                        "",
                        0.0,
                        false,
                        0.0,
                        null,
                        null,
                        "",
                        null,
                        card.bigIconPath,
                        null,
                        null,
                        null
                    )
                })

            }
        }
    }

    /**
     * The status match is case-sensitive, so a card with status "a" is left out. A null holder
     * name, expiry date or description becomes an empty string.
     */
    private suspend fun getCreditCards() {
        creditCardRepository.getCreditCards().let { data ->
            data.response?.let {
                // Only cards with status code "A" are listed
                val filteredCards = it.creditCards.filter { card ->
                    card.statusCode.equals("A", ignoreCase = false)
                }

                cards.addAll(filteredCards.map { card ->
                    CardItem(
                        card.number,
                        card.cardHolderName.orEmpty(),
                        card.cardExpiryDate.orEmpty(),
                        false,
                        false,
                        CardType.byType(card.type),
                        card.type,
                        card.description.orEmpty(),
                        0.0,
                        false,
                        0.0,
                        null,
                        null,
                        "",
                        null,
                        card.cardBigImagePath,
                        null,
                        null,
                        null
                    )
                })

            }
        }
    }

    fun fetchCards() {
        coroutineScope.launch {
            try {
                val showProgress = false

                if (showProgress) {
                    progressLiveData.value = true
                }

                viewModelScope.launch {
                    // Clearing before the loads start keeps a repeated fetch from duplicating
                    // cards.
                    cards.clear()

                    // supervisorScope keeps one failed load from cancelling the other, which is
                    // why each await is caught on its own.
                    supervisorScope {
                        val debitCardDeferred = async { loadDebitCards() }
                        val creditCardDeferred = async { getCreditCards() }

                        var debitError: Exception? = null
                        try {
                            debitCardDeferred.await()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            debitError = e
                        }
                        try {
                            creditCardDeferred.await()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Example: if debit throws and credit throws, handleError gets the
                            // credit exception and nothing is published. If only one throws, the
                            // other's cards are still published.
                            if (debitError != null) {
                                handleError(e)
                                return@supervisorScope
                            }
                        }

                        // The list is published once, after both loads have finished or one has
                        // failed. When both fail, the error is shown instead.
                        mutableCards.value = cards
                    }
                }
            } catch (throwable: Throwable) {
                handleError(throwable)
            } finally {
                val showProgress = false
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getCardNumber() = selectedCard?.cardNumber ?: ""

    /**
     * Returns the first six characters of the selected card number, so "4111111111111111" gives
     * "411111". A shorter number is returned whole.
     */
    fun getCardType() = selectedCard?.cardNumber?.take(6) ?: ""

    /**
     * True only for exactly four characters, so "123" and "12345" both return false.
     */
    fun isPinFilled(pin: String) = pin.length == PIN_LENGTH

    fun selectCard(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside the current list.
        selectedCard = cards[position]
    }


    companion object {
        const val PIN_LENGTH = 4
    }
}
