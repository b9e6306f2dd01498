/*
 * Handles a click on the layout by opening the profile update screen in email-edit mode. It passes
 * the customer information currently held by the view model and the fragment's result launcher. If
 * no profile data is loaded yet, it shows an information message instead.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import androidx.constraintlayout.widget.ConstraintLayout

class EditInformationClickListener(
   private val model: ProfileSettingsViewModel,
   private val binding: FragmentProfileSettingsBinding,
   private val fragment: ProfileSettingsFragment
) : (ConstraintLayout) -> Unit {
   private fun onEditInformationClicked(layout: ConstraintLayout) {
      val data: CustomerInformationResponse? = model.profileDataLiveData.value
      // While the live data holds no value, a click only shows the loading message and does not
      // open the update screen.
      if (data != null) {
         fragment.navigator.launchUpdateProfileActivity(
            fragment.requireContext(),
            data,
            fragment.updateInformationLauncher,
            UpdateMode.PROFILE_EMAIL
         )
      } else {
         fragment.information(al.com.bkt.localization.R.string.loading_user_data)
      }
   }

   override fun invoke(layout: ConstraintLayout) {
      onEditInformationClicked(layout)
   }
}
