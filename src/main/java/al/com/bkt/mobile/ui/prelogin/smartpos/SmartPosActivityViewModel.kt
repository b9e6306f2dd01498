/*
 * Offers one action that clears the stored access token by passing null to the injected
 * TokenProvider.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel

class SmartPosActivityViewModel(
        private val tokenProvider: TokenProvider
) : BaseViewModel() {
    fun clearToken() {
        tokenProvider.putAccessToken(null)
    }
}
