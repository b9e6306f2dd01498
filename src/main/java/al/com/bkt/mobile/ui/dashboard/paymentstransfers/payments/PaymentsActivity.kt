/*
 * Hosts the payment flows in a navigation graph and keeps the toolbar matched to the current
 * screen. bindViewModel finds the NavHostFragment in fragment_container and registers both the
 * toolbar and this activity as destination listeners. It then sets a back icon and clears the
 * right icon. On each destination change, onDestinationChanged puts the toolbar in one of three
 * states: visible with a close button back to the payment menu, hidden on success screens, or
 * visible with no right action. Up navigation uses the same controller before falling back to the
 * default handling.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPaymentsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as uiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class PaymentsActivity : BaseActivity<PaymentsViewModel, ActivityPaymentsBinding>(),
    OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_payments

    override fun getViewModel(): Lazy<PaymentsViewModel> = viewModel()

    override fun bindViewModel(
        model: PaymentsViewModel,
        dataBinding: ActivityPaymentsBinding
    ) {
        // The cast needs fragment_container to hold a NavHostFragment; any other fragment, or
        // none, makes "as" throw.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = fragment.findNavController()
        // The toolbar is a destination listener in its own right, so it reacts to screen changes
        // alongside this activity's handling below.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.run {
            setLeftIcon(drawable(uiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(null)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        // navigateUp returns false at the start of the graph, and only then does the default
        // activity behaviour take over.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            // The toolbar keeps its right icon, action and visibility between screens, so every
            // branch sets all the states it depends on. For example, reaching
            // customsAmountFragment shows the close icon, and reaching customsSuccessFragment
            // hides the toolbar.
            when (destination.id) {
                R.id.giroPaymentDetailsFragment,
                R.id.giroPaymentConfirmationFragment,
                R.id.universitySelectionFragment,
                R.id.facultySelectionFragment,
                R.id.serviceSelectionFragment,
                R.id.paymentInformationFragment,
                R.id.mobileRechargeDetailsFragment,
                R.id.mobileRechargePhoneNumberFragment,
                R.id.mobileRechargeSelectProviderFragment,
                R.id.mobileRechargeReviewFragment,
                R.id.mobileRechargeListFragment,
                R.id.paymentConfirmationFragment,
                R.id.customsInformationFragment,
                R.id.customsAmountFragment,
                R.id.customsSummaryFragment,
                R.id.trafficFineListFragment,
                R.id.fineDetailsFragment,
                R.id.paymentReviewFragment,
                R.id.finePaymentFragment,
                R.id.registerVehicleFragment,
                R.id.vehicleDetailsFragment,
                R.id.unirefPaymentDetailFragment,
                R.id.unirefPaymentConfirmationFragment,
                R.id.unirefPaymentFragment,
                R.id.fragmentTvContractInformation,
                R.id.mobileRechargeListFragment,
                R.id.tcRechargeDetailsFragment,
                R.id.tvRechargeConfirmationFragment,
                R.id.fragmentTvRechargeSelectProvider -> {
                    // Passing false keeps paymentMenuFragment on the stack, so closing returns to
                    // the menu rather than leaving it.
                    toolbar.setRightButtonAction { controller.popBackStack(R.id.paymentMenuFragment, false) }
                    toolbar.setRightIcon(
                        ContextCompat.getDrawable(
                            this@PaymentsActivity,
                            uiComponentsR.drawable.ic_close_blue_grey_16dp
                        )
                    )
                    toolbar.visible()
                }
                R.id.giroPaymentSuccessFragment,
                R.id.discountFragment,
                R.id.fineSuccessFragment,
                R.id.customsSuccessFragment,
                R.id.mobileRechargeSuccessFragment,
                R.id.paymentSuccessFragment,
                R.id.deleteVehicleSuccessFragment,
                R.id.vehicleConfigurationsSuccessFragment,
                R.id.finePaymentSuccessFragment,
                R.id.atkPaymentSuccessFragment,
                R.id.unirefPaymentSuccessFragment,
                R.id.tvRechargeSuccessFragment,
                R.id.tvRechargeSuccessFragment,
                R.id.EInvoiceSuccessFragment -> {
                    // The right action and icon are cleared as well as hidden, so the next visible
                    // screen does not inherit the close button.
                    toolbar.gone()
                    toolbar.setRightIcon(null)
                    toolbar.setRightButtonAction(null)
                }
                else -> {
                    // Screens not listed in either group show the toolbar with no close action.
                    toolbar.setRightButtonAction(null)
                    toolbar.setRightIcon(null)
                    toolbar.visible()
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity; callers start it themselves.
         */
        fun callingIntent(context: Context) =
            Intent(context, PaymentsActivity::class.java)
    }
}
