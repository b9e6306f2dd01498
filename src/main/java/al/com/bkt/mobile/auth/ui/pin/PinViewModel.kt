/*
 * Validates a card PIN through the repository and, on success, stores the returned access and
 * refresh tokens plus a customer number, then emits a one-shot event. validatePIN runs in the view
 * model's coroutine scope and turns progress on and off around the call. It routes the outcome to
 * confirmation, approval, error or validated state, held partly by BaseViewModel and partly by
 * this class. HTTP failures are first turned into a base response so that they can still reach the
 * confirmation and approval checks.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.model.login.ValidatePINResponse
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PinViewModel(
    private val publicCardRepository: PublicCardRepository,
    private val tokenProvider: TokenProvider,
    private val jwtUtil: JWTUtil,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    /**
     * Private so only this class can emit; screens observe it through validatedLiveAction.
     */
    private val validatedLiveEvent = SingleLiveEvent<Unit>()

    val validatedLiveAction: LiveData<Unit>
        get() = validatedLiveEvent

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
                // Confirmation and approval are checked before the response code, so a response
                // matching either never stores tokens.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        response.responseCode?.let {
                            // A code of 204 takes the success path and 401 goes to
                            // setErrorLiveData. A success without authenticated equal to true
                            // emits nothing.
                            if (it.toInt() in 200..399) {
                                val pinResponse = response.response!! as ValidatePINResponse
                                if (pinResponse.authenticated == true) {
                                    tokenProvider.putAccessToken(pinResponse.access_token)
                                    tokenProvider.putRefreshToken(pinResponse.refresh_token)
                                    // Runs after both tokens are stored. A missing token body or
                                    // customer number stores an empty string.
                                    customerIdProvider.putCustomerId(jwtUtil.getTokenBody()?.customerNumber.orEmpty())
                                    validatedLiveEvent.value = Unit
                                }
                            } else {
                                setErrorLiveData(response)
                            }
                            // Returning Unit keeps the let result non-null, so the run fallback
                            // fires only when responseCode is null.
                            Unit
                        } ?: run {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch(e: Throwable) {
                if(e is HttpException) e.toBaseResponse()?.let {
                    when {
                        checkForConfirmation(it) -> confirmationLiveData.value = it
                        checkForApproval(it) -> approvalLiveData.value = it
                        else -> handleError(it)
                    }
                    // Keeps the let result non-null, so handleError(e) runs only when the
                    // HttpException cannot be converted to a base response.
                    Unit
                } ?: handleError(e)
                else handleError(e)
            } finally {
                // Clears progress on every path, including thrown errors.
                progressLiveData.value = false
            }
        }
    }
}
