/*
 * Hosts the send-funds navigation graph in fragment_container and keeps the toolbar in step with
 * it. bindViewModel registers both the toolbar and this activity as destination listeners. As a
 * result, the toolbar is hidden on the success fragment and shown everywhere else. Its right
 * button closes the whole flow, and Up navigation first moves back inside the hosted graph.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBinding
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

class SendFundsActivity : BaseActivity<SendFundsViewModel, ActivitySmartPensionSendFundsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds the explicit intent that callers use to start this flow.
         */
        fun callingIntent(context: Context) = Intent(context, SendFundsActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_pension_send_funds
    }

    /**
     * Koin supplies the view model lazily through the BaseActivity contract.
     */
    override fun getViewModel(): Lazy<SendFundsViewModel> = viewModel()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // The success screen takes up the full view without a toolbar; every other destination
            // brings the toolbar back.
            R.id.sendFundsSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: SendFundsViewModel,
        dataBinding: ActivitySmartPensionSendFundsBinding
    ) {
        // The cast assumes fragment_container holds a NavHostFragment; any other fragment there
        // throws ClassCastException.
        val finalHost: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = finalHost.findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        // Finishes the activity from any destination, which leaves the flow without stepping back
        // through it.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val finalHost: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = finalHost.findNavController()
        // First try navigateUp, then fall back to the default handling.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
