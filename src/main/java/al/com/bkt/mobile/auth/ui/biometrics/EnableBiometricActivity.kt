/*
 * Hosts the biometric-enabling screen and sets up its toolbar with a localized title and a close
 * icon. The close icon ends the screen with RESULT_CANCELED. The view model comes from
 * EnableBiometricViewModelProvider rather than the Koin graph.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityEnableBiometricBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent

/**
 * Turns on biometric login: the password is checked, then stored under a key that only the
 * fingerprint unlocks. RESULT_OK tells the caller it is on.
 */
class EnableBiometricActivity : BaseActivity<EnableBiometricViewModel, ActivityEnableBiometricBinding>() {

    companion object {
        /**
         * Carries no extras, so the screen needs nothing from the caller.
         */
        fun callingIntent(context: Context): Intent = Intent(context, EnableBiometricActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_enable_biometric

    override fun getViewModel(): Lazy<EnableBiometricViewModel> =
        lazy { EnableBiometricViewModelProvider(this, null, null, null).invoke() }

    override fun bindViewModel(model: EnableBiometricViewModel, dataBinding: ActivityEnableBiometricBinding) {
        dataBinding.toolbar.apply {
            visible()
            setTitleText(localizedText(LocalizationR.string.biometric_enable_login))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            setRightButtonAction {
                // The result is set before finish, so a caller that checks for RESULT_OK sees the
                // close as not turned on.
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }
}
