/*
 * Hosts the QR-account creation flow: the activity's layout holds a navigation host whose
 * fragments make up the steps, and the activity registers itself as a destination listener so the
 * shared toolbar is hidden or shown as the user moves between them. The toolbar's right button
 * finishes the activity and closes the flow.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateQRAccountActivity : BaseActivity<CreateQrAccountViewModel, ActivitySmartpayQrAccountCreateBinding>(), NavController.OnDestinationChangedListener {
    companion object {
        /**
         * Builds an explicit intent with no extras; callers start the flow with it.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, CreateQRAccountActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_smartpay_qr_account_create
    override fun getViewModel(): Lazy<CreateQrAccountViewModel> = viewModel()

    // The success and no-accounts screens are shown without the toolbar.
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.smartpaySuccessFragment -> binding.toolbar.gone()
            R.id.createQrAccountNoAccountsFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun bindViewModel(model: CreateQrAccountViewModel, dataBinding: ActivitySmartpayQrAccountCreateBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            .addOnDestinationChangedListener(this)
        binding.toolbar.setRightButtonAction { finish() }
    }
}
