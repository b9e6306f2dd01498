/*
 * Fetches customer information for a credit-card application and sends the repository result to
 * one LiveData of the given BaseViewModel, or to the settings view model's
 * customerInformationEvent. Confirmation and approval checks run before the status-code check.
 * This applies both to a normal response and to an HttpException whose body converts to a base
 * response. Anything else goes to the model's error handling. Progress is cleared in finally, so
 * it resets whether the call succeeds or throws.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun CardApplicationSettingsViewModel.requestCustomerInformation(
    model: BaseViewModel,
    showProgress: Boolean = true
) {
    try {
        if (showProgress)
            model.progressLiveData.value = true

        val response = repository.getCustomerInformation()

        if (model.checkForConfirmation(response))
            model.confirmationLiveData.value = response
        else if (model.checkForApproval(response))
            model.approvalLiveData.value = response
        else if (response.responseCode?.toInt() in 200..399) {
            val customerInformationResponse =
                response.response as CreditCardCustomerInformation
            customerInformationEvent.value = customerInformationResponse
        } else
            model.setErrorLiveData(response)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            val confirmationResponse = throwable.toBaseResponse()
            // A failed conversion means there is no body to inspect, so the raw exception is
            // handled instead.
            if (confirmationResponse != null) {
                if (model.checkForConfirmation(confirmationResponse))
                    model.confirmationLiveData.value = confirmationResponse
                else if (model.checkForApproval(confirmationResponse))
                    model.approvalLiveData.value = confirmationResponse
                else
                    model.handleError(confirmationResponse)
            } else
                model.handleError(throwable)

        } else
            model.handleError(throwable)
    } finally {
        if (showProgress)
            model.progressLiveData.value = false
    }
}
