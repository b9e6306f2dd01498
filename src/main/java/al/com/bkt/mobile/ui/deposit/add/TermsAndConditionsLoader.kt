/*
 * A suspend extension on AddDepositViewModel picks a document type from the selected deposit
 * product, fetches that document from the repository, and routes the result to one of the view
 * model's live data outputs. Confirmation and approval checks run before the status code check,
 * for normal responses and for parsed HttpException bodies alike.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.deposit.model.DepositType

import retrofit2.HttpException

// Loads the terms and conditions document for the selected deposit type and reports the
// outcome through the view model's live data.
internal suspend fun AddDepositViewModel.loadTermsAndConditions(showProgress: Boolean) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        // Only the product deposit type maps to DEPOSIT_PRODUCTS; any other type returned for the
        // position falls to DEPOSIT_MATURITY_DATE.
        val documentType = if (getDepositType(selectedDepositProductPosition) == DepositType.PRODUCT.depositType) {
            DocumentType.DEPOSIT_PRODUCTS
        } else {
            DocumentType.DEPOSIT_MATURITY_DATE
        }
        val response = documentRepository.getDocumentWithType(documentType)
        if (checkForConfirmation(response)) {
            confirmationLiveData.value = response
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else {
            val responseCode = response.responseCode
            if (responseCode != null) {
                // Codes 200 through 399 count as success; for example 302 passes and 400 goes to
                // the error path.
                if (responseCode.toInt() in 200 until 400) {
                    // postValue queues delivery to the main thread, unlike the direct value
                    // assignments used for the other outputs.
                    termsAndConditionsEvent.postValue(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            } else {
                setErrorLiveData(response)
            }
        }
    } catch (e: Throwable) {
        // An HTTP error body may still carry a confirmation or approval request, so it is parsed
        // and checked in the same order as a normal response; if it cannot be parsed, the
        // exception itself is handled.
        if (e is HttpException) {
            val errorResponse = e.toBaseResponse()
            if (errorResponse != null) {
                if (checkForConfirmation(errorResponse)) {
                    confirmationLiveData.value = errorResponse
                } else if (checkForApproval(errorResponse)) {
                    approvalLiveData.value = errorResponse
                } else {
                    handleError(errorResponse)
                }
            } else {
                handleError(e)
            }
        } else {
            handleError(e)
        }
    } finally {
        // Runs after success, failure and cancellation alike, so a shown progress indicator is
        // always cleared.
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
