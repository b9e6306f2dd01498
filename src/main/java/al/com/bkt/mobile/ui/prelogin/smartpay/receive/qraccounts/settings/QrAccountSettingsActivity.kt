/*
 * Opens one QR account's settings in a navigation host. callingIntent puts the account as an
 * extra, and bindViewModel wires the toolbar and passes the extras to the graph's start
 * destination. onDestinationChanged hides the toolbar on the update success step. Only a back
 * arrow is shown, and it finishes the activity from any step; RESULT_OK comes from the success
 * step's button, not from this class.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * The settings of one QR account; the launcher gets RESULT_OK once they are saved.
 */
class QrAccountSettingsActivity : BaseActivity<QrAccountSettingsViewModel, ActivitySmartpayQrAccountSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The account is the start destination's argument.
         */
        fun callingIntent(ctx: Context, qrAccount: QrAccountModel) =
            Intent(ctx, QrAccountSettingsActivity::class.java).apply {
                // The key "qrAccount" must match the start destination's argument name.
                putExtra("qrAccount", qrAccount)
            }
    }

    override fun getLayoutId() = R.layout.activity_smartpay_qr_account_settings

    override fun getViewModel(): Lazy<QrAccountSettingsViewModel> = viewModel()

    override fun bindViewModel(model: QrAccountSettingsViewModel, dataBinding: ActivitySmartpayQrAccountSettingsBinding) {
        // The cast throws if fragment_container holds anything but a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both are added before setGraph, so they hear the start destination too.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        // The arrow never steps back inside the graph; it leaves the flow without this class
        // setting a result.
        dataBinding.toolbar.setLeftButtonAction { finish() }
        navController.setGraph(R.navigation.graph_qr_account_settings, intent.extras)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // With the toolbar gone, the success step has no back arrow, so its own button is the way
        // out.
        if (destination.id == R.id.qrAccountSettingsUpdateSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }
}
