/*
 * Fetches the accounts not yet linked to the view model's selected card and publishes them, along
 * with an error state for that list, on the card details view model. A 2xx/3xx response stores the
 * account list and clears errorAccountsLiveData. Any other code puts the response into
 * errorAccountsLiveData instead. HTTP failures are split into a security error, a confirmation
 * request or a list error. The progress flag is raised and then cleared in finally, but only when
 * showProgress is set.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads the accounts that can still be linked to the selected debit card.
 */
internal class UnlinkAccountsAction(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: DebitCardDetailsViewModel
) {
  private val showProgress: Boolean

  private val viewModel: DebitCardDetailsViewModel

  private val baseModel: BaseViewModel

  private val showAuthError: Boolean

  init {
    this.showProgress = showProgress
    this.baseModel = baseModel
    this.showAuthError = showAuthError
    this.viewModel = viewModel
  }

  public suspend operator fun invoke() {
    val showProgress: Boolean = this.showProgress
    val baseModel: BaseViewModel = this.baseModel
    val viewModel: DebitCardDetailsViewModel = this.viewModel
    try {
      if (showProgress) {
        baseModel.progressLiveData.value = true
      }
      val response: BaseResponse<*> =
          viewModel.debitCardRepository.getDebitCardsUnlinkedAccounts(viewModel.selectedCard?.number)
      if (response.responseCode?.toInt() in 200..399) {
        viewModel.unlinkedAccountsMutableData.value = (response.response!! as AccountResponse).accounts
        // Setting ErrorViewState(null, null) clears any earlier failure shown for the accounts
        // list.
        viewModel.errorAccountsLiveData.value = ErrorViewState(null, null)
      } else {
        viewModel.errorAccountsLiveData.value = ErrorViewState(response, null)
      }
    } catch (e: Throwable) {
      if (e is HttpException) {
        // A 401 or 412 status becomes a security error on the base model only when showAuthError
        // is true. Otherwise it takes the same conversion path as other HTTP codes.
        if ((e.code() == 401 || e.code() == 412) && showAuthError) {
          baseModel.errorLiveData.value =
              BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
        } else {
          val base:BaseResponse<*>? = e.toBaseResponse()
          if(base != null) {
            if(baseModel.checkForConfirmation(base)) {
              baseModel.confirmationLiveData.value = base
            } else {
              // No approval check is made here, and both the parsed body and the exception are
              // kept in the error state.
              viewModel.errorAccountsLiveData.value = ErrorViewState(base, e)
            }
          } else {
            viewModel.errorAccountsLiveData.value = ErrorViewState(null, e)
          }
        }
      } else {
        // Any other throwable is reported with no response body, carrying only the exception.
        viewModel.errorAccountsLiveData.value = ErrorViewState(null, e)
      }
    } finally {
      if (showProgress) {
        baseModel.progressLiveData.value = false
      }
    }
  }
}
