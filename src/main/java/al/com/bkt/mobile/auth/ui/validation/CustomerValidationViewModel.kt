/*
 * Backs a customer-identification step: it checks and formats the entered customer number, then
 * asks a repository whether registration or password recovery may go on, and reports the outcome
 * through LiveData. Both status checks run in a coroutine and set the shared progress flag. They
 * route confirmation and approval responses to the base class's live data before looking at the
 * response code, and they clear progress in finally. The retailType flag decides both the input
 * format accepted by validate and the number built by setCustomerNumber, so it should be set
 * before either is called.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CustomerValidationViewModel(
    private val registerRepository: RegisterRepository,
    private val publicUserRepository: PublicUserRepository
) : BaseViewModel() {

    /**
     * Defaults to true, so until the view flips it, only plain customer IDs are built and
     * accepted.
     */
    val retailType = ObservableBoolean(true)
    var customerNumber: String = ""
        private set
    /**
     * Kept private and exposed only as LiveData, so observers can read it but only this view model
     * can emit; both status checks fire it on success.
     */
    private val validatedEvent = SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit>
        get() = validatedEvent
    private val registrationAllowedData = MutableLiveData<Boolean>()
    var registrationAllowed: LiveData<Boolean> = registrationAllowedData

    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()
    val recoverNotAllowedAction: LiveData<Unit> = recoverNotAllowedEvent

    private val blockedUserEvent = SingleLiveEvent<Unit>()
    val blockedUser: LiveData<Unit> = blockedUserEvent

    fun checkRegisterStatus(loginHeaders: Map<String, String>, customerId: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = registerRepository.getRegistrationStatus(loginHeaders, customerId)
                when {
                    // Confirmation is tested before approval, and only the first matching branch
                    // runs.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        if (responseCode != null) {
                            // until excludes 400, so codes 200 through 399 count as success; any
                            // other code, or a null one, goes to setErrorLiveData.
                            if (responseCode.toInt() in 200 until 400) {
                                // !! throws NullPointerException on a missing body, which lands in
                                // the catch block and reaches handleError.
                                val registrationStatusResponse = response.response!!

                                // A false or null flag emits nothing, so the screen gets neither
                                // an event nor an error.
                                if (registrationStatusResponse.registrationAllowed == true) {
                                    validatedEvent.value = Unit
                                    registrationAllowedData.value = true
                                }
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // HTTP errors have their body turned into a response, so confirmation or
                    // approval demands sent with an error status are still routed; if that gives
                    // null, the raw exception is handled instead.
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs after success, error response and exception alike, so the progress flag is
                // cleared on every exit from the try block.
                progressLiveData.value = false
            }
        }
    }

    fun checkRecoverStatus(loginHeaders: Map<String, String>, customerId: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = publicUserRepository.getRecoverPasswordStatus(loginHeaders, customerId)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        if (responseCode != null) {
                            if (responseCode.toInt() in 200 until 400) {
                                val recoverPasswordResponse = response.response!!

                                when {
                                    // blocked is checked first, so a blocked customer gets
                                    // blockedUserEvent even if allowed is false; validation
                                    // succeeds only when neither branch matches.
                                    recoverPasswordResponse.blocked.isTrue() -> blockedUserEvent.value = Unit
                                    recoverPasswordResponse.allowed.isFalse() -> recoverNotAllowedEvent.value = Unit
                                    else -> validatedEvent.value = Unit
                                }
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setCustomerNumber(customerId: String, companyId: String?) {
        // Example: non-retail with customerId 123 and companyId 45 stores 123@45, while retail
        // stores 123 and ignores companyId.
        this.customerNumber = if (!retailType.get()) "$customerId@$companyId" else customerId
    }

    // Non-retail numbers have the form customerId@companyId; every part must be non-empty.
    fun validate(customerId: String): Boolean {
        return if (retailType.get()) {
            // Retail accepts any non-empty text, including text that contains @.
            customerId.length > 0
        } else {
            if (customerId.isEmpty()) false else {
                // For example, 12@ABC splits into two non-empty parts and passes, while 12@ gives
                // an empty second part and a@b@c gives three parts, so both are rejected.
                val split = customerId.split("@")
                split.size == 2 && split.all { it.isNotEmpty() }
            }
        }
    }

}
