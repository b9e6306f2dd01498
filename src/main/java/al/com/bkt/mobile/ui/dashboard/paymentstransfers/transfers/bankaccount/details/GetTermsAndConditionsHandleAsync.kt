/*
 * Fetches the international transfer terms document and emits it through termsAndConditionsEvent
 * on the transfer details view model. Responses are routed in the order confirmation, approval, a
 * 200–399 success code, else setErrorLiveData, and HTTP errors are parsed back into a BaseResponse
 * when possible.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun BaseViewModel.getTermsAndConditionsHandleAsync(
    showProgress: Boolean, viewModel: TransferToBankAccountDetailsViewModel
) {
    try {
        if (showProgress)
            progressLiveData.value = true
        val response = viewModel.documentRepository.getDocumentWithType(
            DocumentType.INTERNATIONAL_TRANSFER_TERMS
        )
        if (checkForConfirmation(response)) {
            confirmationLiveData.value = response
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200 until 400) {
            response as BaseResponse<Document>
            // A success response with a null payload throws here, and the catch below then reports
            // it through handleError(e).
            viewModel.termsAndConditionsEvent.value = response.response!!
        } else {
            setErrorLiveData(response)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            val response = e.toBaseResponse()

            val handled = response?.run {
                if (checkForConfirmation(response))
                    confirmationLiveData.value = response
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else
                    handleError(response)
                true
            } ?: false

            if (!handled)
                handleError(e)
        } else {
            handleError(e)
        }
    } finally {
        // Runs on success, error and exception alike, so the progress flag raised above is cleared
        // whenever showProgress is true.
        if (showProgress)
            progressLiveData.value = false
    }
}
