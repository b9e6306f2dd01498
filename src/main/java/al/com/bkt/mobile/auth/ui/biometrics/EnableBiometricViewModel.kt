/*
 * Backs the screen that turns on biometric login by checking the user's password with the backend
 * and marking fingerprint login active. validatePassword runs in the base coroutine scope and sets
 * progressLiveData around the request. It sends the outcome to confirmation, approval,
 * passwordValidLiveData or the base error handling.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EnableBiometricViewModel(
    private val userRepository: UserRepository,
    private val biometricProvider: BiometricProvider
) : BaseViewModel() {
    private val _passwordValidLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val passwordValidLiveData: LiveData<Boolean>
        get() = _passwordValidLiveData

    /**
     * Returns the two halves only for exactly one '@': "abc@xyz" gives ("abc", "xyz"), while
     * "a@b@c" or a name without '@' gives null.
     */
    fun getBusinessUserData(customerId: String) =
        customerId.split("@").run {
            if (this.size == 2) {
                Pair(this.first(), this.last())
            } else {
                null
            }
        }

    fun isBusinessUser(customerId: String) = customerId.contains("@")

    fun setFingerprintActive(isRetailUser: Boolean) {
        biometricProvider.setFingerprintActive(true, isRetailUser)
    }

    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = userRepository.checkPassword(password)
                // The order matters: confirmation and approval checks run before the status-code
                // check, so they win even on a 2xx response.
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                        baseResponse

                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    // A code such as "204" passes the 200..399 check. A non-numeric code throws
                    // from toInt, and the catch below handles it.
                    baseResponse.responseCode
                        ?.toInt()
                        ?.let { (it in 200..399) } == true -> {
                        // The cast assumes the repository puts a ValidatePasswordResponse in
                        // successful responses.
                        val response = baseResponse.response!! as ValidatePasswordResponse
                        _passwordValidLiveData.value = response.valid
                    }

                    else -> setErrorLiveData(baseResponse)
                }

            } catch (e: Throwable) {
                // The HTTP error body is turned into a base response so confirmation or approval
                // can still be detected. If that fails, the raw exception is handled.
                if (e is HttpException) {
                    e.toBaseResponse()?.run {
                        when {
                            checkForConfirmation(this) -> confirmationLiveData.value = this
                            checkForApproval(this) -> approvalLiveData.value = this
                            else -> handleError(this)
                        }
                    } ?: handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                // Progress is cleared on every path, including errors.
                progressLiveData.value = false
            }
        }
    }
}
