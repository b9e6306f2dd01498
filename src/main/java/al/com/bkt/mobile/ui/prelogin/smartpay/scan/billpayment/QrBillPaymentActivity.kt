/*
 * Hosts the bill payment graph. callingIntent packs the scanned bill and where the flow began, and
 * bindViewModel wires the toolbar and passes those extras to the start destination.
 * onDestinationChanged hides the toolbar on the success step. Its view model holds nothing, so
 * steps receive their data as navigation arguments. The close button finishes the activity from
 * any step, and up navigation steps back through the graph.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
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
 * Pays a scanned bill QR: details, confirmation and success.
 */
class QrBillPaymentActivity : BaseActivity<QrBillPaymentViewModel, ActivityQrBillPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The extras are the start destination's arguments; fromSmartPayMenu tells where the
         * flow began.
         */
        fun callingIntent(ctx: Context, scanData: QrScanDetails, fromSmartPayMenu: Boolean) =
            Intent(ctx, QrBillPaymentActivity::class.java).apply {
                // These keys must match the start destination's argument names.
                putExtra("scanData", scanData)
                putExtra("fromSmartPayMenu", fromSmartPayMenu)
            }
    }

    override fun getLayoutId() = R.layout.activity_qr_bill_payment

    override fun getViewModel(): Lazy<QrBillPaymentViewModel> = viewModel()

    override fun bindViewModel(model: QrBillPaymentViewModel, dataBinding: ActivityQrBillPaymentBinding) {
        // The cast throws if fragment_container holds anything but a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both are added before setGraph, so they hear the start destination.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction { finish() }
        // intent.extras is the bundle holding scanData and fromSmartPayMenu.
        navController.setGraph(R.navigation.graph_qr_bill_payment, intent.extras)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success step then has no close button; its own button ends the flow.
        if (destination.id == R.id.qrBillSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    /**
     * Falls back to the activity's own handling when the graph has no earlier step.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() ||
            super.onSupportNavigateUp()
}
