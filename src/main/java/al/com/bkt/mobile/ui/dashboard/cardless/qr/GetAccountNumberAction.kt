/*
 * Resolves the selected account's real number from its branch and hashed number, then requests
 * soft OTP access. On success it updates both the list entry at selectedAccountIndex and
 * selectedAccount. Failures follow the same routing as the OCRA challenge action: security errors
 * for 401 or 412, confirmations, or handleResponseOrError.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.GetAccountNumberFromHashedValueResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal class GetAccountNumberAction(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showAuthError: Boolean,
    private val qrViewModel: QRTransactionsStartViewModel,
) {
    suspend fun run() {
        try {
            if (showProgress)
                baseViewModel.progressLiveData.value = true

            // With no selected account, empty strings are sent for both branch and hash.
            val response = qrViewModel.cardlessRepository.getAccountNumberFromHashedValue(
                qrViewModel.selectedAccount?.branch.orEmpty(),
                qrViewModel.selectedAccount?.hashedNumber.orEmpty()
            )
            if (response.responseCode?.toInt() in 200..399) {
                val accountData = response.response!! as GetAccountNumberFromHashedValueResponse
                // getOrNull skips the update when the index is outside the list, for example -1.
                // selectedAccount is updated separately as well, in case it is a different object.
                qrViewModel.accounts?.getOrNull(qrViewModel.selectedAccountIndex)?.apply {
                    this.number = accountData.accountNumber
                    this.hashedNumber = null
                }
                qrViewModel.selectedAccount?.apply {
                    this.number = accountData.accountNumber
                    this.hashedNumber = null
                }
                // Runs after both updates, so it sees the resolved number and the cleared hash.
                qrViewModel.requestSoftOtpAccess()
                qrViewModel.handleResponseOrError(null, null)
                return
            }
            qrViewModel.handleResponseOrError(response, null)
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            if (showProgress)
                baseViewModel.progressLiveData.value = false
        }
    }

    /**
     * Same routing as in CreateOcraChallengeAction, except that a non-success code that arrives
     * without an exception is handled in run.
     */
    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && showAuthError) {
                baseViewModel.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
            } else {
                val response = e.toBaseResponse()
                if (response != null) {
                    if (baseViewModel.checkForConfirmation(response)) {
                        baseViewModel.confirmationLiveData.value = response
                    } else
                        qrViewModel.handleResponseOrError(response, e)
                } else
                    qrViewModel.handleResponseOrError(null, e)
            }
        } else {
            qrViewModel.handleResponseOrError(null, e)
        }
    }
}
