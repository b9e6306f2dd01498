package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import com.google.android.material.textview.MaterialTextView

/**
 * Retries loading the company users from their error view.
 */
class CorporateUsersRetryHandler(private val model: ProfileSettingsViewModel) : (MaterialTextView) -> Unit {
    override fun invoke(view: MaterialTextView) = model.getCorporateUsers()
}
