/*
 * Loads the user's credit cards for a payment-source picker and checks either a chosen own card or
 * a typed number of another card, publishing every outcome through LiveData. The init block starts
 * the card load and fills the payment-mode labels. setSelectedCreditCard, the cardNumber setter
 * and validateOtherCard each end by calling validate. validate recomputes validationLiveData
 * according to selectedPaymentModeIndex. selectedCard is shared by both paths, so a successfully
 * checked other card replaces an earlier own-card choice.
 */
package al.com.bkt.mobile.ui.card.credit.payment.cardselection

import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardRequest
import al.com.bkt.mobile.data.model.card.credit.payment.ValidateOtherCardResponse
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardToCardItemModelMapper
import al.com.bkt.mobile.mapper.CreditCardToSelectedCardDataMapper
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardPaymentSelectionViewModel(
    private val creditCardPaymentRepository: CreditCardPaymentRepository,
    private val creditCardRepository: CreditCardRepository,
    private val creditCardToCardItemModelMapper: CreditCardToCardItemModelMapper,
    private val creditCardToSelectedCardDataMapper: CreditCardToSelectedCardDataMapper,
    stringProvider: StringProvider,
    scopeManager: ScopeManager
) : BaseViewModel() {

    private val creditCardsMutableLiveData = MutableLiveData<List<CardItem>>()
    val creditCardsLiveData: LiveData<List<CardItem>>
        get() = creditCardsMutableLiveData
    /**
     * Raw cards from the last successful load. setSelectedCreditCard looks indexes up here, so
     * selections made before the load finishes find an empty list and are ignored.
     */
    var cardsList: List<CreditCard> = listOf()
        private set(value) {
            field = value
        }

    /**
     * Gets ErrorViewState(null, null) on success, which clears an earlier error. On failure it
     * gets the failed response or the throwable.
     */
    private val pendingCardsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val pendingCardsErrorLiveData: LiveData<ErrorViewState>
        get() = pendingCardsErrorMutableLiveData

    /**
     * Server verdict on the last other-card check. It stays null until validateOtherCard
     * completes, and validate treats null the same as false.
     */
    private val validateOtherCardMutableLiveData = MutableLiveData<Boolean>()
    val validateOtherCardLiveData: LiveData<Boolean>
        get() = validateOtherCardMutableLiveData

    private val noCreditCardMutableLiveData = MutableLiveData<Boolean>()
    val noCreditCardLiveData: LiveData<Boolean>
        get() = noCreditCardMutableLiveData

    private val validationMutableLiveData = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean>
        get() = validationMutableLiveData

    private val paymentModeMutableLiveData = MutableLiveData<List<String>>()
    val paymentModeLiveData: LiveData<List<String>>
        get() = paymentModeMutableLiveData

    /**
     * Written both by own-card selection and by a successful other-card check. Mode 0 only tests
     * it for null.
     */
    var selectedCard: SelectedCreditCardData? = null
    var selectedCardIndex = 0
        private set

    /**
     * Index 0 means paying with an own card. Changing it does not trigger validate; its value is
     * read only when validate runs.
     */
    val selectedPaymentModeIndex = ObservableInt(0)
    /**
     * Evaluated once at construction, so a later change to the right does not change the
     * payment-mode labels.
     */
    val isOtherCardPaymentOptionActive = scopeManager.hasRight(Scope.OTHER_CARD_PAYMENT)

    var cardNumber = ""
        set(value) {
            field = value
            validate()
        }


    init {
        // Only launches the coroutine. The payment modes below are set synchronously before any
        // card data arrives.
        getCreditCards()
        paymentModeMutableLiveData.value =
            stringProvider.getCreditCardPaymentMode(isOtherCardPaymentOptionActive)
    }

    fun getCreditCards() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardRepository.getCreditCards()
                // A null responseCode makes the range test false and leads to the error branch.
                // For example, 204 counts as success and 400 does not.
                if (response.responseCode?.toInt() in 200..399) {
                    // A null body throws here. The catch block turns that into
                    // ErrorViewState(null, t).
                    val cardSpotResponse = response.response!! as CreditCardsResponse
                    creditCardsMutableLiveData.value =
                        creditCardToCardItemModelMapper.listMap(
                            cardSpotResponse.creditCards
                        )
                    cardsList = cardSpotResponse.creditCards
                    // Only ever set to true. A later non-empty load does not reset it.
                    if (creditCardsMutableLiveData.value.isNullOrEmpty()) {
                        noCreditCardMutableLiveData.value = true
                    }
                    pendingCardsErrorMutableLiveData.value = ErrorViewState(null, null)
                } else {
                    pendingCardsErrorMutableLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // 401 and 412 go to errorLiveData as security errors instead of the card error
                    // state.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code(),
                            securityError = true
                        )
                    } else {
                        // Parses the HTTP error body. When parsing yields null, the throwable
                        // alone is shown.
                        val error = t.toBaseResponse()
                        when {
                            error != null && checkForConfirmation(error) -> confirmationLiveData.value =
                                error
                            error != null -> pendingCardsErrorMutableLiveData.value =
                                ErrorViewState(error, t)
                            else -> pendingCardsErrorMutableLiveData.value = ErrorViewState(null, t)
                        }
                    }
                } else {
                    pendingCardsErrorMutableLiveData.value = ErrorViewState(null, t)
                }
            } finally {
                // Runs after both success and exceptions, so the progress indicator is always
                // hidden.
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedCreditCard(index: Int) {
        // getOrNull skips indexes outside the list, such as -1 or 5 with three cards, and leaves
        // the previous selection and validation untouched.
        cardsList.getOrNull(index)?.let {
            selectedCardIndex = index
            selectedCard = creditCardToSelectedCardDataMapper.map(it)
            validate()
        }
    }

    fun validate() {
        // Example: mode 1 with a 16-character number and a true flag gives true. Mode 0 ignores
        // cardNumber completely.
        val result =
            if (selectedPaymentModeIndex.get() == 0) selectedCard != null
            else cardNumber.isNotEmpty() && cardNumber.length == 16 &&
                    validateOtherCardMutableLiveData.value == true
        validationMutableLiveData.value = result
    }

    //path karta tjeter
    fun validateOtherCard(cardNumber: String) {
        // Confirmation and approval checks take priority over the response code. In those two
        // branches neither the flag nor the validation result changes.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    creditCardPaymentRepository.validateOtherCreditCard(
                        ValidateOtherCardRequest(cardNumber)
                    )
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        // Combines the server's card type, holder name and card number with the
                        // number as typed. The remaining fields are left empty or null.
                        val responseBody = response.response!! as ValidateOtherCardResponse
                        selectedCard = SelectedCreditCardData(
                            responseBody.cardType,
                            responseBody.cardHolderName,
                            responseBody.cardNumber,
                            cardNumber,
                            emptyList(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        validateOtherCardMutableLiveData.value = true
                        validate()
                    }
                    else -> {
                        // A rejected number sets the flag to false and revalidates, so validation
                        // turns false in any non-zero mode.
                        setErrorLiveData(response)
                        validateOtherCardMutableLiveData.value = false
                        validate()
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val error = t.toBaseResponse()
                    when {
                        error != null && checkForConfirmation(error) -> confirmationLiveData.value =
                            error
                        error != null && checkForApproval(error) -> approvalLiveData.value = error
                        error != null -> {
                            // Reports the parsed error body, then marks the card invalid just like
                            // the non-success response branch.
                            handleError(error)
                            validateOtherCardMutableLiveData.value = false
                            validate()
                        }
                        else -> {
                            handleError(t)
                            validateOtherCardMutableLiveData.value = false
                            validate()
                        }
                    }
                } else {
                    // Non-HTTP failures have the same effect on the flag and validation as HTTP
                    // ones. Here the error is reported after revalidating.
                    validateOtherCardMutableLiveData.value = false
                    validate()
                    handleError(t)
                }
            } finally {
                // Clears progress on every path, including confirmation and approval results.
                progressLiveData.value = false
            }
        }
    }
}
