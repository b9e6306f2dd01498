package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

/**
 * Logs the user out through the fragment's logout view model.
 */
class LogoutClickListener(private val fragment: BusinessProfileSettingsFragment) : () -> Unit {
    override fun invoke() = fragment.logoutViewModel.logout()
}
