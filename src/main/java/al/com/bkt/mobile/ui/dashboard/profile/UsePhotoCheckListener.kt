/*
 * On every checkbox change, sets the operation type to "default" and passes the new checked state
 * to the view model.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.AppCheckbox

class UsePhotoCheckListener(private val model: ProfileSettingsViewModel) :
   AppCheckbox.CheckedChangeListener {
   override fun onCheckedChange(checked: Boolean) {
      model.operationType = "default"
      model.setProfileImageUsage(checked)
   }
}
