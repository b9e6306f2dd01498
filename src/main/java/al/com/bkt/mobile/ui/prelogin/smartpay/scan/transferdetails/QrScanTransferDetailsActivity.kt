/*
 * Hosts the scanned QR payment graph. callingIntent packs the scanned data and an optional button
 * label, and bindViewModel wires the toolbar and passes them to the start destination.
 * onDestinationChanged hides the toolbar on the success step. Steps read the extras as navigation
 * arguments and share state through the activity's view model. The close button ends the flow from
 * any step, and up navigation steps back through the graph.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBinding
import al.com.bkt.mobile.extensions.drawable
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
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * Pays a scanned QR: details, summary and success; the steps share this activity's view model.
 */
class QrScanTransferDetailsActivity :
    BaseActivity<QrScanTransferViewModel, ActivitySmartpayQrScanTransferDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The extras are the start destination's arguments; the button name, when given, labels
         * the success screen's button.
         */
        fun callingIntent(ctx: Context, scanData: QrScanDetails, successPageButtonName: String? = null) =
            Intent(ctx, QrScanTransferDetailsActivity::class.java).apply {
                putExtra("scanData", scanData)
                // With no label the extra is still put, holding null, so the receiving argument
                // must accept null.
                putExtra("successPageButtonName", successPageButtonName)
            }
    }

    override fun getLayoutId() = R.layout.activity_smartpay_qr_scan_transfer_details

    override fun getViewModel(): Lazy<QrScanTransferViewModel> = viewModel()

    override fun bindViewModel(model: QrScanTransferViewModel, dataBinding: ActivitySmartpayQrScanTransferDetailsBinding) {
        // The cast throws if fragment_container holds anything but a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both are added before setGraph, so they hear the start destination too.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction { finish() }
        // Called last, after the listeners and toolbar actions are in place.
        navController.setGraph(R.navigation.graph_qr_scan_transfer_details, intent.extras)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success step loses its close button; leaving it by back shows the toolbar again.
        if (destination.id == R.id.qrScanTransferSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    /**
     * Falls back to the activity's own handling when the graph has no earlier step.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() ||
            super.onSupportNavigateUp()
}
