/*
 * Hides the profile-image progress indicator when invoked. It serves as the loader's completion
 * callback.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.extensions.gone

class HideProgressAction(private val binding: FragmentProfileSettingsBinding) : () -> Unit {
   override fun invoke() {
      binding.profileImageProgress.gone()
   }
}
