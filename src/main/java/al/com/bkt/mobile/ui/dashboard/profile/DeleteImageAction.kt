/*
 * Handles a bottom-sheet button press by asking the view model to delete the profile image, then
 * dismissing the fragment's dialog. The button argument is not read.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton

class DeleteImageAction(
   private val model: ProfileSettingsViewModel,
   private val fragment: ProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
   private fun onDeleteClicked(button: ProfileBottomSheetButton) {
      model.deleteProfileImage()
      fragment.dialog.dismiss()
   }

   override fun invoke(button: ProfileBottomSheetButton) {
      onDeleteClicked(button)
   }
}
