package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.UnlinkAccountResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Unlinks an account and publishes the result. A failed HTTP call is mapped to a response and checked for
 * confirmation or approval; if it is neither, or cannot be mapped, the error is handled.
 */
suspend fun handleUnlinkAccountConfirm(
  showProgress: Boolean,
  model: BaseViewModel,
  viewModel: DebitCardDetailsViewModel,
  request: LinkAccountRequest,
) {
  // Progress is shown before the call; the finally block hides it again on every path, including
  // thrown errors.
  try {
    if (showProgress) model.progressLiveData.value = true

    val response = viewModel.debitCardRepository.unlinkAccount(request)
    if (model.checkForConfirmation(response)) {
      model.confirmationLiveData.value = response
    } else if (model.checkForApproval(response)) {
      model.approvalLiveData.value = response
    } else {
      // A missing response code becomes 0, which falls outside the success range and goes to the
      // error branch. A non-numeric code throws here and is handled by the catch block.
      val code = response.responseCode?.toInt() ?: 0
      // Any 2xx or 3xx code counts as success.
      if (code in 200..399) {
        // If the payload is not an UnlinkAccountResponse, this cast throws and the catch block
        // handles it as a plain error.
        val data = response.response as UnlinkAccountResponse
        viewModel.unlinkedAccountEvent.value = data.unlinked
      } else {
        model.setErrorLiveData(response)
      }
    }
  } catch (t: Throwable) {
    // Only HTTP failures are mapped to a response. Any other throwable goes straight to
    // handleError.
    val errorResponse = (t as? HttpException)?.toBaseResponse()
    if (errorResponse != null) {
      if (model.checkForConfirmation(errorResponse)) {
        model.confirmationLiveData.value = errorResponse
      } else if (model.checkForApproval(errorResponse)) {
        model.approvalLiveData.value = errorResponse
      } else {
        model.handleError(errorResponse)
      }
    } else {
      model.handleError(t)
    }
  } finally {
    if (showProgress) model.progressLiveData.value = false
  }
}
