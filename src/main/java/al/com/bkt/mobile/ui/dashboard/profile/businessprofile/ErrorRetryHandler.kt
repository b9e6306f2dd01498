package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import android.widget.ImageView

/**
 * Retries loading the corporate profile from its error view.
 */
class ErrorRetryHandler(private val model: ProfileSettingsViewModel) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) = model.getCorporateProfileInformationData()
}
