/*
 * Runs one link-account request through the card details view model's repository and routes the
 * outcome to LiveData. Every response is first checked by the base model for a confirmation step
 * and then for an approval step. Only after both checks does a 2xx/3xx code publish the linked
 * flag on linkedAccountEvent. An HTTP failure is turned back into a BaseResponse when possible and
 * gets the same two checks. When showProgress is set, the progress flag is raised before the call
 * and cleared in finally, so it drops whatever the outcome.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.LinkAccountResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Links an account to the debit card, routing confirmation and approval responses to the base model.
 */
internal class LinkAccountConfirmAction(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    viewModel: DebitCardDetailsViewModel,
    request: LinkAccountRequest
) {
  private val showProgress: Boolean

  private val viewModel: DebitCardDetailsViewModel

  private val baseModel: BaseViewModel

  private val request: LinkAccountRequest

  init {
    this.showProgress = showProgress
    this.baseModel = baseModel
    this.viewModel = viewModel
    this.request = request
  }

  public suspend operator fun invoke() {
    val showProgress: Boolean = this.showProgress
    val baseModel: BaseViewModel = this.baseModel
    val viewModel: DebitCardDetailsViewModel = this.viewModel
    try {
      if (showProgress) {
        baseModel.progressLiveData.value = true
      }
      var response: BaseResponse<*> = viewModel.debitCardRepository.linkAccount(request)
      // The confirmation and approval checks run before the status check, so a response needing
      // either step never reaches linkedAccountEvent, even with a 2xx code.
      if (baseModel.checkForConfirmation(response)) {
        baseModel.confirmationLiveData.value = response
      } else if (baseModel.checkForApproval(response)) {
        baseModel.approvalLiveData.value = response
      } else if (response.responseCode?.toInt() in 200..399) {
        val accountResponse: LinkAccountResponse = response.response!! as LinkAccountResponse
        viewModel.linkedAccountEvent.value = accountResponse.linked
      } else {
        baseModel.setErrorLiveData(response)
      }
    } catch (e: Throwable) {
      if (e is HttpException) {
        // toBaseResponse can yield null, and then the exception itself is passed to handleError.
        var base: BaseResponse<*>? = e.toBaseResponse()
        if (base != null) {
          if (baseModel.checkForConfirmation(base)) {
            baseModel.confirmationLiveData.value = base
          } else if (baseModel.checkForApproval(base)) {
            baseModel.approvalLiveData.value = base
          } else {
            baseModel.handleError(base)
          }
        } else {
          baseModel.handleError(e)
        }
      } else {
        baseModel.handleError(e)
      }
    } finally {
      if (showProgress) {
        baseModel.progressLiveData.value = false
      }
    }
  }
}
