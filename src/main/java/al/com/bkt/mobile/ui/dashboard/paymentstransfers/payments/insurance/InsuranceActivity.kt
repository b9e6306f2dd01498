package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInsuranceBinding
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
 * Hosts the insurance flow (graph_insurance): the customer's insurances, their details, and buying a new
 * one (categories, subcategory and parameters, offers, owner information, payment, confirmation, success).
 * With goForNewInsurance the flow starts at the categories instead of the list. The toolbar follows the
 * destinations and is hidden on the success screens; its right button closes the flow.
 */
class InsuranceActivity :
    BaseActivity<InsuranceViewModel, ActivityInsuranceBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        private const val GO_FOR_NEW_INSURANCE = "go_for_new_insurance"

        fun callingIntent(context: Context, goForNewInsurance: Boolean = false): Intent =
            Intent(context, InsuranceActivity::class.java).putExtra(GO_FOR_NEW_INSURANCE, goForNewInsurance)
    }

    override fun getLayoutId(): Int = R.layout.activity_insurance

    override fun getViewModel(): Lazy<InsuranceViewModel> = viewModel()

    override fun bindViewModel(model: InsuranceViewModel, dataBinding: ActivityInsuranceBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        if (intent.getBooleanExtra(GO_FOR_NEW_INSURANCE, false)) {
            val graph = navController.navInflater.inflate(R.navigation.graph_insurance)
            graph.setStartDestination(R.id.insuranceCategoriesFragment)
            navController.graph = graph
        }
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.insurancePaymentSuccessFragment, R.id.policePaymentSuccessFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
