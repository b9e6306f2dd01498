/*
 * Runs the treasury payment screens in the NavHostFragment of fragment_container without setting a
 * graph itself, and on each destination change sets the toolbar's visibility and title. The
 * toolbar is hidden on success, titled summary on the summary screen and treasury everywhere else.
 * The toolbar also listens to the navigation controller directly, and its right button finishes
 * the activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBinding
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

/**
 * Hosts the treasury payment flow (graph_treasury_payment): institutions, liabilities, payment details,
 * summary and success. The toolbar follows the destinations and is hidden on the success screen; its
 * right button closes the whole flow.
 */
class TreasuryPaymentActivity :
    BaseActivity<TreasuryPaymentViewModel, AcitivityTreasuryPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The intent carries no extras.
         */
        fun callingIntent(context: Context): Intent = Intent(context, TreasuryPaymentActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.acitivity_treasury_payment

    override fun getViewModel(): Lazy<TreasuryPaymentViewModel> = viewModel()

    override fun bindViewModel(model: TreasuryPaymentViewModel, dataBinding: AcitivityTreasuryPaymentBinding) {
        // The cast throws if fragment_container does not hold a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Added after the toolbar's listener, so for each change the visibility and title set here
        // come after the toolbar's own handling. Listeners added to a controller that already has
        // a destination are called at once.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Going back from the summary to an earlier screen reaches the else branch, which restores
        // the treasury title. The visible() calls bring the toolbar back after it was hidden on
        // success.
        when (destination.id) {
            R.id.treasuryPaymentSuccessFragment -> binding.toolbar.gone()
            R.id.treasuryPaymentSummaryFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.summary))
            }
            else -> {
                binding.toolbar.visible()
                binding.toolbar.setTitleText(localizedText(LocalizationR.string.treasury))
            }
        }
    }

    /**
     * The nav controller pops its own back stack first; only when there is nothing to go up to
     * does the activity's default handling run.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
