/*
 * Handles a bottom-sheet button press by opening the gallery through the fragment, then dismissing
 * its dialog. The button is not read.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton

class SecondarySheetAction(private val fragment: ProfileSettingsFragment) : (ProfileBottomSheetButton) -> Unit {
   private fun onSecondaryActionClicked(button: ProfileBottomSheetButton) {
      fragment.openGallery()
      fragment.dialog.dismiss()
   }

   override fun invoke(button: ProfileBottomSheetButton) {
      onSecondaryActionClicked(button)
   }
}
