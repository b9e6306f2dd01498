/*
 * Specializes the shared fingerprint reactivation screen for the change-password flow. When
 * reactivation completes, it moves on to the success screen, passing the texts and the success
 * animation.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintReactivationFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController

class ChangePasswordFingerprintReactivationFragment: FingerprintReactivationFragment() {

    override fun fingerprintReactivationCompleted() {
        // Uses the same SuccessArgs that ChangePasswordFragment builds, so both routes end on an
        // identical success screen.
        findNavController().navigate(ChangePasswordFingerprintReactivationFragmentDirections.actionFingerprintReactivationFragmentToSuccessFragment(
            SuccessArgs(
                localizedText(al.com.bkt.localization.R.string.success),
                localizedText(al.com.bkt.localization.R.string.password_changed_success_message),
                Animation.SUCCESS,
                localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                localizedText(al.com.bkt.localization.R.string.return_profile_settings)
            )
        ))
    }
}
