/*
 * Clears the stored access and refresh tokens, runs the handshake through the auth repository,
 * records its outcome in the token provider, and reports back through the caller's callback. An
 * SSLPeerUnverifiedException also posts an error with the SSL-expired message to errorLiveData
 * before the callback runs.
 */
package al.com.bkt.mobile.base

import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.util.StringProvider
import javax.net.ssl.SSLPeerUnverifiedException

open class HandshakeViewModel(
        private val authRepository: AuthRepository,
        private val tokenProvider: TokenProvider,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    fun doHandshake(customHeaders: Map<String, String>?, onResult: (success: Boolean, ex: Throwable?, appVersion: String?, isCertificateExpiredError: Boolean) -> Unit) {
        handleAsync(false) {
            // On Delete first the old tokens
            tokenProvider.putAccessToken(null)
            tokenProvider.removeRefreshToken()

            // The success flag is stored before branching, so it is recorded even when an
            // exception comes back.
            authRepository.doHandshake(customHeaders) { success, ex, appVersion ->
                tokenProvider.setHandshake(success)

                // Only SSLPeerUnverifiedException passes true as the last callback argument and
                // posts an error here. Any other exception, or none, passes false.
                when (ex) {
                    is SSLPeerUnverifiedException -> {
                        // The callback gets the expired-certificate flag so the caller can react.
                        errorLiveData.value = BaseError(errorTitle = ex.getErrorTitle(), errorMessage = stringProvider.sslExpiredError)
                        onResult(success, ex, appVersion, true)
                    }
                    else -> {
                        onResult(success, ex, appVersion, false)
                    }
                }
            }
        }
    }
}
