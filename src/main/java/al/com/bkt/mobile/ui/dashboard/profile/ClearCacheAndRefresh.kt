/*
 * Clears Glide's disk cache for the fragment's context, then asks the view model to load the
 * profile image again.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import com.bumptech.glide.Glide

class ClearCacheAndRefresh(
   private val fragment: ProfileSettingsFragment,
   private val model: ProfileSettingsViewModel
) {
   operator fun invoke() {
      Glide.get(fragment.requireContext()).clearDiskCache()
      model.getProfileImage()
   }
}
