/*
 * When the toggle becomes checked, sets the operation type to "remove" and tells the view model to
 * stop using the profile image.
 */
package al.com.bkt.mobile.ui.dashboard.profile

class RemoveImageToggle(private val model: ProfileSettingsViewModel) : (Boolean) -> Unit {
   private fun onRemoveToggled(isChecked: Boolean) {
      // Unchecking is ignored.
      if (isChecked) {
         model.operationType = "remove"
         model.setProfileImageUsage(false)
      }
   }

   override fun invoke(isChecked: Boolean) {
      onRemoveToggled(isChecked)
   }
}
