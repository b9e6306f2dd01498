/*
 * Runs the specify amount steps around a shared view model. bindViewModel reads the ticket from
 * the intent into the model, then sets a graph with no arguments, so the steps take the ticket
 * from the model rather than from navigation arguments. The toolbar hides on the generated success
 * step. The close button finishes the activity from any step, and up navigation steps back through
 * the graph.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * Asks for an amount on a QR account and creates the money request's QR; the steps share this
 * activity's view model, which holds the ticket.
 */
class CreateQrAccountSpecifyAmountActivity :
    BaseActivity<CreateQrAccountSpecifyAmountViewModel, ActivityCreateQrAccountSpecifyAmountBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * One key for both writing and reading the extra keeps the two sides matched.
         */
        private const val TICKET_KEY = "ticket"

        fun callingIntent(ctx: Context, ticket: QrTicketModel) =
            Intent(ctx, CreateQrAccountSpecifyAmountActivity::class.java).apply {
                putExtra(TICKET_KEY, ticket)
            }
    }

    override fun getLayoutId() = R.layout.activity_create_qr_account_specify_amount

    override fun getViewModel(): Lazy<CreateQrAccountSpecifyAmountViewModel> = viewModel()

    override fun bindViewModel(model: CreateQrAccountSpecifyAmountViewModel, dataBinding: ActivityCreateQrAccountSpecifyAmountBinding) {
        // API 33 added the typed getParcelableExtra; older versions only have the deprecated
        // untyped form. Each call replaces the model's ticket with the one parsed from the intent.
        // A missing extra leaves the ticket null, and createTicket then does nothing.
        model.qrTicketModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(TICKET_KEY, QrTicketModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(TICKET_KEY)
        }
        // The ticket is set before setGraph, so it is in the model by the time the start step
        // reads it.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(UiR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(UiR.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction { finish() }
        // No extras are passed: the start step gets its data only through the shared model.
        navController.setGraph(R.navigation.graph_create_qr_account_specify_amount)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Hiding the toolbar on success also removes its close button there.
        if (destination.id == R.id.qrAccountGeneratedSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    /**
     * Falls back to the activity's own handling when the graph has no earlier step.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().navigateUp() ||
            super.onSupportNavigateUp()
}
