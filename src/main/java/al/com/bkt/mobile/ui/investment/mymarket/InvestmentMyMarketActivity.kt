/*
 * Hosts the My Market screen: it finds the navigation host fragment in its layout, wires the
 * toolbar to destination changes, installs the My Market navigation graph and sets a back icon on
 * the toolbar. Its view model comes from Koin and is the same activity-scoped instance that the
 * fragment reads through sharedViewModel.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentMyMarketActivity :
    BaseActivity<InvestmentMyMarketViewModel, ActivityInvestmentMyMarketBinding>() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no launch arguments.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, InvestmentMyMarketActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_investment_my_market

    override fun getViewModel(): Lazy<InvestmentMyMarketViewModel> = viewModel<InvestmentMyMarketViewModel>()


    override fun bindViewModel(
        model: InvestmentMyMarketViewModel,
        dataBinding: ActivityInvestmentMyMarketBinding
    ) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Setup toolbar
        navController.addOnDestinationChangedListener(dataBinding.toolbar)

        // Inflate the graph using the fragment nav controller
        val graph = navController.navInflater.inflate(R.navigation.graph_investment_my_market)
        // The toolbar listener is added before the graph is set, so it also receives the start
        // destination when this assignment navigates to it.
        navController.graph = graph

        val toolbarData = dataBinding.toolbar
        toolbarData.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        toolbarData.setLeftButtonAction { goBack() }
        toolbarData.setRightIcon(null)
    }
}
