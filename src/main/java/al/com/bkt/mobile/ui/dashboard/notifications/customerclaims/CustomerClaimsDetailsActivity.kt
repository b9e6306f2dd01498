/*
 * Opens one claim's detail graph, with the activity's own intent extras as the start destination's
 * arguments. It wires the toolbar to navigation, showing a back icon and no right icon, and hides
 * the toolbar on the feedback success screen.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBinding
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
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts one claim's details (graph_customer_claims_details); the claim travels as "claim_key",
 * which the graph hands to its start destination.
 */
class CustomerClaimsDetailsActivity : BaseActivity<CustomerClaimsViewModel, ActivityClaimsDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_claims_details

    override fun getViewModel(): Lazy<CustomerClaimsViewModel> = viewModel()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: ActivityClaimsDetailsBinding) {
        // The cast throws unless fragment_container holds a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The graph is set here, not from the layout, so the extras built by callingIntent reach
        // the start destination.
        navController.setGraph(R.navigation.graph_customer_claims_details, intent.extras)
        // These listeners are added after the graph is set, so each is called at once for the
        // start destination.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    /**
     * Called on each navigation, so going back from the feedback success screen makes the toolbar
     * visible again.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success screen has no toolbar.
        if (destination.id == R.id.customerClaimsFeedbackSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    companion object {
        /**
         * The key must match the argument name the graph's start destination reads.
         */
        fun callingIntent(context: Context, claim: Claim) =
            Intent(context, CustomerClaimsDetailsActivity::class.java).putExtra("claim_key", claim)
    }
}
