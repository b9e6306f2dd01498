/*
 * Runs the logout step of the cardless screen according to the mode given to setMode, which must
 * be called first because worksOnMode is lateinit. logoutIfNeeded calls the repository only in
 * PRE_LOGIN mode while an access token is stored. On every outcome except a confirmation-style
 * HTTP error, it removes both tokens and emits logoutCompletedLiveData. Every other case emits
 * that event at once.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardLessViewModel(
    private val tokenProvider: TokenProvider,
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Reading this before setMode throws UninitializedPropertyAccessException.
     */
    lateinit var worksOnMode: CardlessWorksOnMode
        private set

    private val logoutEvent = SingleLiveEvent<Unit>()
    val logoutCompletedLiveData: LiveData<Unit> = logoutEvent

    /**
     * Re-read from the provider on each access, so it reflects tokens removed elsewhere.
     */
    private val hasAccessToken
        get() = tokenProvider.getAccessToken() != null

    fun isInApp() = worksOnMode == CardlessWorksOnMode.IN_APP

    fun logoutIfNeeded() {
        when {
            // hasAccessToken is checked first, so with no token the mode is never read and the
            // else branch posts the event directly.
            hasAccessToken && worksOnMode == CardlessWorksOnMode.PRE_LOGIN -> coroutineScope.launch {
                // Both flags are fixed: progress is always toggled, and with handleUnauthorized
                // false a 401 or 412 falls through to the generic error handling.
                val showProgress = true
                val handleUnauthorized = false
                try {
                    if (showProgress) {
                        progressLiveData.value = true
                    }
                    val response = userRepository.logout()
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200 to 399, such as 302, take the first branch, and 404 takes the
                        // second; both end by clearing tokens and posting the event.
                        if (responseCode.toInt() in 200 until 400) {
                            // A successful logout must carry a response body
                            response.response!!
                            // Reached only with a non-null body; a null body throws there, and the
                            // catch block's non-HTTP branch still clears the tokens.
                            tokenProvider.removeAccessToken()
                            tokenProvider.removeRefreshToken()
                            logoutEvent.postValue(Unit)
                        } else {
                            tokenProvider.removeAccessToken()
                            tokenProvider.removeRefreshToken()
                            logoutEvent.postValue(Unit)
                        }
                    } else {
                        tokenProvider.removeAccessToken()
                        tokenProvider.removeRefreshToken()
                        logoutEvent.postValue(Unit)
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                            errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                            return@launch
                        }
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            // A confirmation response keeps both tokens and skips the logout
                            // event, handing the response to confirmationLiveData instead.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }
                            tokenProvider.removeAccessToken()
                            tokenProvider.removeRefreshToken()
                            logoutEvent.postValue(Unit)
                        } else {
                            tokenProvider.removeAccessToken()
                            tokenProvider.removeRefreshToken()
                            logoutEvent.postValue(Unit)
                        }
                    } else {
                        tokenProvider.removeAccessToken()
                        tokenProvider.removeRefreshToken()
                        logoutEvent.postValue(Unit)
                    }
                } finally {
                    // Runs after return@launch too, so progress is reset to false on every path.
                    if (showProgress) {
                        progressLiveData.value = false
                    }
                }
            }
            else -> logoutEvent.postValue(Unit)
        }
    }

    /**
     * Must precede isInApp and logoutIfNeeded; calling it again just replaces the mode.
     */
    fun setMode(worksOnMode: CardlessWorksOnMode) {
        this.worksOnMode = worksOnMode
    }
}
