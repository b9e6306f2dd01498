/*
 * Handles a bottom-sheet button press by asking the view model for avatar images, passing false.
 * The button itself is unused.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton

class DefaultAvatarAction(private val model: ProfileSettingsViewModel) : (ProfileBottomSheetButton) -> Unit {
   private fun onDefaultAvatarClicked(button: ProfileBottomSheetButton) {
      model.getProfileAvatarImages(false)
   }

   override fun invoke(button: ProfileBottomSheetButton) {
      onDefaultAvatarClicked(button)
   }
}
