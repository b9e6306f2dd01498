/*
 * Runs the cache clear and profile image reload on the IO dispatcher, suspending the caller until
 * that call returns.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateProfileImageCoroutine(
   private val fragment: ProfileSettingsFragment,
   private val model: ProfileSettingsViewModel
) {
   suspend operator fun invoke() {
      // Glide's disk-cache clearing must run off the main thread.
      withContext(Dispatchers.IO) {
         ClearCacheAndRefresh(fragment, model)()
      }
   }
}
