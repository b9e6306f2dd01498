/*
 * Loads the user's QR accounts through the smart-pay repository and exposes them to the accounts
 * screen, together with a loading flag and an error state. getQrAccounts runs in the base
 * coroutine scope. A success response is mapped into QrAccountModel items and clears the error,
 * while a failing code or a thrown exception becomes an ErrorViewState. Authorization failures and
 * responses that need confirmation go to the base class's shared LiveData instead.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.data.model.smartpay.QrAccountsResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrAccountMapper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class QRAccountsViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val qrAccountMapper: QrAccountMapper
) : BaseViewModel() {

    /**
     * This flag is true while a request is running. The finally block sets it back to false on
     * every path, including the early returns.
     */
    val accountsLoadingState = ObservableBoolean(false)

    /**
     * The list starts empty so that observers get a valid list before the first load finishes.
     */
    private val qrAccountsData = MutableLiveData<List<QrAccountModel>>(emptyList())
    val qrAccountsLiveData: LiveData<List<QrAccountModel>>
        get() = qrAccountsData

    private val errorQrAccountsData = MutableLiveData<ErrorViewState>()
    val errorQrAccountsLiveData: LiveData<ErrorViewState>
        get() = errorQrAccountsData

    fun getQrAccounts() {
        val withProgress = false
        val showError = true
        coroutineScope.launch {
            try {
                if (withProgress) {
                    progressLiveData.value = true
                }
                accountsLoadingState.set(true)
                val baseResponse = smartPayRepository.getQrAccounts()
                // Codes from 200 to 399 count as success, so 302 is handled like 200, while 404
                // goes to the else branch.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val result = baseResponse.response!! as QrAccountsResponse
                    accountsLoadingState.set(false)
                    qrAccountsData.value =
                        qrAccountMapper.listMap(result.accounts)
                    accountsLoadingState.set(false)
                    // Posting a state with neither a response nor a throwable replaces any error
                    // left over from an earlier failed load.
                    errorQrAccountsData.value = ErrorViewState(null, null)
                } else {
                    accountsLoadingState.set(false)
                    errorQrAccountsData.value = ErrorViewState(baseResponse, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // HTTP 401 or 412 is reported through errorLiveData as a security error, and
                    // the method returns. The screen's own error state is left as it was.
                    if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
                        errorLiveData.value =
                            BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // When the parsed error body calls for confirmation, it is sent to
                        // confirmationLiveData and no screen error is set.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        accountsLoadingState.set(false)
                        errorQrAccountsData.value = ErrorViewState(baseResponse, throwable)
                    } else {
                        accountsLoadingState.set(false)
                        errorQrAccountsData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    accountsLoadingState.set(false)
                    errorQrAccountsData.value = ErrorViewState(null, throwable)
                }
            } finally {
                accountsLoadingState.set(false)
                if (withProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
