/*
 * Loads the terms-and-conditions document and routes the result like the encryption-key fetch:
 * confirmation, then approval, then a 200..399 success, and otherwise an error on the shared
 * BaseViewModel. An HTTP exception with a convertible body is checked for confirmation and
 * approval before it goes to handleError. One without a convertible body goes to handleError as
 * the raw exception. showProgress switches the progress flag on and off around the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun fetchTermsAndConditions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        val response = profileViewModel.documentRepository.getDocumentWithType(DocumentType.TERMS)
        when {
            baseViewModel.checkForConfirmation(response) -> {
                baseViewModel.confirmationLiveData.value = response
            }
            baseViewModel.checkForApproval(response) -> {
                baseViewModel.approvalLiveData.value = response
            }
            (response.responseCode in 200..399) -> {
                val termsAndConditionsResponse: Document = response.response!!
                // postValue queues delivery to the main thread, unlike the direct value
                // assignments elsewhere, so observers may receive the document after the finally
                // block has already cleared progress.
                profileViewModel.termsAndConditionsEvent.postValue(termsAndConditionsResponse)
            }
            else -> {
                baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            when (val error = throwable.toBaseResponse()) {
                // When toBaseResponse yields null, the raw HttpException is reported instead.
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
