/*
 * Called with each state of the profile image request; any state that is not an error changes
 * nothing, so only a failure resets the views.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.util.extensions.setProfilePhoto

/**
 * A failed profile image request: hides the progress, clears the avatar and the "use photo"
 * checkbox and posts the error message.
 */
class ErrorStateHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ErrorViewState) -> Unit {
    override fun invoke(errorViewState: ErrorViewState) {
        if (errorViewState.isError()) {
            binding.profileImageProgress.gone()
            binding.ivProfileImage.setProfilePhoto(null, null)
            binding.cbUsePhotoInTransactionDetails.gone()
            // Setting value directly needs the main thread, and the message is resolved with the
            // fragment's context, so the fragment must still be attached.
            model.errorLiveData.value = BaseError(errorMessage = errorViewState.getErrorMessage(fragment.requireContext()))
        }
    }
}
