/*
 * Requests the public Smart FNP encryption key using public headers, and sends the result to one
 * LiveData on either the shared BaseViewModel or the profile view model. A reply is tested in a
 * fixed order: confirmation, then approval, then a 200..399 code, and otherwise an error. A thrown
 * HttpException whose body converts to a response gets the same confirmation and approval checks
 * before it falls back to handleError. When showProgress is set, the progress flag is raised first
 * and lowered in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun fetchSmartFnpEncryptionKey(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        val response =
            profileViewModel.publicSmartFnpRepository.getEncryptionKey(profileViewModel.headerProvider.publicHeaders())
        when {
            // Confirmation is tested before approval, so a response that matches both is published
            // only as a confirmation.
            baseViewModel.checkForConfirmation(response) -> {
                baseViewModel.confirmationLiveData.value = response
            }
            baseViewModel.checkForApproval(response) -> {
                baseViewModel.approvalLiveData.value = response
            }
            (response.responseCode in 200..399) -> {
                // A success code with a null body throws here, and the catch below treats that as
                // a non-HTTP throwable and passes it to handleError.
                val smartFnpEncryptionKeyResponse: SmartFnpEncryptionKeyResponse = response.response!!
                profileViewModel.cmkLiveData.value = smartFnpEncryptionKeyResponse.encryptionKey
            }
            else -> {
                baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            when (val error = throwable.toBaseResponse()) {
                null -> baseViewModel.handleError(throwable)
                else -> {
                    when {
                        baseViewModel.checkForConfirmation(error) -> {
                            baseViewModel.confirmationLiveData.value = error
                        }
                        baseViewModel.checkForApproval(error) -> {
                            baseViewModel.approvalLiveData.value = error
                        }
                        else -> {
                            baseViewModel.handleError(error)
                        }
                    }
                }
            }
        } else {
            baseViewModel.handleError(throwable)
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
