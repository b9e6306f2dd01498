/*
 * Handles a bottom-sheet button press by asking the fragment to check camera permission and then
 * dismissing the fragment's dialog. The pressed button is not read.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton

class CancelSheetAction(private val fragment: ProfileSettingsFragment) : (ProfileBottomSheetButton) -> Unit {
   private fun onCancelClicked(button: ProfileBottomSheetButton) {
      fragment.checkCameraPermission()
      fragment.dialog.dismiss()
   }

   override fun invoke(button: ProfileBottomSheetButton) {
      onCancelClicked(button)
   }
}
