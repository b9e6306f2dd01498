package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.extensions.setProfilePhoto

/**
 * Handles a failed profile image request: hides the progress spinner, clears the avatar,
 * hides the "use photo in transaction details" checkbox and posts the error message.
 */
class ProfileImageErrorHandler(
    private val binding: FragmentProfileSettingsBinding,
    private val model: ProfileSettingsViewModel,
    private val fragment: ProfileSettingsFragment
) {
    fun showProfileImageError(it: ErrorViewState) {
        // Any state that is not an error leaves the views and the error LiveData untouched.
        if (it.isError()) {
            binding.profileImageProgress.gone()
            // Passing null for both arguments clears the avatar.
            binding.ivProfileImage.setProfilePhoto(null, null)
            binding.cbUsePhotoInTransactionDetails.gone()
            // Assigning value directly must happen on the main thread.
            model.errorLiveData.value = BaseError(
                errorMessage = it.getErrorMessage(fragment.requireContext())
            )
        }
    }
}
