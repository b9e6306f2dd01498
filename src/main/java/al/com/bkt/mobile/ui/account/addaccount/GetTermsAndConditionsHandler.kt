/*
 * Fetches the terms and conditions document for an add-account type and emits it as
 * DocumentViewerData for the viewer screen. The document type comes from
 * AddAccountViewModel.getDocumentType. Each response is first screened for confirmation and
 * approval requests, which go to the base view model's shared LiveData and end the call.
 * Successful responses deliver base64 content. Other codes go to setErrorLiveData and thrown
 * errors to handleError, with the progress flag wrapped around the whole call when showProgress is
 * set.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import retrofit2.HttpException

class GetTermsAndConditionsHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val addAccountViewModel: AddAccountViewModel,
    private val type: AddAccountType
) {

    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            // The requested document depends on the account type given at construction.
            val documentType = addAccountViewModel.getDocumentType(type)

            val response = addAccountViewModel.documentRepository.getDocumentWithType(documentType)
            // These checks run before the response code, so a confirmation or approval request
            // wins even on a 2xx code. Confirmation is tested first, so a response matching both
            // goes to confirmation.
            when {
                viewModel.checkForConfirmation(response) -> {
                    viewModel.confirmationLiveData.value = response
                    return
                }
                viewModel.checkForApproval(response) -> {
                    viewModel.approvalLiveData.value = response
                    return
                }
            }

            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // A null body throws here and reaches handleError(t) through the non-HTTP
                    // branch.
                    val responseData = response.response!!

                    // url and data stay null because the document arrives inline as base64 content
                    // with its file name.
                    addAccountViewModel.termsAndConditionsEvent.value = DocumentViewerData(
                        url = null,
                        data = null,
                        // The summary waits for the viewer's approval (KEY_APPROVED) to enable Next.
                        agreementNeeded = true,
                        actionSave = true,
                        base64data = responseData.content,
                        fileName = responseData.fileName,
                        title = addAccountViewModel.stringProvider.getLocalizedTextById(R.string.terms_conditions)
                    )
                }
                else -> {
                    // Error codes returned in a normal response go through setErrorLiveData, while
                    // thrown errors use handleError below.
                    viewModel.setErrorLiveData(response)
                }
            }
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> {
                    // When the HTTP error body cannot be turned into a response, the raw exception
                    // is passed to handleError instead.
                    val response = t.toBaseResponse()
                    if (response != null) {
                        // Same precedence as the success path; no return is needed because only
                        // finally follows.
                        when {
                            viewModel.checkForConfirmation(response) -> {
                                viewModel.confirmationLiveData.value = response
                            }
                            viewModel.checkForApproval(response) -> {
                                viewModel.approvalLiveData.value = response
                            }
                            else -> {
                                viewModel.handleError(response)
                            }
                        }
                    } else {
                        viewModel.handleError(t)
                    }
                }
                else -> {
                    viewModel.handleError(t)
                }
            }
        } finally {
            // finally also runs on the early returns, so the flag is cleared whenever it was set.
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }
}
