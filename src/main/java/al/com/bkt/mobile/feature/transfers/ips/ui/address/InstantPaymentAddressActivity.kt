/*
 * Hosts the navigation graph for registering or changing an address. bindViewModel finds the
 * NavHostFragment and inflates the graph. When the onboarded extra is true it moves the start
 * destination to the info fragment, then sets the graph with the intent extras as start arguments.
 * The toolbar follows destination changes, and its right button closes the activity. The
 * callingIntent overloads build those extras: the operation always, plus an address or a selected
 * account and the onboarded flag when given.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentAddressBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers or changes an instant-payment address: the terms first, unless the customer accepted
 * them already, then the address, its account and the one-time code.
 */
class InstantPaymentAddressActivity :
    BaseActivity<InstantPaymentAddressActivityViewModel, ActivityInstantPaymentAddressBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_instant_payment_address

    override fun getViewModel(): Lazy<InstantPaymentAddressActivityViewModel> = viewModel()

    override fun bindViewModel(
        model: InstantPaymentAddressActivityViewModel,
        dataBinding: ActivityInstantPaymentAddressBinding
    ) {
        // If fragment_container is missing or is not a NavHostFragment, this cast throws.
        val controller = (supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        val graph = controller.navInflater.inflate(R.navigation.graph_instant_payment_address)
        // The default is false. An intent from the single-argument callingIntent has no flag, so
        // the graph's own start destination is kept.
        if (intent.getBooleanExtra(EXTRA_ONBOARDED, false)) {
            graph.setStartDestination(R.id.instantPaymentAddressInfoFragment)
        }
        // The extras are the start destination's arguments: operation, easyAddress, selectedAccount.
        controller.setGraph(graph, intent.extras)
        controller.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // The right button ends the whole flow, not only the current step.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    companion object {
        /**
         * Only this key is a constant; the other keys are written inline.
         */
        private const val EXTRA_ONBOARDED = "isOnboarded"

        fun callingIntent(ctx: Context, operation: AddressOperation): Intent =
            Intent(ctx, InstantPaymentAddressActivity::class.java).putExtra("operation", operation)

        /**
         * isOnboarded defaults to true, so a caller that leaves it out starts at the info
         * fragment.
         */
        fun callingIntent(
            ctx: Context,
            operation: AddressOperation,
            easyAddress: InstantPaymentAccount?,
            isOnboarded: Boolean = true
        ): Intent = callingIntent(ctx, operation)
            .putExtra("easyAddress", easyAddress)
            .putExtra(EXTRA_ONBOARDED, isOnboarded)

        /**
         * Always a CREATE, with the chosen account preset for the new address.
         */
        fun callingIntent(ctx: Context, selectedAccount: AccountModel, isOnboarded: Boolean): Intent =
            callingIntent(ctx, AddressOperation.CREATE)
                .putExtra("selectedAccount", selectedAccount)
                .putExtra(EXTRA_ONBOARDED, isOnboarded)
    }
}
