/*
 * Fetches the customer classification list and stores it on the transfer details view model, in
 * the customerClassifications collection and in customerClassificationsData for observers. A
 * response is checked first for confirmation, then approval, then a 200–399 code, and anything
 * else goes to setErrorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.CustomerClassificationResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun BaseViewModel.getCustomerClassificationHandleAsync(
    showProgress: Boolean, viewModel: TransferToBankAccountDetailsViewModel
) {
    try {
        if (showProgress)
            progressLiveData.value = true
        val response = viewModel.transferRepository.getCustomerClassifications()
        if (checkForConfirmation(response)) {
            confirmationLiveData.value = response
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200 until 400) {
            response as BaseResponse<CustomerClassificationResponse>
            // Clearing first makes each call replace the list rather than append, so repeated
            // calls leave one copy of each classification.
            viewModel.customerClassifications.clear()
            viewModel.customerClassifications.addAll(response.response!!.classifications)
            viewModel.customerClassificationsData.value = response.response?.classifications!!
        } else {
            setErrorLiveData(response)
        }
    } catch (e: Throwable) {
        // An HttpException whose body converts to a BaseResponse is routed like a normal response;
        // if conversion gives null, handled is false and the raw exception is reported instead.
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
        if (showProgress)
            progressLiveData.value = false
    }
}
