/*
 * Checks the user's password through the repository and routes the result to one of several
 * LiveData streams: confirmation, approval, validity or error. It can also turn off fingerprint
 * login for the current user type. validatePassword runs in the base coroutine scope and raises
 * the progress flag before the call. The confirmation and approval checks come before the
 * status-code check, for normal responses and for HTTP error bodies alike.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CredentialValidationViewModel(
    private val userRepository: UserRepository,
    private val biometricProvider: BiometricProvider,
    private val customerIdProvider: CustomerIdProvider,
) : BaseViewModel() {

    private val _passwordValidLiveData = MutableLiveData<Boolean>()
    val passwordValidLiveData: LiveData<Boolean>get() = _passwordValidLiveData

    fun disableBiometrics() {
        // The retail flag comes from the stored user type, so the key that is cleared and the
        // fingerprint flag that is reset belong to the same user type.
        CryptoManager(customerIdProvider.getUserType() == UserType.RETAIL).clearBiometricsKey()
        biometricProvider.setFingerprintActive(false, customerIdProvider.getUserType() == UserType.RETAIL)
    }

    fun isFingerprintActive(retail: Boolean): Boolean {
        return biometricProvider.isFingerprintActive(retail)
    }

    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = userRepository.checkPassword(password)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // If the payload is not a ValidatePasswordResponse, the cast throws, and the
                    // catch below passes that exception to handleError.
                    _passwordValidLiveData.value = (response.response as ValidatePasswordResponse).valid
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // When the error body cannot be turned into a response, the raw exception is
                    // handled instead.
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else handleError(errorResponse)
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs after success and after failure, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
