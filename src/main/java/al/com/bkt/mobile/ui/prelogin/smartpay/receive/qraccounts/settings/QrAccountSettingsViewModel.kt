/*
 * Drives a QR account settings screen by renaming a QR account and loading a single bank account
 * by IBAN. Each call launches a coroutine on coroutineScope and sends the outcome to LiveData.
 * Confirmation and approval responses go to the base class streams, while successes update the
 * held model or the account data, and failures go to error streams. qrAccount should be set before
 * updateAccount, or only the success event fires.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.data.model.smartpay.BankAccount
import al.com.bkt.mobile.data.model.smartpay.BankAccountResponse
import al.com.bkt.mobile.data.model.smartpay.QRAccountUpdateResponse
import al.com.bkt.mobile.data.model.smartpay.QrAccountUpdateRequest
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrAccountSettingsViewModel(private val smartPayRepository: SmartPayRepository) :
    BaseViewModel() {

    /**
     * A successful rename overwrites this model's description; when it is null, only the event is
     * emitted.
     */
    var qrAccount: QrAccountModel? = null

    /**
     * Carries the server's message from a successful rename.
     */
    private val qrAccountUpdate = SingleLiveEvent<String?>()
    val qrAccountUpdateLiveData: LiveData<String?> = qrAccountUpdate

    private val bankAccountData = MutableLiveData<BankAccount?>()
    val bankAccountLiveData: LiveData<BankAccount?> = bankAccountData

    /**
     * Account lookup failures land here rather than in the base error handling, except for 401 and
     * 412.
     */
    private val errorAccountInfoData = MutableLiveData<ErrorViewState?>()
    val errorAccountInfoLiveData: LiveData<ErrorViewState?> get() = errorAccountInfoData

    fun updateAccount(id: String, description: String) {
        coroutineScope.launch {
            try {
                val request = QrAccountUpdateRequest(id, description)
                val response = smartPayRepository.updateAccount(request)
                // Confirmation is checked before approval, so a response that matches both goes
                // only to confirmationLiveData.
                if (checkForConfirmation(response)) confirmationLiveData.value = response
                else if (checkForApproval(response)) approvalLiveData.value = response
                else {
                    val code = response.responseCode?.toInt()
                    // Any code from 200 to 399 counts as success: 204 passes, while 400 or a null
                    // code goes to setErrorLiveData.
                    if (code != null && code in 200..399) {
                        val updateResponse = response.response!! as QRAccountUpdateResponse
                        qrAccount?.description = description
                        qrAccountUpdate.value = updateResponse.message
                    } else setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                // HTTP error bodies are parsed back into a response so confirmation or approval
                // can still arrive with an error status; if parsing yields null, the raw throwable
                // goes to handleError.
                if (error is HttpException) {
                    val response = error.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) confirmationLiveData.value =
                            response
                        else if (checkForApproval(response)) approvalLiveData.value = response
                        else handleError(response)
                    } else handleError(error)
                } else handleError(error)
            }
        }
    }

    /**
     * Fetches all of the user's accounts and keeps the first whose iban matches; when none
     * matches, null is posted to bankAccountLiveData.
     */
    fun userBankAccount(iban: String, includeQr: Boolean = true) {
        coroutineScope.launch {
            try {
                val response = smartPayRepository.userBankAccount(includeQr)
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    bankAccountData.value =
                        (response.response!! as BankAccountResponse).accounts.find { it.iban == iban }
                } else {
                    errorAccountInfoData.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized / precondition failures go to the shared error stream
                    if (error.code() == 401 || error.code() == 412) {
                        // securityError marks these for the shared security handling instead of
                        // the account error view.
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code(),
                            securityError = true
                        )
                    } else {
                        val response = error.toBaseResponse()
                        // Unlike updateAccount, there is no approval check here, so any
                        // non-confirmation body becomes an ErrorViewState holding both the body
                        // and the exception.
                        if (response != null) {
                            if (checkForConfirmation(response)) confirmationLiveData.value =
                                response
                            else errorAccountInfoData.value =
                                ErrorViewState(response, error)
                        } else errorAccountInfoData.value = ErrorViewState(null, error)
                    }
                } else {
                    // Failures that are not HTTP errors carry only the throwable.
                    errorAccountInfoData.value = ErrorViewState(null, error)
                }
            }
        }
    }
}
