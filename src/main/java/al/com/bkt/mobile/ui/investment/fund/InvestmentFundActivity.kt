/*
 * Hosts the navigation graph for one investment fund operation, chosen by the
 * InvestmentAccountType that callingIntent puts in the launching intent. bindViewModel reads that
 * type, titles the toolbar with it and starts the graph with the type as its argument. The
 * activity also acts as its own destination listener and hides the toolbar only on the success
 * screen. The toolbar's right button closes the flow with RESULT_OK.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.util.StringProvider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentFundActivity :
    BaseActivity<InvestmentFundViewModel, ActivityInvestmentFundBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_investment_fund

    override fun getViewModel(): Lazy<InvestmentFundViewModel> = viewModel()

    private val stringProvider: StringProvider by inject()

    override fun bindViewModel(
        model: InvestmentFundViewModel,
        dataBinding: ActivityInvestmentFundBinding
    ) {
        // Finishes with RESULT_OK from any destination, not only from the success screen.
        dataBinding.toolbar.setRightButtonAction {
            setResult(Activity.RESULT_OK)
            finish()
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navHostFragment.findNavController().also { navController ->
            navController.addOnDestinationChangedListener(this)
            val graph = navController.navInflater.inflate(R.navigation.graph_investment_fund)
            // From API 33 the typed overload is used. Older versions use the untyped call with a
            // safe cast, so an extra of any other type becomes null.
            val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
               INVESTMENT_OPERATION_KEY,
                InvestmentAccountType::class.java
            )
            else intent.getSerializableExtra(INVESTMENT_OPERATION_KEY) as? InvestmentAccountType
            // With no valid extra, neither the title nor the graph is set, and the host stays
            // empty.
            operation?.let { type ->
                dataBinding.toolbar.setTitleText(stringProvider.getInvestmentFundAmountTitle(type))
                navController.setGraph(graph, bundleOf(INVESTMENT_OPERATION_KEY to type))
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.investmentFundSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    companion object {
        /**
         * The same key names the intent extra and the argument passed to the graph's start
         * destination.
         */
        const val INVESTMENT_OPERATION_KEY = "investmentOperation"
        /**
         * The intended way to launch this screen, since it supplies the extra that bindViewModel
         * needs.
         */
        fun callingIntent(ctx: Context, operationType: InvestmentAccountType): Intent =
            Intent(ctx, InvestmentFundActivity::class.java).apply {
                putExtra(INVESTMENT_OPERATION_KEY, operationType)
            }
    }
}
