/*
 * Hosts the pre-login soft OTP screen with the activity_soft_otp_prelogin layout and a
 * Koin-provided view model; its only behaviour is leaving the screen when the back button is
 * tapped.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPreLoginActivity : BaseActivity<SoftOtpPreLoginViewModel, ActivitySoftOtpPreloginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_soft_otp_prelogin
    override fun getViewModel(): Lazy<SoftOtpPreLoginViewModel> = viewModel()

    override fun bindViewModel(
        model: SoftOtpPreLoginViewModel,
        dataBinding: ActivitySoftOtpPreloginBinding
    ) {
        dataBinding.btnBack.click {
            goBack()
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras; callers start it themselves.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, SoftOtpPreLoginActivity::class.java)
        }
    }
}
