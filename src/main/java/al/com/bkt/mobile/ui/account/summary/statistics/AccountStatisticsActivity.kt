/*
 * Opens the account summary graph at the account statistics screen, using the AccountItem from the
 * launching intent. callingIntent writes the item under ACCOUNT_ITEM_KEY, the same "accountItem"
 * string AccountSettingsActivity uses. bindViewModel reads it back, makes
 * accountStatisticsFragment the graph's start and sets the graph with the item as that
 * destination's argument under the same key.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the account statistics screens of the account summary graph.
 */
class AccountStatisticsActivity :
    BaseActivity<AccountStatisticsViewModel, ActivityAccountStatisticsBinding>() {

    override fun getLayoutId() = R.layout.activity_account_statistics

    override fun getViewModel(): Lazy<AccountStatisticsViewModel> = viewModel()

    override fun bindViewModel(model: AccountStatisticsViewModel, dataBinding: ActivityAccountStatisticsBinding) {
        // Assumes fragment_container holds a NavHostFragment; otherwise the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_summary)

        // Picks the typed extra lookup on API 33 and up, and the deprecated untyped one before
        // that.
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ACCOUNT_ITEM_KEY, AccountItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ACCOUNT_ITEM_KEY) as? AccountItem
        }

        dataBinding.toolbar.setLeftIcon(drawable(this, UiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // If the extra is absent or is not an AccountItem, this method sets no graph.
        item?.let {
            navGraph.setStartDestination(R.id.accountStatisticsFragment)
            navController.setGraph(navGraph, bundleOf(ACCOUNT_ITEM_KEY to it))
        }
    }

    companion object {
        const val ACCOUNT_ITEM_KEY = "accountItem"

        fun callingIntent(context: Context, item: AccountItem): Intent =
            Intent(context, AccountStatisticsActivity::class.java).apply {
                putExtra(ACCOUNT_ITEM_KEY, item)
            }
    }
}
