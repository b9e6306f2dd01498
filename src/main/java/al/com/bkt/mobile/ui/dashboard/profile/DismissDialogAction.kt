/*
 * Dismisses the fragment's dialog when the given image view is clicked. The view itself is
 * ignored.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import android.widget.ImageView

class DismissDialogAction(private val fragment: ProfileSettingsFragment) : (ImageView) -> Unit {
   private fun onDismissClicked(imageView: ImageView) {
      fragment.dialog.dismiss()
   }

   override fun invoke(imageView: ImageView) {
      onDismissClicked(imageView)
   }
}
