/*
 * Reloads user data through the view model whenever the image view is clicked. The view is unused.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import android.widget.ImageView

class ImageClickReloader(private val model: ProfileSettingsViewModel) : (ImageView) -> Unit {
   private fun reloadUserData(view: ImageView) {
      model.getUserData()
   }

   override fun invoke(itemView: ImageView) {
      reloadUserData(itemView)
   }
}
