/*
 * Loads the credit cards from the repository and publishes them as card items, plus an optional
 * add-card action, through updateCreditCardState. When doProgress is set, progress is turned on
 * before the call and off again in finally. Failures take one of three paths: a security
 * BaseError, confirmationLiveData, or an ErrorViewState passed to the card state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.util.Scope

import retrofit2.HttpException

internal suspend fun OverviewViewModel.getCreditCards(doProgress: Boolean, showError: Boolean, getCards: Boolean) {

    // Passes the state on only when isError() reports an error, so a non-error state leaves the
    // card state untouched.
    fun showErrorState(errorViewState: ErrorViewState) {
        if (errorViewState.isError())
            updateCreditCardState(error = errorViewState)
    }

    try {
        if (doProgress)
            progressLiveData.value = true
        val response = creditCardRepository.getCreditCards()
        // A null code yields null, which is not in 200..399, so it takes the error branch; 204
        // counts as success and 400 as failure.
        if (response.responseCode?.toInt() in 200..399) {
            (response.response as CreditCardsResponse).let { responseCreditCards ->
                creditCards = arrayListOf()
                creditCards?.addAll(responseCreditCards.creditCards)
                val list = mutableListOf<Any>()
                list.addAll(creditCards?.map { it.mapToCardItem(drawableProvider) } ?: emptyList())
                // The add-card action goes after the cards, and only when the scope right is held
                // and canApplyForCreditCard is exactly true; null counts as no.
                if (scopeManager.hasRight(Scope.APPLY_FOR_CREDIT_CARD) && canApplyForCreditCard == true)
                    list.add(CardActionItem(stringProvider.actionAddCard))
                updateCreditCardState(adapter = list)
                showErrorState(ErrorViewState(null, null))
            }
        } else
            showErrorState(ErrorViewState(response, null))
    } catch (throwable: Throwable) {
        // A 401 or 412 without showError is not reported as a security error and falls through to
        // the generic parsing below.
        if (throwable is HttpException) {
            // 401 and 412 are reported as authorization errors
            if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
                errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                return
            }
            val apiCallResult = throwable.toBaseResponse()
            if (apiCallResult != null) {
                if (checkForConfirmation(apiCallResult)) {
                    confirmationLiveData.value = apiCallResult
                    return
                }
                showErrorState(ErrorViewState(apiCallResult, throwable))
            } else
                showErrorState(ErrorViewState(null, throwable))
        } else
            showErrorState(ErrorViewState(null, throwable))
    } finally {
        if (doProgress)
            progressLiveData.value = false
    }
}
