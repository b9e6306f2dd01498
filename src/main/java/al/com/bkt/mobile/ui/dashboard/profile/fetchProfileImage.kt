/*
 * Loads the user's profile image details and turns them into a photo path and an error state for
 * the settings view model. On a 200–399 code, the image provider gets the URL or is cleared, and
 * then the path and a fresh error state are published. Any other code or exception becomes an
 * ErrorViewState. When that state reports an error, setNeedReload is called and the provider's
 * image is removed. Only a 401 or 412 with showUnauthorizedError set goes to the general error
 * LiveData instead.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun fetchProfileImage(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    showUnauthorizedError: Boolean,
    settingsViewModel: ProfileSettingsViewModel,
    forceRefresh: Boolean
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }

        val response = settingsViewModel.profileImageRepository.getProfileImage(forceRefresh)
        when(response.responseCode?.toInt()){
            in 200..399 -> {
                val profileImageResponse = response.response!! as ProfileImageResponse
                // setNeedReload is called on every successful response, not only when the path
                // changes.
                settingsViewModel.currentImageProvider().setNeedReload()
                val profilePhotoPath = settingsViewModel.profileImageUtil.toProfilePhotoPath(profileImageResponse)

                // Only the UserImageUrl type hands a URL to the provider; any other type removes
                // its image.
                if (ProfileImageUtil.ImageType.UserImageUrl == profilePhotoPath.type) {
                    settingsViewModel.profileImageProvider.setImage(profilePhotoPath.url)
                } else {
                    settingsViewModel.profileImageProvider.removeImage()
                }

                settingsViewModel.photoLiveData.value = profilePhotoPath
                // Publishing a state built from no response and no exception replaces any earlier
                // error state after a successful load.
                val errorViewState = ErrorViewState(null, null)
                if (errorViewState.isError()) {
                    settingsViewModel.currentImageProvider().setNeedReload()
                    settingsViewModel.profileImageProvider.removeImage()
                }
                settingsViewModel.photoErrorLiveData.value = errorViewState
            }else->{
                // Here the response itself carries the failure, for example a 500 or a null
                // responseCode, and no exception is attached.
                val errorViewState = ErrorViewState(response, null)
                if (errorViewState.isError()) {
                    settingsViewModel.currentImageProvider().setNeedReload()
                    settingsViewModel.profileImageProvider.removeImage()
                }
                settingsViewModel.photoErrorLiveData.value = errorViewState
            }

        }

    } catch (e: Throwable) {
       if(e is HttpException) {
           // Unauthorized or precondition failures are reported as a general error when requested.
           if ((e.code() == 401 || e.code() == 412) && showUnauthorizedError) {
               viewModel.errorLiveData.value = BaseError(
                   errorMessage = e.message(),
                   errorCode = e.code(),
                   securityError = true
               )
           } else {
               val response = e.toBaseResponse()
               if (response != null) {
                   // A confirmation requirement in the error body takes priority and returns
                   // without touching the photo state; no approval check is made here.
                   if (viewModel.checkForConfirmation(response)) {
                       viewModel.confirmationLiveData.value = response
                       return
                   } else {
                       val errorViewState = ErrorViewState(response, e)
                       if (errorViewState.isError()) {
                           settingsViewModel.currentImageProvider().setNeedReload()
                           settingsViewModel.profileImageProvider.removeImage()
                       }
                       settingsViewModel.photoErrorLiveData.value = errorViewState
                   }
               } else {
                   val errorViewState = ErrorViewState(null, e)
                   if (errorViewState.isError()) {
                       settingsViewModel.currentImageProvider().setNeedReload()
                       settingsViewModel.profileImageProvider.removeImage()
                   }
                   settingsViewModel.photoErrorLiveData.value = errorViewState
               }
           }
       }else{
           val errorViewState = ErrorViewState(null, e)
           if (errorViewState.isError()) {
               settingsViewModel.currentImageProvider().setNeedReload()
               settingsViewModel.profileImageProvider.removeImage()
           }
           settingsViewModel.photoErrorLiveData.value = errorViewState
       }
    } finally {
        // Clears the progress flag on every path, including the early return after a confirmation.
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
