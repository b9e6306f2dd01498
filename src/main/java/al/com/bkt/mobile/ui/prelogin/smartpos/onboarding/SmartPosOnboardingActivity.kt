/*
 * Runs the smart POS onboarding screen: tapping start asks the view model to authenticate. A valid
 * result opens the smart POS flow through the navigator, using a launcher registered for that
 * flow's result, and an error shows a generic message. When the flow returns, the stored access
 * token is removed and this screen finishes, so the token is kept only while the smart POS flow
 * runs.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosOnboardingActivity : BaseActivity<SmartPosOnboardingActivityViewModel, ActivitySmartPosOnboardingBinding>() {

    companion object {
        /**
         * Carries no extras, because the screen needs no input from its caller.
         */
        fun callingIntent(ctx: Context): Intent = Intent(ctx, SmartPosOnboardingActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_smart_pos_onboarding
    override fun getViewModel(): Lazy<SmartPosOnboardingActivityViewModel> = viewModel<SmartPosOnboardingActivityViewModel>()

    private val navigator: Navigator by inject()

    /**
     * Registered while the activity is being constructed, before it starts, as the activity result
     * API requires; the callback does not read the result's content.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSmartPosResult(result)
    }

    // Whatever the smart POS flow returns, the token is dropped and onboarding closes.
    private fun onSmartPosResult(result: ActivityResult) {
        vModel().clearToken()
        finish()
    }

    override fun onDestroy() {
        // Drops the launcher's registration before the base class tears the activity down.
        startActivityLauncher.unregister()
        super.onDestroy()
    }

    override fun bindViewModel(model: SmartPosOnboardingActivityViewModel, dataBinding: ActivitySmartPosOnboardingBinding) {
        dataBinding.btnStart.click {
            model.authenticate()
        }

        // Fires only after the view model has stored the access token, so the smart POS flow
        // starts with the token already saved.
        observe(model.authenticationValidEvent) {
            navigator.navigateToSmartPos(this, startActivityLauncher)
        }

        observe(model.authenticationErrorEvent) {
            information(al.com.bkt.localization.R.string.generic_error)
        }
    }
}
