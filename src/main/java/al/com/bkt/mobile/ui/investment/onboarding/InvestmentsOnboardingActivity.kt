/*
 * Hosts the investment onboarding navigation flow and picks its first screen from a
 * contract-signed flag in the launch intent. bindViewModel copies the flag to the view model and
 * inflates the onboarding graph with a start destination chosen by that flag. It also registers
 * this activity as a destination listener that titles or hides the shared toolbar for each screen.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBinding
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

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UIComponentsR

class InvestmentsOnboardingActivity : BaseActivity<InvestmentsOnboardingViewModel, ActivityInvestmentsOnboardingBinding>(), NavController.OnDestinationChangedListener {

    companion object {
        const val IS_CONTRACT_SIGNED = "isContractSigned"

        /**
         * A null flag is stored as a Serializable extra, and getBooleanExtra reads it back as
         * false, so the flow starts at startInvestingFragment.
         */
        fun callingIntent(context: Context, isContractSigned: Boolean?): Intent {
            return Intent(context, InvestmentsOnboardingActivity::class.java).apply {
                putExtra(IS_CONTRACT_SIGNED, isContractSigned)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_investments_onboarding
    override fun getViewModel(): Lazy<InvestmentsOnboardingViewModel> = viewModel()

    /**
     * Runs on every navigation change. Destinations not listed keep whatever toolbar state the
     * previous screen left.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.investmentsOnboardingFragment,
            R.id.startInvestingFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(null)
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.start_investing))
            }
            R.id.registerInvestmentsFragment -> {
                binding.toolbar.gone()
            }
        }
    }

    override fun bindViewModel(model: InvestmentsOnboardingViewModel, dataBinding: ActivityInvestmentsOnboardingBinding) {
        model.isContractSigned = intent.getBooleanExtra(IS_CONTRACT_SIGNED, false)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Both listeners are added before the graph is assigned, so assigning it fires them for
        // the start destination. This activity is called after the toolbar's own listener, so its
        // title and icon settings apply last.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        val graph =
            navController.navInflater.inflate(R.navigation.graph_investment_onboarding)

        // For example, true starts at investmentsOnboardingFragment and false at
        // startInvestingFragment. The start destination must be set before the graph is assigned,
        // because assigning navigates to it immediately.
        when (model.isContractSigned) {
            true -> {
                graph.setStartDestination(R.id.investmentsOnboardingFragment)
                navController.graph = graph
            }
            false -> {
                graph.setStartDestination(R.id.startInvestingFragment)
                navController.graph = graph
            }
            else -> null
        }

        // The back icon is set only here; onDestinationChanged clears the right icon but never
        // touches the left.
        dataBinding.toolbar.setLeftIcon(drawable(UIComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }
}
