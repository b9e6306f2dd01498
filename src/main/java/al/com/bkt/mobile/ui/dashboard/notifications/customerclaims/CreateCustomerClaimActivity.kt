/*
 * Wires the toolbar to the navigation host in the activity's layout. The toolbar shows a back icon
 * and no right icon, and it is hidden on the success destination.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBinding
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
 * Hosts the new-claim form and its success screen (graph_create_customer_claim).
 */
class CreateCustomerClaimActivity : BaseActivity<CustomerClaimsViewModel, ActivityCreateCustomerClaimBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_create_customer_claim

    override fun getViewModel(): Lazy<CustomerClaimsViewModel> = viewModel()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: ActivityCreateCustomerClaimBinding) {
        // The fragment_container view must hold a NavHostFragment, or this cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The toolbar itself reacts to each destination change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // A listener added while a destination is already current is called at once, so the
        // toolbar's visibility is right from the start.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    /**
     * Runs on every navigation within the graph, so leaving the success screen shows the toolbar
     * again.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success screen has no toolbar.
        if (destination.id == R.id.createCustomerClaimSuccessFragment) binding.toolbar.gone() else binding.toolbar.visible()
    }

    companion object {
        /**
         * The intent carries no extras, so the form starts empty.
         */
        fun callingIntent(context: Context) = Intent(context, CreateCustomerClaimActivity::class.java)
    }
}
