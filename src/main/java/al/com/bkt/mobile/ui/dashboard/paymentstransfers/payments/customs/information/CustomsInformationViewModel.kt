/*
 * Fetches the customer's SSN and validates an SSN or NIPT through CustomsRepository, publishing
 * each result to LiveData for the screen to observe. Both network calls run in coroutineScope and
 * route their response the same way: first the confirmation check, then the approval check, and
 * only then the status code, which picks success or error. HTTP exceptions are turned back into a
 * response where possible and go through the same confirmation and approval checks. A
 * CustomsAmountViewData built by generateViewData can be pushed through viewDataRetrieved, and
 * observers read it from getViewDataRetrievedEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CustomsInformationViewModel(private val customsRepository: CustomsRepository) : BaseViewModel() {

    companion object{
        const val ARG_VIEW_DATA = "viewData"
    }

    /**
     * Written only by viewDataRetrieved and exposed read-only through viewDataRetrievedEvent.
     */
    private val viewDataEvent = SingleLiveEvent<CustomsAmountViewData>()
    private val viewDataRetrievedEvent : LiveData<CustomsAmountViewData> = viewDataEvent

    /**
     * Holds the SSN from the last successful getCustomerSSN call; observers read it through
     * getCustomerSSNLiveData.
     */
    private val customerSSNData = MutableLiveData<String>()
    private val customerSSNLiveData : LiveData<String> = customerSSNData

    /**
     * Public and mutable; it is set only on a successful validation.
     */
    val validateSSNEvent = SingleLiveEvent<ValidateSSNResponse>()

    /**
     * Only wraps its arguments and changes no ViewModel state.
     */
    fun generateViewData(ssnNipt:String, validateResponse:ValidateSSNResponse): CustomsAmountViewData {
        return CustomsAmountViewData(ssnNipt, validateResponse)
    }

    fun getCustomerSSN() {
        coroutineScope.launch {
            try {
                // The finally block resets this flag on every path, including thrown exceptions,
                // so the progress indicator cannot stay on.
                progressLiveData.value = true
                val response = customsRepository.getCustomerSSN()
                when {
                    // Confirmation is tested before approval, and both before the status code, so
                    // a response that passes either check never reaches the success branch.
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A null code gives null, and null in 200..399 is false, so the response
                        // goes to setErrorLiveData. For example, "204" counts as success and "404"
                        // as an error. A non-numeric code makes toInt throw, and the catch below
                        // handles it.
                        val responseCode = response.responseCode?.toInt()
                        if (responseCode in (200..399)) {
                            // The cast expects a CustomerSSNResponse payload; any other type
                            // throws and lands in the catch.
                            val customer = response.response as CustomerSSNResponse
                            customerSSNData.value = customer.ssn
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                when (e) {
                    is HttpException -> {
                        // The error body may still carry a confirmation or approval request, so it
                        // goes through the same checks. If conversion gives null, handleError gets
                        // the exception itself.
                        val response = e.toBaseResponse()
                        if (response != null) {
                            when {
                                checkForConfirmation(response) -> {
                                    confirmationLiveData.value = response
                                }
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        } else {
                            handleError(e)
                        }
                    }
                    else -> handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Read-only view, so callers cannot write the SSN.
     */
    fun getCustomerSSNLiveData(): LiveData<String>{
        return customerSSNLiveData
    }

    fun getViewDataRetrievedEvent(): LiveData<CustomsAmountViewData>{
        return viewDataRetrievedEvent
    }

    fun validateSSNorNipt(ssnNipt:String){
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Follows the same routing as getCustomerSSN, differing only in the call and the
                // payload type.
                val response = customsRepository.validateSSNOrNipt(ssnNipt)
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        val responseCode = response.responseCode?.toInt()
                        if (responseCode in (200..399)) {
                            val validateResponse = response.response as ValidateSSNResponse
                            // Posts the validated payload to observers of validateSSNEvent.
                            validateSSNEvent.value = validateResponse
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (exc: Throwable) {
                when (exc) {
                    is HttpException -> {
                        val response = exc.toBaseResponse()
                        if (response != null) {
                            when {
                                checkForConfirmation(response) -> {
                                    confirmationLiveData.value = response
                                }
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        } else {
                            handleError(exc)
                        }
                    }
                    else -> handleError(exc)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun viewDataRetrieved(viewData: CustomsAmountViewData){
       // LiveData value assignment must run on the main thread.
       viewDataEvent.value = viewData
    }
}
