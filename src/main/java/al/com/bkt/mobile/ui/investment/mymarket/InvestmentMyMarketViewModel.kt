/*
 * Runs the single-sign-on handshake for the investment market screen. It calls
 * InvestmentRepository when constructed and again on each ssoLogin call. Confirmation or approval
 * responses go to base-class LiveData, and a 2xx–3xx response becomes a one-shot SSOLoginInfo for
 * the view. Any other outcome sets errorState.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.data.model.investment.mymarket.SSOInfoResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import java.net.URLEncoder

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvestmentMyMarketViewModel(private val investmentRepository: InvestmentRepository) : BaseViewModel() {

    val errorState = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)

    private val ssoLoginEvent = SingleLiveEvent<SSOLoginInfo>()
    val ssoLoginLiveData: LiveData<SSOLoginInfo>
        get() = ssoLoginEvent

    private val loggedOutEvent = SingleLiveEvent<Boolean>()
    val loggedOutLiveData: LiveData<Boolean>
        get() = loggedOutEvent

    /**
     * Uses postValue, so logout can be signalled from a background thread; observers receive it on
     * the main thread.
     */
    fun setLoggedOut() {
        loggedOutEvent.postValue(true)
    }

    init {
        ssoLogin()
    }

    /**
     * Public so the view can retry. Each attempt clears errorState first, and the finally block
     * resets the progress flag whichever branch ran.
     */
    fun ssoLogin() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                errorState.set(false)
                val response = investmentRepository.retrieveSSOInformation()
                // Confirmation and approval checks run before the status test, so they win even
                // with a 200 code. A null responseCode fails the range test and falls to the error
                // branch, while a non-numeric one throws in toInt and is caught below.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        // The token is URL-encoded into the SAMLResponse form field so characters
                        // such as +, / or = are not read as form syntax.
                        val ssoInfoResponse = response.response!! as SSOInfoResponse
                        val token = ssoInfoResponse.token.replace("\n", "\n")
                        // Form-encoded SAML post body for the SSO page
                        ssoLoginEvent.value = SSOLoginInfo(ssoInfoResponse.url, "SAMLResponse=${URLEncoder.encode(token, "UTF-8")}&RelayState=${URLEncoder.encode("", "UTF-8")}")
                    }
                    else -> {
                        setErrorLiveData(response)
                        errorState.set(true)
                    }
                }
            } catch (error: Throwable) {
                // An HTTP error can still carry a parsed body, which gets the same confirmation
                // and approval routing; without one, the exception itself is reported.
                if (error is HttpException) {
                    val response = error.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> {
                                handleError(response)
                                errorState.set(true)
                            }
                        }
                    } else {
                        handleError(error)
                        errorState.set(true)
                    }
                } else {
                    errorState.set(true)
                    handleError(error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
