/*
 * Hosts the new-transfer navigation graph and picks its start destination from the TransferFlow
 * carried in the intent. The graph is inflated in code rather than taken from the layout, so its
 * start destination can be changed before setGraph starts it. The same flow is also handed to the
 * start destination as its "transferFlow" argument. The toolbar follows destination changes, and
 * its close button finishes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A transfer to a beneficiary not saved yet: to another bank in the country by IBAN, or abroad.
 */
class NewTransferActivity : BaseActivity<NewTransferViewModel, ActivityNewTransferDomesticInternationalBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_new_transfer_domestic_international

    override fun getViewModel(): Lazy<NewTransferViewModel> = viewModel()

    override fun bindViewModel(model: NewTransferViewModel, dataBinding: ActivityNewTransferDomesticInternationalBinding) {
        // A missing extra, a null one from callingIntent, or a value of another type all fall back
        // to TO_DOMESTIC.
        val transferFlow = intent.getSerializableExtra(EXTRA_TRANSFER_FLOW) as? TransferFlow ?: TransferFlow.TO_DOMESTIC
        val controller = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        val graph = controller.navInflater.inflate(R.navigation.graph_new_transfer)
        // Only TO_INTERNATIONAL moves the start. Any other flow keeps the start destination
        // declared in the graph.
        if (transferFlow == TransferFlow.TO_INTERNATIONAL) {
            graph.setStartDestination(R.id.newTransferInternationalFragment)
        }
        // Must come after setStartDestination, because setGraph navigates to the start destination
        // at once. The bundle becomes that destination's arguments.
        controller.setGraph(graph, bundleOf("transferFlow" to transferFlow))
        // The toolbar is registered as a destination listener, so it updates on each navigation
        // inside the graph.
        controller.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    companion object {
        private const val EXTRA_TRANSFER_FLOW = "transferFlow"

        /**
         * A null transferFlow is still put as an extra, and it reads back as TO_DOMESTIC.
         */
        fun callingIntent(ctx: Context, transferFlow: TransferFlow?): Intent =
            Intent(ctx, NewTransferActivity::class.java).putExtra(EXTRA_TRANSFER_FLOW, transferFlow)
    }
}
