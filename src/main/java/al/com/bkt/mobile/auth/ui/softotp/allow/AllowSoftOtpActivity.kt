/*
 * Chooses the start screen of the soft OTP navigation graph from the mode in its intent, and
 * passes the push data to the graph as its start arguments. callingIntent stores the mode and the
 * push data as extras. bindViewModel reads them back, starts on the e-banking screen for EBANKING,
 * keeps the graph's own start otherwise, and then sets the graph.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityAllowSoftOtpBinding
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to allow soft OTP: for a login request sent from e-banking (with its push data),
 * or for this device.
 */
class AllowSoftOtpActivity : BaseActivity<AllowSoftOtpViewModel, ActivityAllowSoftOtpBinding>() {

    companion object {
        private const val EXTRA_ALLOW_MODE = "allow_mode"

        fun callingIntent(
            context: Context,
            allowMode: AllowMode,
            pushNotificationData: PushNotificationData? = null
        ): Intent = Intent(context, AllowSoftOtpActivity::class.java).apply {
            putExtra(EXTRA_ALLOW_MODE, allowMode)
            // The key is shared with the e-banking screen, which reads the push data under the
            // same name.
            putExtra(AllowSoftOtpFromEbankingFragment.ARG_PUSH_CUSTOM_DATA, pushNotificationData)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_allow_soft_otp

    override fun getViewModel(): Lazy<AllowSoftOtpViewModel> = viewModel()

    /**
     * Covers the untyped getSerializableExtra on older APIs and Bundle.get used below.
     */
    @Suppress("DEPRECATION")
    override fun bindViewModel(model: AllowSoftOtpViewModel, dataBinding: ActivityAllowSoftOtpBinding) {
        // The layout must place a NavHostFragment at fragment_container; otherwise the cast
        // throws.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // API 33 added the typed getSerializableExtra, and older versions use a safe cast. A
        // missing or wrong extra gives null.
        val allowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_ALLOW_MODE, AllowMode::class.java)
        } else intent.getSerializableExtra(EXTRA_ALLOW_MODE) as? AllowMode
        val graph = navController.navInflater.inflate(R.navigation.graph_allow_soft_otp)
        // Any other mode, including null, keeps the start destination written in the graph file.
        if (allowMode == AllowMode.EBANKING) {
            graph.setStartDestination(R.id.fragmentAllowSoftOtpFromEbanking)
        }
        // The start destination is changed before the graph is set, because the graph opens its
        // start screen when it is set. The bundle gets the raw extra, which is null when no push
        // data was passed.
        navController.setGraph(graph, bundleOf(AllowSoftOtpFromEbankingFragment.ARG_PUSH_CUSTOM_DATA to intent.extras?.get(AllowSoftOtpFromEbankingFragment.ARG_PUSH_CUSTOM_DATA)))
    }
}
