/*
 * Backs the pre-login SmartPay screen by exposing the user's profile photo and the nav menu
 * position as LiveData. An init coroutine listens on the event bus and forwards SmartPay nav
 * position updates. getProfileImage loads the image from the repository and maps it to a path;
 * HTTP failures go to the error or confirmation streams, and other failures give a null photo.
 * Progress is raised before the request and cleared in a finally block.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPayViewModel(
    private val profileImageUtil: ProfileImageUtil,
    private val profileImageRepository: ProfileImageRepository,
    private val scopeManager: ScopeManager,
    private val eventBus: EventBus,
) : BaseViewModel() {

    var isInAppMode = false

    private val profilePhotoData = MutableLiveData<ProfileImagePath?>()

    private val navMenuPositionData = SingleLiveEvent<Int>()

    val profilePhotoLiveData: LiveData<ProfileImagePath?>
        get() = profilePhotoData

    val navMenuPositionUpdated: LiveData<Int>
        get() = navMenuPositionData

    init {
        // Forward nav position updates published on the event bus
        viewModelScope.launch {
            eventBus.getEvent { event ->
                if (event is AppEvent.SmartPayNavPositionUpdate) {
                    navMenuPositionData.postValue(event.newPosition)
                }
            }
        }
    }

    fun getProfileImage() {
        coroutineScope.launch {
            try {
                try {
                    progressLiveData.value = true
                    val response = profileImageRepository.getProfileImage()
                    // A null code becomes null, which is outside 200..399, so the photo is posted
                    // as null; "302" counts as success. A non-numeric code throws
                    // NumberFormatException, which the catch below turns into a null photo.
                    if (response.responseCode?.toInt() in 200..399) {
                        val profilePhoto =
                            profileImageUtil.toProfilePhotoPath(response.response!!)
                        profilePhotoData.postValue(profilePhoto)
                    } else
                        profilePhotoData.postValue(null)
                } catch (error: Throwable) {
                    if (error is HttpException) {
                        // 401 and 412 are marked as security errors, and no photo value is posted
                        // on this path.
                        if (error.code() == 401 || error.code() == 412)
                            errorLiveData.value =
                                BaseError(errorMessage = error.message(), errorCode = error.code(), securityError = true)
                        else {
                            val baseResponse = error.toBaseResponse()
                            // Other HTTP errors go to confirmation only when the parsed body
                            // passes checkForConfirmation; an unparseable body clears the photo.
                            if (baseResponse != null && checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else profilePhotoData.postValue(null)
                        }
                    } else {
                        profilePhotoData.postValue(null)
                    }
                }
            } finally {
                // The finally block clears progress after success, after a caught error, or on
                // cancellation.
                progressLiveData.value = false
            }
        }
    }

    fun hasUserSemiAuth() = scopeManager.hasRight(Scope.SEMI)
}
