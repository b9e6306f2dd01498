/*
 * Looks up Kosovo traffic fine details for a fine number and sends the result into one of the base
 * view model's confirmation, approval or error streams, or into a details event. A progress flag
 * is raised around the request. It also checks the fine number's length for the input field and
 * keeps the result in an observable flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment

import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FinePaymentViewModel(private val repository: TrafficFinesRepository) : BaseViewModel() {

    val isFineNumberValid = ObservableBoolean(false)

    private val fineDetailsEvent = SingleLiveEvent<FineDetails>()
    val paymentDetailsLiveData: LiveData<FineDetails> = fineDetailsEvent


    fun getFineDetails(fineNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getFineDetailsKosovo(fineNumber)
                // Confirmation and approval are checked before the response code. A code of "204"
                // puts the details on the event, and "404" goes to error handling.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode == null -> setErrorLiveData(response)
                    // A code that is not numeric makes toInt throw, and the catch below passes
                    // that to handleError.
                    response.responseCode!!.toInt() in 200..399 -> fineDetailsEvent.value = response.response!!
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // An HTTP error body is turned into a base response. If that yields null, the raw
                // exception is handled instead.
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        when {
                            checkForConfirmation(it) -> confirmationLiveData.value = it
                            checkForApproval(it) -> approvalLiveData.value = it
                            else -> handleError(it)
                        }
                    } ?: handleError(e)
                } else
                    handleError(e)
            } finally {
                // Runs after success and after failure alike, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun validateFineNumber(input: String): Boolean {
        // Only exactly 16 characters pass. For example, 15 or 17 characters both give false.
        isFineNumberValid.set(input.isNotEmpty() && input.length == 16)
        return isFineNumberValid.get()
    }

}
