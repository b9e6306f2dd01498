/*
 * Hosts the bills flow in a navigation host and keeps a shared toolbar and the back button in step
 * with the current screen. bindViewModel registers the back handler and hooks the toolbar and a
 * second listener to the NavController. It also makes the toolbar's right button return to the
 * bills listing. On each destination change the title is set from the screen's serialized
 * arguments, the close icon is shown or cleared, and the toolbar is hidden on success screens.
 * Back presses send success screens to the listing and close the activity when nothing is left to
 * pop.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBillsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

class BillsActivity : BaseActivity<BillsViewModel, ActivityBillsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_bills

    override fun getViewModel(): Lazy<BillsViewModel> = viewModel()

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, BillsActivity::class.java)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes up inside the fragment host first; the default Activity behaviour runs only when
        // that has nothing to pop.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp()
                || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: BillsViewModel, dataBinding: ActivityBillsBinding) {
        registerBackHandler()

        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The toolbar itself listens for destination changes, in addition to the custom listener
        // added below.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        dataBinding.toolbar.setRightButtonAction {
            // inclusive is false, so every screen above the listing is popped while the listing
            // itself stays.
            findNavController(R.id.fragment_container).popBackStack(R.id.billsListingFragment, false)
        }
        // Registered after the toolbar, so its title and icon changes are applied after the
        // toolbar's own handling of each change.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateToolbarForDestination(dataBinding, this, controller, destination, arguments)
        }
    }

    private fun updateToolbarForDestination(
        binding: ActivityBillsBinding,
        activity: BillsActivity,
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        when (destination.id) {
            R.id.billsListingFragment -> {
                // The listing is the root of the flow, so its close icon is cleared.
                binding.toolbar.setRightIcon(null)
                binding.toolbar.visible()
            }
            R.id.registerBillerSelectionFragment -> {
                val institution = args?.let {
                    // From API 33 the typed getSerializable is used. Older versions read the
                    // untyped value and safe-cast it, so a missing or wrong-typed argument gives
                    // null either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("institutionType", InstitutionType::class.java)
                    } else {
                        it.get("institutionType") as? InstitutionType
                    }
                }
                // With no institution argument the title is left as it was.
                if (institution != null) {
                    // For example, BILL_PAYMENT shows the new-payment title, and any other
                    // institution type shows the register-a-biller title.
                    val title = if (institution == InstitutionType.BILL_PAYMENT) {
                        localizedText(localizationR.string.new_payment)
                    } else {
                        localizedText(localizationR.string.register_a_biller)
                    }
                    binding.toolbar.setTitleText(title)
                }
                binding.toolbar.setRightIcon(activity.drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
            R.id.registerBillerSetupFragment -> {
                val operation = args?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("operation", AuthorizationOperation::class.java)
                    } else {
                        it.get("operation") as? AuthorizationOperation
                    }
                }

                // A missing operation is not DETAIL, so it falls through to the set-up title.
                val title = if (operation == AuthorizationOperation.DETAIL) {
                    localizedText(localizationR.string.biller_details)
                } else {
                    localizedText(localizationR.string.bill_payment_set_up)
                }

                binding.toolbar.setTitleText(title)
                binding.toolbar.setRightIcon(activity.drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
            // Success and update-notify screens run without the toolbar.
            R.id.registerBillerSuccessFragment, R.id.cancelBillerSuccessFragment, R.id.billsSuccessFragment, R.id.registerBillerUpdateNotifyFragment -> binding.toolbar.gone()
            else -> {
                // Other destinations only get the close icon and a visible toolbar; their title is
                // not changed here.
                binding.toolbar.setRightIcon(activity.drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                binding.toolbar.visible()
            }
        }
    }

    private fun registerBackHandler() {
        // Every back press goes through this handler, so each destination case decides whether to
        // move within the graph or close the activity.
        handleBackPressed {
            val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            when (navController.currentDestination?.id) {
                R.id.registerBillerSuccessFragment -> {
                    // Leaves the success screen through its navigation action to the listing
                    // instead of popping back into the earlier screens.
                    navController.navigate(R.id.action_registerBillerSuccessFragment_to_billsListingFragment)
                }

                R.id.billsListingFragment -> {
                    // Back on the listing leaves the bills flow.
                    finish()
                }
                R.id.cancelBillerSuccessFragment -> {
                    // Pops everything above the listing and keeps the listing.
                    navController.popBackStack(R.id.billsListingFragment, false)
                }
                else -> {
                    // A null current destination also lands here. With no previous entry the
                    // activity finishes; otherwise back pops one screen.
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        finish()
                    }
                }
            }
        }
    }
}
