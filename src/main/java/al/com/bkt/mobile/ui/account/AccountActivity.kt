/*
 * Hosts the account navigation graph and keeps the toolbar in step with the current destination.
 * When launched with a flow_mode extra, it stores the mode in the view model and replaces the
 * graph with the add-account graph, starting at its information screen and receiving all intent
 * extras as start arguments. Each destination change then sets the toolbar title and hides the
 * toolbar on the success screen.
 */
package al.com.bkt.mobile.ui.account

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.databinding.ActivityAccountBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountActivity : BaseActivity<AccountViewModel, ActivityAccountBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Both extras are put even when null; a null flow mode reads back as null below, so no
         * graph replacement happens.
         */
        fun callingIntent(
            context: Context,
            currency: Currency? = null,
            flowMode: FlowMode? = null
        ): Intent {
            val callingIntent = Intent(context, AccountActivity::class.java)
            callingIntent.putExtra("currency", currency)
            callingIntent.putExtra("flow_mode", flowMode)
            return callingIntent
        }

        const val PAGE_TITLE_KEY = "title"
    }

    override fun getLayoutId(): Int = R.layout.activity_account

    override fun getViewModel(): Lazy<AccountViewModel> = viewModel()

    override fun bindViewModel(model: AccountViewModel, dataBinding: ActivityAccountBinding) {
        dataBinding.vm = model

        val navFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navFragment.findNavController()

        // Android 13 (Tiramisu) and later use the typed getSerializableExtra; older versions cast
        // the untyped result, and a value of the wrong type becomes null, so the graph is left as
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "flow_mode",
                FlowMode::class.java
            )?.let { flowMode ->
                model.flowMode = flowMode

                val graph = navController.navInflater.inflate(R.navigation.graph_add_account)
                graph.setStartDestination(R.id.addAccountInformationFragment)
                // Passing intent.extras makes currency and flow_mode arguments of the start
                // destination.
                navController.setGraph(graph, intent.extras)
            }
        } else {
            (intent.getSerializableExtra("flow_mode") as? FlowMode)?.let { flowMode ->
                model.flowMode = flowMode

                val graph = navController.navInflater.inflate(R.navigation.graph_add_account)
                graph.setStartDestination(R.id.addAccountInformationFragment)
                navController.setGraph(graph, intent.extras)
            }
        }

        // Adding a listener calls it at once for the current destination. The toolbar is added
        // first, so for each change it runs before onDestinationChanged, which can then override
        // its title.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateToolbarTitle(destination, arguments)
        when (destination.id) {
            // Only the success screen hides the toolbar; every other destination shows it again,
            // so going back from success restores it.
            R.id.addAccountSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navFragment.findNavController()

        // Falls back to the default up behaviour when the navigation stack has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Only the three listed destinations take a title from their "title" argument; other
     * destinations keep the current title. Whenever a flow mode is set, the fixed add-new-account
     * text is written afterwards, so in that flow an argument title never stays visible.
     */
    private fun updateToolbarTitle(destination: NavDestination, arguments: Bundle?) {
        val title = when (destination.id) {
            R.id.addAccountInformationFragment,
            R.id.addSavingsAccountAmountFragment,
            R.id.addSavingsAccountSummaryFragment -> {
                arguments?.getString(PAGE_TITLE_KEY)
            }
            else -> {
                null
            }
        }

        title?.let {
            binding.toolbar.setTitleText(it)
        }

        vModel().flowMode?.let {
            binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.add_new_account))
        }
    }
}
