/*
 * Runs the deactivate flow inside one navigation host. callingIntent packs the flow kind and the
 * item to close. bindViewModel then wires the toolbar and hands those extras to the graph's start
 * destination, and onDestinationChanged hides the toolbar on the success step. Up navigation steps
 * back through the graph, while the right close button finishes the activity from any step.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBinding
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
 * Deactivates a QR account or cancels a money request; the launcher gets RESULT_OK once it is done.
 */
class QrDeactivateActivity : BaseActivity<QrDeactivateViewModel, ActivityQrDeactivateBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The extras are the start destination's arguments.
         */
        fun callingIntent(ctx: Context, flow: DeactivateFlow, data: DeactivateModel) =
            Intent(ctx, QrDeactivateActivity::class.java).apply {
                // The keys "flow" and "deactivateData" must match the start destination's argument
                // names, or the graph cannot read them.
                putExtra("flow", flow)
                putExtra("deactivateData", data)
            }
    }

    override fun getLayoutId() = R.layout.activity_qr_deactivate

    override fun getViewModel(): Lazy<QrDeactivateViewModel> = viewModel()

    override fun bindViewModel(model: QrDeactivateViewModel, dataBinding: ActivityQrDeactivateBinding) {
        // The cast assumes fragment_container holds a NavHostFragment; any other fragment there,
        // or none, throws here.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both listeners are added before setGraph, so they also hear the start destination.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        // Closing here skips every remaining step of the flow.
        dataBinding.toolbar.setRightButtonAction { finish() }
        navController.setGraph(R.navigation.graph_qr_deactivate, intent.extras)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success step hides the toolbar and with it the close button; leaving that step by
        // back shows the toolbar again.
        if (destination.id == R.id.qrDeactivateSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    /**
     * Falls back to the activity's own handling when the graph has no earlier step, e.g. on the
     * start destination.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() ||
            super.onSupportNavigateUp()
}
