/*
 * Runs one cardless QR step: it asks the repository for an OCRA challenge, stores the challenge
 * question as the deposit reference, RSA-encrypts a token payload built from the customer id, and
 * derives the withdrawal reference from the soft OTP manager. On success it signals the view to
 * scan the ATM QR code. Non-success codes go to qrViewModel.handleResponseOrError, and exceptions
 * go first through handleError. run must be called on the main thread, since it sets
 * LiveData.value directly.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.auth.util.encryption.SoftKeyEncryptionUtil
import al.com.bkt.mobile.data.model.cardless.CreateOcraChallengeResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal class CreateOcraChallengeAction(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showAuthError: Boolean,
    private val qrViewModel: QRTransactionsStartViewModel,
    private val requestId: String,
) {
    suspend fun run() {
        try {
            if (showProgress)
                baseViewModel.progressLiveData.value = true

            // Calls showProgress only when the view model's progressLiveData is not already true.
            if (qrViewModel.progressLiveData.value != true)
                qrViewModel.showProgress()

            val response = qrViewModel.cardlessRepository.createOcraChallenge()
            // A null responseCode fails the range check and takes the non-success path; for
            // example 302 counts as success and 400 does not.
            if (response.responseCode?.toInt() in 200..399) {
                qrViewModel.hideProgress()

                // If response is null or of another type, this line throws, and the catch block
                // routes the error to handleResponseOrError(null, e).
                val data = response.response!! as CreateOcraChallengeResponse

                qrViewModel.depositReference = data.question
                // A missing customer id becomes an empty string, so the payload and the OCRA
                // response are still built.
                val customerId = qrViewModel.customerIdProvider.getCustomerId().orEmpty()
                val tokenPayload = qrViewModel.buildTokenPayload(customerId)
                // RSA public key used to encrypt the soft key payload
                val encryptedChallenge = SoftKeyEncryptionUtil().rsaEncrypt(
                    tokenPayload,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCgFGVfrY4jQSoZQWWygZ83roKXWD4YeT2x2p41dGkPixe73rT2IW04glagN2vgoZoHuOPqa5and6kAmK2ujmCHu6D1auJhE2tXP+yLkpSiYMQucDKmCsWMnW9XlC5K7OSL77TXXcfvTvyZcjObEz6LIBRzs6+FqpFbUO9SJEfh6wIDAQAB"
                )
                // A null encryption result is stored as an empty string and passed on to
                // generateOcraResponse.
                qrViewModel.ocraChallenge = encryptedChallenge.orEmpty()
                // generate ocra response
                qrViewModel.withdrawalReference = qrViewModel.softOtpManager.generateOcraResponse(
                    qrViewModel.ocraChallenge,
                    qrViewModel.depositReference,
                    customerId,
                    requestId
                )
                // Both ocraChallenge and withdrawalReference are assigned before this signal, so
                // observers of it can read them.
                qrViewModel.needToScanAtmQRSignal.value = Unit
                qrViewModel.handleResponseOrError(null, null)
                return
            }
            qrViewModel.handleResponseOrError(response, null)
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // The finally block also runs on the early return and after handleError, so the base
            // progress is always cleared.
            if (showProgress)
                baseViewModel.progressLiveData.value = false
        }
    }

    /**
     * A 401 or 412 with showAuthError set becomes a security BaseError. Other HTTP errors are
     * parsed into a response body, which goes to confirmationLiveData when checkForConfirmation
     * accepts it and otherwise to handleResponseOrError. Non-HTTP errors pass no response.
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
