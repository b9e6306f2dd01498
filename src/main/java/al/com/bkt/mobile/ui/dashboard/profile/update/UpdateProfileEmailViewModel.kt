/*
 * Sends an email change request through ProfileRepository and reports the outcome to the screen
 * through LiveData. The outcome can be a confirmation step, an approval step, the server's updated
 * flag, or an error. The progress indicator stays on for the whole call. validateEmail checks each
 * typed address and enables or disables the next button.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailResponse
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UpdateProfileEmailViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    private val _profileMailLiveData = MutableLiveData<Boolean>()
    val profileMailLiveData: LiveData<Boolean>
        get() = _profileMailLiveData
    val nextEnabled = ObservableField(false)

    fun updateProfileEmail(updateRequest: UpdateUserEmailRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = profileRepository.updateProfileEmail(updateRequest)
                when {
                    // Confirmation and approval are checked before the status code, so a response
                    // that needs one of these steps is routed there even if it looks successful.
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A missing response code fails the 200..399 range check and falls through to
                    // the error branch. A success whose body is null or of another type throws
                    // here, and the catch handles it.
                    response.responseCode?.toInt() in 200..399 -> (response.response!! as UpdateUserEmailResponse).updated.also {
                        _profileMailLiveData.value = it
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // An HTTP error may still carry a readable body that asks for confirmation or
                    // approval, so it goes through the same checks. If no body can be built, the
                    // exception itself is handled.
                    val response = e.toBaseResponse()
                    response?.let {
                        when {
                            checkForConfirmation(it) -> confirmationLiveData.value = it
                            checkForApproval(it) -> approvalLiveData.value = it
                            else -> handleError(it)
                        }
                    } ?: handleError(e)
                } else handleError(e)
            } finally {
                // Runs after success, error and exception alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * nextEnabled is set to the validation result, so the button follows every input. The == true
     * comparison turns a null result into false.
     */
    fun validateEmail(input: String?): Boolean =
        input.mailValidation().also {
            nextEnabled.set(it)
        } == true
}
