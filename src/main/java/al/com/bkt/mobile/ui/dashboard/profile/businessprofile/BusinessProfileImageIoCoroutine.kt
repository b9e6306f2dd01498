/*
 * Runs ClearCacheAndRefreshCoroutine's clearCacheAndRefresh for this fragment and view model on
 * the IO dispatcher, suspending the caller until it returns.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BusinessProfileSettingsFragment.businessProfileImageIoCoroutine(model: ProfileSettingsViewModel) {
    withContext(Dispatchers.IO) {
        ClearCacheAndRefreshCoroutine(this@businessProfileImageIoCoroutine, model).clearCacheAndRefresh()
    }
}
