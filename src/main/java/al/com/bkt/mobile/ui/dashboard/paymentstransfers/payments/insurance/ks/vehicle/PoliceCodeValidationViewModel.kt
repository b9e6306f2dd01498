/*
 * Sends a police code to UnirefRepository and routes the outcome to one of the base class's
 * streams: confirmation, approval, a payment event or error handling. The progress flag goes true
 * before the call and false in finally, so it clears on every path. nextEnabled records whether
 * the typed input is non-empty.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PoliceCodeValidationViewModel(
    private val unirefRepository: UnirefRepository
) : BaseViewModel() {
    /**
     * Starts false, so Next stays disabled until some input passes validateReferenceNo.
     */
    val nextEnabled = ObservableField(false)
    private val policePayment = SingleLiveEvent<PoliceCodeValidationResponse>()
    val policePaymentLiveData: LiveData<PoliceCodeValidationResponse>
        get() = policePayment

    fun validatePoliceCode(policeCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = unirefRepository.validateUnirefCode(policeCode)
                when {
                    // Confirmation and approval are checked before the status code, so a 2xx
                    // response that needs either one is not treated as a payment.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A responseCode of "204" becomes a payment, while "404" or null goes to
                    // setErrorLiveData. A non-numeric code or a null body throws, and the catch
                    // passes that to handleError.
                    response.responseCode?.toInt() in 200..399 -> policePayment.value =
                        response.response!!
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // HTTP error bodies are parsed into the same type, so an error status can
                    // still ask for confirmation or approval. If the body cannot be parsed, the
                    // exception itself is handled.
                    val response = e.toBaseResponse<PoliceCodeValidationResponse>()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun validateReferenceNo(input: String?): Boolean {
        // A null input stores null. The check below turns that into false, just as "" gives false
        // and "A1" gives true.
        nextEnabled.apply {
            set(input?.isNotEmpty())
        }
        return nextEnabled.get() == true
    }
}
