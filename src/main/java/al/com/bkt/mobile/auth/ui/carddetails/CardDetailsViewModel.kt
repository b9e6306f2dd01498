/*
 * Validates a customer's card through the public card repository and reports the outcome through
 * LiveData: a progress flag, confirmation or approval responses, a validated event, or errors.
 * Normal responses and HttpException bodies both go through the same confirmation and approval
 * checks first.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.model.login.ValidateCardResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardDetailsViewModel(private val publicCardRepository: PublicCardRepository) : BaseViewModel() {

    /**
     * Kept private so only this view model can emit it, while observers see the read-only
     * validatedLiveAction.
     */
    private val validatedAction = SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit>
        get() = validatedAction

    fun validateCard(loginHeaders: Map<String, String>, customerNumber: String, cardNumber: String, cardType: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Only the part before the first @ is sent, so "12345@x" becomes "12345".
                val formattedCustomerId = if (customerNumber.contains("@")) {
                    customerNumber.split("@")[0]
                } else {
                    customerNumber
                }

                val request = ValidateCardRequest(cardType, cardNumber, formattedCustomerId)

                val response = publicCardRepository.validateCard(loginHeaders, request)

                // Confirmation is checked before approval, and the response code is read only when
                // neither applies.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200 to 399 count as success, so 302 passes while 400 goes to
                        // setErrorLiveData.
                        if (responseCode.toInt() in 200..399) {
                            // A success with validCard false or null emits neither the event nor
                            // an error.
                            if ((response.response!! as ValidateCardResponse).validCard == true) {
                                validatedAction.value = Unit
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // If the HTTP error body converts to a base response, it gets the same
                    // handling as a normal one; if conversion gives null, the raw exception is
                    // handled instead.
                    exception.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                        Unit
                    } ?: handleError(exception)
                } else {
                    handleError(exception)
                }
            } finally {
                // Runs after success, error and exception alike, so the progress flag is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

}
