/*
 * Opens the account summary navigation graph at the account details screen for the
 * AccountDetailDomain passed in the launching intent. callingIntent stores the detail under
 * ACCOUNT_DETAIL_KEY. bindViewModel reads it back under that key, inflates the graph, moves its
 * start to accountDetailsFragment and sets it on the nav controller, with the detail as the start
 * destination's argument.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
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
 * Hosts the account details screen of the account summary graph.
 */
class AccountDetailsActivity :
    BaseActivity<AccountDetailsViewModel, ActivityAccountDetailsBinding>() {

    override fun getLayoutId() = R.layout.activity_account_details

    override fun getViewModel(): Lazy<AccountDetailsViewModel> = viewModel()

    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: ActivityAccountDetailsBinding) {
        // Throws ClassCastException if fragment_container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_summary)

        // API 33 and up use the typed lookup; older versions use the deprecated one with a safe
        // cast. Either way, a missing or mistyped extra gives null.
        val accountDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ACCOUNT_DETAIL_KEY, AccountDetailDomain::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ACCOUNT_DETAIL_KEY) as? AccountDetailDomain
        }

        dataBinding.toolbar.setLeftIcon(drawable(this, UiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Without a detail extra, setGraph is skipped and this method sets no start destination.
        accountDetail?.let {
            navGraph.setStartDestination(R.id.accountDetailsFragment)
            navController.setGraph(navGraph, bundleOf(ACCOUNT_DETAIL_KEY to it))
        }
    }

    companion object {
        /**
         * One key serves both the intent extra and the destination argument.
         */
        const val ACCOUNT_DETAIL_KEY = "accountDetail"

        fun callingIntent(context: Context, accountDetail: AccountDetailDomain): Intent =
            Intent(context, AccountDetailsActivity::class.java).apply {
                putExtra(ACCOUNT_DETAIL_KEY, accountDetail)
            }
    }
}
