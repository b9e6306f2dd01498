/*
 * Hosts the account-statement date flow. callingIntent packs the account number and branch into
 * the intent. bindViewModel then inflates graph_account_statement into the layout's
 * NavHostFragment and passes those extras on as the start destination's arguments.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountStatementDateActivity : BaseActivity<TransactionsViewModel, ActivityAccountStatementSelectDateBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Both values are stored under the keys accountNumber and accountBranch. The extras go to
         * the navigation graph unchanged, so these keys are the argument names the start
         * destination receives.
         */
        fun callingIntent(context: Context, accountNumber: String, accountBranch: String): Intent {
            return Intent(context, AccountStatementDateActivity::class.java).apply {
                putExtra("accountNumber", accountNumber)
                putExtra("accountBranch", accountBranch)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_statement_select_date

    override fun getViewModel(): Lazy<TransactionsViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: TransactionsViewModel,
        dataBinding: ActivityAccountStatementSelectDateBinding
    ) {

        // The cast throws if fragment_container does not hold a NavHostFragment, so the layout
        // must declare one there.
        val appBar = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        val navController = (appBar).findNavController()
        // The graph is inflated and set here rather than left to the layout so that setGraph can
        // pass intent.extras as the start destination's arguments.
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_statement)
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }
}
