package al.com.bkt.mobile.ui.dashboard.profile

/**
 * Logs the user out through the fragment's logout view model.
 */
class LogoutAction(private val fragment: ProfileSettingsFragment) {
    fun runLogout() {
        // Delegates to the fragment's view model; no confirmation is asked here.
        fragment.logoutViewModel.logout()
    }
}
