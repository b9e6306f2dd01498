/*
 * ViewModel for a new-password screen. It tracks two password inputs to enable the next button and
 * record whether they match, checks a candidate password with the server, then submits it through
 * one of three repository calls: change, register or change expired. Each submit runs in
 * coroutineScope and raises progressLiveData around the request. Responses that need confirmation
 * or approval go to the base LiveData; a success fires a navigation event or publishes the
 * response, and a failure goes to the error LiveData. flowMode must be assigned before
 * changePassword runs, and validateFieldRequirements relies on an earlier validatePassword result.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NewPasswordViewModel(
    private val userRepository: UserRepository,
    private val biometricProvider: BiometricProvider,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    /**
     * Lateinit, so reading it before assignment throws; only changePassword reads it.
     */
    lateinit var flowMode: FlowMode

    private val passwordValidMutable = MutableLiveData<Boolean>()
    private val goDashboardEvent = SingleLiveEvent<Unit>()
    private val goLinkFingerprintEvent = SingleLiveEvent<Unit>()
    private val changeExpiredPasswordMutable = MutableLiveData<ChangeExpiredPasswordResponse>()

    /**
     * Starts false and turns true once both inputs are non-empty, whether or not they match.
     */
    val isNextButtonEnabled = ObservableBoolean(false)

    val passwordValidLiveData: LiveData<Boolean>
        get() = passwordValidMutable

    val goDashboardLiveAction: LiveData<Unit>
        get() = goDashboardEvent

    val goLinkFingerprintLiveAction: LiveData<Unit>
        get() = goLinkFingerprintEvent

    val changeExpiredPasswordLiveData: LiveData<ChangeExpiredPasswordResponse>
        get() = changeExpiredPasswordMutable

    /**
     * Assigned once in init; it is an empty string when the customer information or the date of
     * birth is missing.
     */
    val userBirthDate: String

    /**
     * Every assignment, including data-binding writes, recomputes passwordMatch and the
     * next-button state through updateInputState.
     */
    var passwordInputValue: String = ""
        set(value) {
            field = value
            updateInputState()
        }

    var repeatPasswordInputValue: String = ""
        set(value) {
            field = value
            updateInputState()
        }

    /**
     * Stays false until either input setter runs, so two untouched empty fields do not yet count
     * as matching.
     */
    var passwordMatch: Boolean = false
        private set

    /**
     * Holds the result of the last validateFieldRequirements call and is false until that method
     * is called.
     */
    var fieldRequirementsCompleted: Boolean = false
        private set

    init {
        userBirthDate = customerIdProvider.getCustomerInformation()?.personalInformation?.dateOfBirth
            ?: ""
    }

    fun changePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Only the RECOVER_PASSWORD flow sends a change type; every other mode passes null
                // to the repository.
                var passwordChangeTypeValue: String? = null
                if (flowMode == FlowMode.RECOVER_PASSWORD) {
                    passwordChangeTypeValue = PASSWORD_CHANGE_TYPE
                }
                val response = userRepository.changePassword(password, passwordChangeTypeValue)
                // Confirmation is checked before approval, so a response that would satisfy both
                // goes to confirmationLiveData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // Any code from 200 through 399 counts as success; a null code or one outside
                    // the range goes to setErrorLiveData.
                    if (responseCode != null && responseCode in 200..399) {
                        // Only changed == true navigates; false or null ends the call with no
                        // event and no error.
                        if ((response.response as ChangePasswordResponse).changed == true) {
                            // When fingerprint login is active, the user goes to the
                            // fingerprint-linking step instead of straight to the dashboard.
                            if (isFingerprintActive()) {
                                goLinkFingerprintEvent.value = Unit
                            } else {
                                goDashboardEvent.value = Unit
                            }
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body is turned into a base response so that server demands for
                // confirmation or approval still take the same routes; if no body can be built,
                // the raw exception is handled.
                if (e is HttpException) {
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
                // Runs on every path, including caught failures, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Passes true to the biometric provider unless the customer id contains '@'; for example,
     * "12345" gives true and "a@b" gives false.
     */
    fun isFingerprintActive(): Boolean {
        // A missing customer id counts the same as one without '@'
        return biometricProvider.isFingerprintActive(
            customerIdProvider.getCustomerId()?.contains("@") != true
        )
    }

    /**
     * A successful registration with registered == true goes straight to the dashboard, with no
     * fingerprint check.
     */
    fun registerUser(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = userRepository.registerUser(password)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200..399) {
                        if ((response.response as RegisterUserResponse).registered == true) {
                            goDashboardEvent.value = Unit
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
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
                progressLiveData.value = false
            }
        }
    }

    /**
     * All three values are forwarded unchanged; this method does not compare the new password with
     * its confirmation.
     */
    fun changeExpiredPassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = userRepository.changeExpiredPassword(
                    currentPassword,
                    newPassword,
                    passwordConfirmation
                )
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200..399) {
                        val changePasswordExpiredResponse =
                            response.response as ChangeExpiredPasswordResponse
                        // Fingerprint linking happens only when the password changed and
                        // fingerprint login is active; every other success, including
                        // passwordChanged false, is published so the observer can decide what to
                        // do.
                        if (changePasswordExpiredResponse.passwordChanged && isFingerprintActive()) {
                            goLinkFingerprintEvent.value = Unit
                        } else {
                            changeExpiredPasswordMutable.value = changePasswordExpiredResponse
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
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
                progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike the submit methods, this call does not check for confirmation or approval. The inner
     * try turns validation failures into error messages, and the outer catch only handles what
     * escapes it.
     */
    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                try {
                    val response = userRepository.validatePassword(password)
                    // This requires the exact SUCCESS code, not the 200 to 399 range used
                    // elsewhere, and valid == true; the nullable cast makes a missing body fail
                    // the check instead of throwing.
                    if (response.responseCode == ResponseMatrix.SUCCESS.code
                        && (response.response as ValidatePasswordResponse?)?.valid == true
                    ) {
                        passwordValidMutable.value = true
                    } else {
                        // A rejected password is reported only as an error; passwordValidLiveData
                        // keeps its previous value here.
                        errorLiveData.value = BaseError(
                            errorMessage = response.responseMessage.orEmpty()
                        )
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        val errorBody = throwable.toBaseResponse()
                        if (errorBody != null) {
                            // A birthday-based password is reported as invalid rather than as an error
                            if (errorBody.responseCode == ResponseMatrix.NO_BIRTHDAY_PASSWORD.code) {
                                passwordValidMutable.value = false
                            } else {
                                // The server's message is preferred, falling back to the exception
                                // message and then to an empty string.
                                errorLiveData.value = BaseError(
                                    errorMessage = errorBody.responseMessage
                                        ?: throwable.message.orEmpty()
                                )
                            }
                        } else {
                            errorLiveData.value =
                                BaseError(errorMessage = throwable.message.orEmpty())
                        }
                    } else {
                        errorLiveData.value =
                            BaseError(errorMessage = throwable.message.orEmpty())
                    }
                }
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * For example, "abc" and "abd" give passwordMatch false but still enable the next button,
     * because both inputs are non-empty.
     */
    private fun updateInputState() {
        passwordMatch = passwordInputValue == repeatPasswordInputValue
        isNextButtonEnabled.set(
            passwordInputValue.isNotEmpty() && repeatPasswordInputValue.isNotEmpty()
        )
    }

    /**
     * All three conditions must hold: the inputs match, the caller's own check passed, and the
     * last validatePassword result was true. If validation has not run yet, the value is null and
     * the result is false.
     */
    fun validateFieldRequirements(validateFunctionValue: Boolean) {
        fieldRequirementsCompleted =
            passwordMatch && validateFunctionValue && passwordValidLiveData.value == true
    }

    companion object {
        /**
         * Sent as the change type only for the password-recovery flow.
         */
        private const val PASSWORD_CHANGE_TYPE = "FORGOT_PASSWORD"
    }
}
