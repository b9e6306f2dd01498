/*
 * Specializes the shared new-password screen for the change-password flow by supplying its two
 * exits. One goes straight to the success screen; the other goes to fingerprint reactivation and
 * carries the new password.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController

class ChangePasswordFragment: NewPasswordFragment() {

    override fun navigateToChangePasswordSuccess() {
        // Uses the same SuccessArgs as the fingerprint reactivation path, so the success screen
        // looks the same whichever route led there.
        findNavController().navigate(
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToSuccessFragment(
                SuccessArgs(
                    localizedText(al.com.bkt.localization.R.string.success),
                    localizedText(al.com.bkt.localization.R.string.password_changed_success_message),
                    Animation.SUCCESS,
                    localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    localizedText(al.com.bkt.localization.R.string.return_profile_settings)
                ))
        )
    }

   override fun navigateToLinkFingerPrint(password: String) {
        // The new password travels to the reactivation screen as a navigation argument.
        findNavController().navigate(
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToFingerprintReactivationFragment(
                password
            )
        )
    }
}
