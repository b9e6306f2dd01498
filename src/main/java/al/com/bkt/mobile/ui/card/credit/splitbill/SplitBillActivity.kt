/*
 * Hosts the split-bill flow. callingIntent packs an optional transaction and an optional account
 * into the launch intent. bindViewModel then passes those extras to the navigation graph as its
 * start arguments and wires up the toolbar. After that, destination changes decide whether the
 * toolbar is visible. Back and up presses go through the nav controller first, while the toolbar's
 * right button closes the whole activity.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySplitBillBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplitBillActivity : BaseActivity<SplitViewModel, ActivitySplitBillBinding>(),
    NavController.OnDestinationChangedListener {
    /**
     * These keys matter because the intent extras are handed to setGraph unchanged, so they are
     * the argument names the graph's start destination receives.
     */
    companion object {
        const val KEY_ACCOUNT_ITEM = "selectedAccount"
        const val KEY_TRANSACTION_ITEM = "selectedTransaction"

        /**
         * Both items are optional, and each is stored under its key even when it is null.
         */
        fun callingIntent(
            ctx: Context,
            transactionItem: TransactionItem? = null,
            accountItem: AccountItem? = null
        ): Intent {
            return Intent(ctx, SplitBillActivity::class.java).apply {
                putExtra(KEY_TRANSACTION_ITEM, transactionItem)
                putExtra(KEY_ACCOUNT_ITEM, accountItem)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_split_bill
    }

    override fun getViewModel(): Lazy<SplitViewModel> = viewModel<SplitViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // the toolbar is hidden on the success screen and shown everywhere else
        if(destination.id == R.id.splitBillSuccessFragment){
            binding.toolbar.gone()
        }else {
            binding.toolbar.visible()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when the back stack is already at the graph's start
        // destination, so the call then falls back to the default up handling.
        return (supportFragmentManager.findFragmentById(R.id.fragment_container)as NavHostFragment)
            .findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: SplitViewModel, dataBinding: ActivitySplitBillBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().apply {
            // Both listeners are registered before setGraph, so the first destination the graph
            // shows already reaches the toolbar and onDestinationChanged.
            addOnDestinationChangedListener(dataBinding.toolbar)
            addOnDestinationChangedListener(this@SplitBillActivity)
            setGraph(
                R.navigation.graph_split_bill,
                intent.extras
            )
        }
        //setup toolbar
        dataBinding.toolbar.apply {
            setLeftIcon(
                drawable(
                    this@SplitBillActivity,
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey
                )
            )
            setRightIcon(
                drawable(
                    this@SplitBillActivity,
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                )
            )

            // This calls finish rather than navigating, so the close icon leaves the whole
            // split-bill flow from any screen, whatever the back stack holds.
            setRightButtonAction {
                finish()
            }
        }
    }
}
