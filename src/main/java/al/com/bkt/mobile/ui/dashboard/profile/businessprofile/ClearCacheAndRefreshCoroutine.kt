package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import com.bumptech.glide.Glide

/**
 * Encapsulates Glide cache clearing and profile image refresh.
 */
internal class ClearCacheAndRefreshCoroutine(
    private val fragment: BusinessProfileSettingsFragment,
    private val model: ProfileSettingsViewModel
) {
    /**
     * Clears the Glide disk cache and forces a profile image refresh.
     */
    suspend fun clearCacheAndRefresh() {
        // Glide needs clearDiskCache off the main thread, so this must run on a background
        // dispatcher. requireContext throws when the fragment is detached.
        Glide.get(fragment.requireContext()).clearDiskCache()
        // Runs after clearing so the image is fetched again, not read from the disk cache.
        model.getProfileImage(model.isCompanyProfile.get())
    }
}
