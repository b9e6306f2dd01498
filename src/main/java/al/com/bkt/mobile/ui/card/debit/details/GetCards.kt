/*
 * Loads the debit cards through the view model's debit card repository. It stores them on the view
 * model and publishes them as CardItem display models. Confirmation and approval responses are
 * diverted to their own LiveData streams before the response code is read. Only codes 200 to 399
 * are treated as success, and a missing or other code becomes an error. HTTP exceptions go through
 * the same confirmation and approval routing before falling back to handleError. The progress
 * flag, when requested, is raised before the call and always lowered in finally.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.DebitCardsResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import retrofit2.HttpException

suspend fun getCards(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: DebitCardDetailsViewModel
) {
    try {
        if (showProgress)
            baseViewModel.progressLiveData.value = true

        val response = viewModel.debitCardRepository.getDebitCards()
        // The order matters: confirmation wins over approval, and both return before success or
        // error handling, so neither card list is touched.
        if (baseViewModel.checkForConfirmation(response)) {
            baseViewModel.confirmationLiveData.value = response
            return
        } else if (baseViewModel.checkForApproval(response)) {
            baseViewModel.approvalLiveData.value = response
            return
        }

        if (response.responseCode == null) {
            baseViewModel.setErrorLiveData(response)
            return
        }

        if (response.responseCode!!.toInt() in 200..399) {
            val cardsResponse: DebitCardsResponse = response.response as DebitCardsResponse
            // The raw cards are kept on the view model before the display list is built, so the
            // selected-card index set next refers to this list.
            viewModel.cards = cardsResponse.cards

            // An empty list skips selection, so index 0 is only set when a card exists and the
            // earlier selection is left as it was.
            if (viewModel.cards.isNotEmpty()) {
                viewModel.setSelectedCardIndex(0)
            }

            // A missing number or type becomes an empty string; a debit card has no limits, bonus
            // points or currency, so those are zero or empty.
            viewModel.cardItemsMutableData.value = cardsResponse.cards.map {
                CardItem(
                    cardNumber = it.number ?: "",
                    holderName = it.cardHolderName,
                    validThru = it.expiryDate,
                    isContactless = false,
                    isBlocked = false,
                    cardType = CardType.byType(it.type ?: ""),
                    cardTypeCode = it.type ?: "",
                    cardTypeDescription = it.type ?: "",
                    bonusPoint = 0.0,
                    isPrimary = false,
                    limit = 0.0,
                    availableLimit = 0.0,
                    cashAdvanceLimit = 0.0,
                    currency = "",
                    smallImagePath = "",
                    bigImagePath = it.bigIconPath
                )
            }
            return
        }

        // Reached only for a non-null code outside 200..399, such as 404 or 500.
        baseViewModel.setErrorLiveData(response)
    } catch (err: Throwable) {
        if (err is HttpException)
            with(err.toBaseResponse()) {
                if (this == null) {
                    return@with baseViewModel.handleError(err)
                }

                // The result of the chosen branch is the value of the with block, and it is
                // discarded.
                return@with if (baseViewModel.checkForConfirmation(this)) {
                    baseViewModel.confirmationLiveData.value = this
                } else if (baseViewModel.checkForApproval(this)) {
                    baseViewModel.approvalLiveData.value = this
                } else {
                    baseViewModel.handleError(this)
                }
            }
        else baseViewModel.handleError(err)
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
