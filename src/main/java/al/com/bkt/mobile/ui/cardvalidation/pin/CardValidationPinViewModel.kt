/*
 * Validates a card PIN through the public card repository and sends the outcome to the LiveData
 * channels inherited from BaseViewModel. validatePIN builds the request, calls the repository
 * inside coroutineScope, and routes the response to the confirmation, approval, success or error
 * stream. Progress is raised before the request is built and cleared in the finally block. An HTTP
 * failure whose body converts to a base response goes through the same confirmation and approval
 * checks before it falls back to error handling.
 */
package al.com.bkt.mobile.ui.cardvalidation.pin

import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardValidationPinViewModel(private val publicCardRepository: PublicCardRepository) :
    BaseViewModel() {

    /**
     * Observers see this only as the read-only LiveData exposed by validatedLiveAction, and it
     * fires only on a successful, authenticated validation.
     */
    private val validatedEvent =
        SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit> get() = validatedEvent

    fun validatePIN(
        loginHeaders: Map<String, String>,
        cardType: String,
        cardNumber: String,
        pinNumber: String,
        customerNumber: String,
        validationFor: String? = null
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request =
                    ValidatePINRequest(
                        cardType,
                        cardNumber,
                        pinNumber,
                        customerNumber,
                        validationFor
                    )
                val response = publicCardRepository.validatePIN(request, loginHeaders)
                // Confirmation is checked before approval, and both are checked before the status
                // code, so a matching response never reaches the success branch. A null
                // responseCode gives null, which fails the range test and sets an error. A
                // non-numeric code makes toInt throw, and the catch block handles that throw.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // Only codes 200 to 399 get here, and the cast assumes the payload is a
                    // ValidatePINResponse. If authenticated is false or null, nothing is emitted
                    // and no error is set. For example, code "200" with authenticated null leaves
                    // every stream unchanged.
                    val data = response.response!! as ValidatePINResponse
                    if (data.authenticated == true) {
                        validatedEvent.value = Unit
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // When toBaseResponse gives null, the raw HttpException is passed to
                    // handleError instead.
                    val response = e.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including thrown errors, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
