/*
 * Runs the splash screen, chaining animations to the view model. The intro animation ends by
 * calling vModel().callHandshake(). Each emission of continueAndFetchLanguageDataInBackground then
 * plays the outro, and the end of the outro navigates to pre-login and finishes. Push notification
 * extras are routed to soft OTP approval or a deep link first, while the animations and the
 * handshake still run.
 */
package al.com.bkt.mobile.ui.splash

import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.model.pushnotification.Category
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.databinding.ActivitySplashBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.PushNotificationDataUtil
import android.os.Bundle
import android.view.animation.AnimationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : NavigationActivity<SplashViewModel, ActivitySplashBinding>() {

    companion object

    private var navigatedToPreLogin: Boolean = false

    override fun getLayoutId() = R.layout.activity_splash

    override fun getViewModel() = viewModel<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindViewModel(
        model: SplashViewModel,
        dataBinding: ActivitySplashBinding
    ) {
        animateIn()
        // Only the two listed categories navigate. A null mapping or any other category does
        // nothing here, and the splash flow continues either way.
        if (intent.extras != null) {
            val data: PushNotificationData? = PushNotificationDataUtil().mapToPushNotificationData(intent.extras?.getString("customData"))
            when (data?.category) {
                Category.EBankingPushLoginRequest.category -> {
                    this.navigator.navigateToAllowSoftOtpFromEbanking(
                        this@SplashActivity,
                        AllowMode.EBANKING,
                        data
                    )
                }
                Category.DeepLinkRequest.category -> {
                    // A missing communicationId is passed as an empty string.
                    this.navigator.navigateToDeepLinkActivity(this@SplashActivity, data?.communicationId ?: "")
                }
            }
        }
        // Both true and false play the outro and so lead to pre-login. True also starts the
        // language fetch.
        observe(this, model.continueAndFetchLanguageDataInBackground) {
            animateLogoOut()
            if (it) {
                // The fetch runs on the IO dispatcher without blocking the outro. It is skipped
                // when the application is not a BKTSmartApp.
                GlobalScope.launch(Dispatchers.IO) {
                    (application as? BKTSmartApp)?.getLanguageData()
                }
            }
        }
    }

    /**
     * The root fades in over 450 ms. The logo moves to the _120sdp offset over 900 ms, and the
     * other image slides right by _100sdp over 900 ms, with each also fading in.
     */
    private fun animateIn() = with(binding) {

        val interpolatorEaseOut = AnimationUtils.loadInterpolator(
            this@SplashActivity,
            al.com.bkt.mobile.uicomponents.R.anim.interpolator_ease_out
        )

        root.animate().alpha(1f).setDuration(450)
            .setInterpolator(interpolatorEaseOut).start()

        // translationY sets an absolute position, while animateLogoOut undoes it with a relative
        // translationYBy.
        ivLogo.animate()
            .translationY(ivLogo.resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen._120sdp))
            .setDuration(900)
            .setInterpolator(interpolatorEaseOut)
            .start()
        ivLogo.animate().alpha(1f).setDuration(450).setStartDelay(450)
            .setInterpolator(interpolatorEaseOut)
            .start()

        ivTeuta.animate().alpha(1f).setDuration(600).setStartDelay(300)
            .setInterpolator(interpolatorEaseOut).start()

        ivTeuta.animate()
            .translationXBy(ivTeuta.resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen._100sdp))
            .setDuration(900)
            .setInterpolator(interpolatorEaseOut)
            .withEndAction {
                // The handshake waits for the slide to finish, so view model results arrive only
                // after the intro.
                vModel().callHandshake()
            }
            .start()

    }

    /**
     * Reverses the intro with relative offsets of the same sizes and fades both images out over
     * 450 ms.
     */
    private fun animateLogoOut() = with(binding) {
        val interpolatorEaseIn = AnimationUtils.loadInterpolator(
            this@SplashActivity,
            al.com.bkt.mobile.uicomponents.R.anim.interpolator_ease_in
        )

        ivLogo.animate()
            .translationYBy(-ivLogo.resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen._120sdp))
            .setDuration(900)
            .setInterpolator(interpolatorEaseIn)
            .start()
        ivLogo.animate().alpha(0f).setDuration(450)
            .setInterpolator(interpolatorEaseIn)
            .start()

        ivTeuta.animate()
            .translationXBy(-ivTeuta.resources.getDimension(al.com.bkt.mobile.uicomponents.R.dimen._100sdp))
            .setDuration(900)
            .setInterpolator(interpolatorEaseIn)
            .withEndAction {
                // Navigation follows the 900 ms slide, not the shorter fade.
                navigateToPreLogin()
            }
            .start()
        ivTeuta.animate().alpha(0f).setDuration(450)
            .setInterpolator(interpolatorEaseIn)
            .start()
    }

    /**
     * finish() drops the splash from the back stack, so back from pre-login cannot return to it.
     */
    private fun navigateToPreLogin() {
        navigatedToPreLogin = true
        navigator.navigateToPreLogin(this)
        finish()
    }
}
