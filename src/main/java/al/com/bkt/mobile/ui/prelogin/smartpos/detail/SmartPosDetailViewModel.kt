/*
 * Closes a smart POS account through the repository and reports the outcome through LiveData. The
 * progress flag is set before the request and cleared in a finally block, so it is reset on every
 * path. A response that needs confirmation or approval goes to the base class's matching LiveData.
 * Only a plain 200–399 status fires the one-shot close event, and any other result goes to the
 * error handlers.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountResponse
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosDetailViewModel(
  private val repository: SmartPosRepository
) : BaseViewModel() {

  /**
   * Views observe this one-shot event through the read-only closePosAccountEvent.
   */
  private val closePosAccountSignal = SingleLiveEvent<Unit>()

  val closePosAccountEvent: LiveData<Unit>
    get() = closePosAccountSignal

  fun closePosAccount(id: String) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val response = repository.closePosAccount(ClosePosAccountRequest(id))

        // Confirmation and approval are checked before the status code. A 200 response that needs
        // confirmation therefore never fires the close event. A null responseCode makes the range
        // test false, so it falls to setErrorLiveData.
        when {
          checkForConfirmation(response) -> confirmationLiveData.value = response
          checkForApproval(response) -> approvalLiveData.value = response
          response.responseCode?.let { it in 200..399 } == true -> {
            val closePosResponse = response.response as ClosePosAccountResponse
            closePosAccountSignal.postValue(Unit)
          }
          else -> setErrorLiveData(response)
        }
      } catch (exception: Throwable) {
        if (exception is HttpException) {
          // A failed HTTP call can still carry a confirmation or approval body. If conversion
          // yields null, the raw exception is handled instead.
          when (val baseResponse = exception.toBaseResponse()) {
            null -> handleError(exception)
            else -> {
              when {
                checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                else -> handleError(baseResponse)
              }
            }
          }
        } else {
          handleError(exception)
        }
      } finally {
        progressLiveData.value = false
      }
    }
  }

  companion object {
    const val BUSINESS_NAME = "businessName"
  }
}
