/*
 * Asks merchantIbanSettingsRepository whether the agreement is approved and routes the reply in a
 * fixed order. Confirmation and approval checks come first, then a 200..399 code posts the success
 * flag to receiveInvoicePaymentConsentEvent, and anything else goes to the error handling of
 * model. The spinner is shown and cleared only when showProgress is true.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun isReceiveInvoicePaymentConsentApproved(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            // Setting value directly on LiveData must happen on the main thread, so the coroutine
            // has to run there.
            model.progressLiveData.value = true
        }

        val response = viewModel.merchantIbanSettingsRepository.isAgreementApproved()

        if (model.checkForConfirmation(response)) {
            model.confirmationLiveData.value = response
        } else if (model.checkForApproval(response)) {
            model.approvalLiveData.value = response
        } else {
            // A code of "204" passes as 204, while a non-numeric code throws here and lands in the
            // catch as a plain Throwable.
            val code = response.responseCode?.toInt()
            if (code != null && code in 200..399) {
                val settingsResponse = response.response!!
                viewModel.receiveInvoicePaymentConsentEvent.postValue(settingsResponse.success)
            } else {
                model.setErrorLiveData(response)
            }
        }

    } catch (throwable: Throwable) {
        (throwable as? HttpException)?.toBaseResponse()?.apply {
            if (model.checkForConfirmation(this)) {
                model.confirmationLiveData.value = this
            } else if (model.checkForApproval(this)) {
                model.approvalLiveData.value = this
            } else {
                model.handleError(this)
            }
        } ?: model.handleError(throwable)
    } finally {
        // Runs after success, error and exception alike, so the spinner is cleared on every path.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
