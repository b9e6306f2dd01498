/*
 * Ends the user session. logout calls the repository on the view model's coroutine scope, keeping
 * the progress flag raised until the finally block. When the server confirms the logout, clear
 * wipes tokens, customer data and the cached profile and company images, then emits the response.
 * Responses needing confirmation or approval go to the base class's LiveData instead, and other
 * failures go to the error handlers.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LogoutViewModel(private val customerIdProvider: CustomerIdProvider,
                      private val tokenProvider: TokenProvider,
                      private val userRepository: UserRepository,
                      private val profileImageProvider: ProfileImageProvider,
                      private val imageProvider: ImageProvider,
                      private val companyImageProvider: ImageProvider)
    : BaseViewModel() {

    /**
     * Receives the server's LogoutResponse only after local state has been wiped.
     */
    val logoutActionLiveData = SingleLiveEvent<LogoutResponse>()

    fun clear(logoutResponse: LogoutResponse? = null) {
        profileImageProvider.removeImage()
        customerIdProvider.removeCustomerInformation()
        customerIdProvider.removeCustomerInformation()
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        imageProvider.setImage(null)
        imageProvider.setImageType(null)
        imageProvider.setNeedReload()

        companyImageProvider.setImage(null)
        companyImageProvider.setImageType(null)
        companyImageProvider.setNeedReload()

        // Calling clear without a response wipes local state but emits no event.
        if (logoutResponse != null) {
            logoutActionLiveData.postValue(logoutResponse)
        }
    }

    fun logout() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = userRepository.logout()
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        // A null response code fails this range check and is treated as an error;
                        // for example, 204 passes, while 401 goes to setErrorLiveData.
                        if (response.responseCode?.toInt() in 200..399) {
                            // If the server reports loggedOut as false, nothing is cleared and no
                            // error is shown.
                            if ((response.response as LogoutResponse).loggedOut)
                                clear(response.response as LogoutResponse)
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                // An HTTP error whose body converts to a base response gets the same confirmation
                // and approval routing; otherwise the throwable itself is handled.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else handleError(t)
                } else handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

}
