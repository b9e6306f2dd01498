/*
 * Hosts the account summary screen: it reads an AccountItem from its launching intent, fills the
 * toolbar from it, and starts the navigation graph with that item as the start destination's
 * argument. callingIntent writes the item under ACCOUNT_ITEM_KEY, and bindViewModel reads it back
 * under the same key. If the extra is missing or is not an AccountItem, the toolbar is left as is
 * and no graph is set.
 */
package al.com.bkt.mobile.ui.account.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.groupInFour
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSummaryActivity :
    BaseActivity<AccountDetailsViewModel, ActivityAccountSummaryBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_account_summary
    override fun getViewModel(): Lazy<AccountDetailsViewModel> = viewModel()
    /**
     * Other code can replace this hook; the toolbar button calls it through a lambda at click
     * time, so a reassignment made after binding still takes effect, and by default a click does
     * nothing.
     */
    var toolbarRightSecondaryButtonAction: () -> Unit = {}

    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: ActivityAccountSummaryBinding) {
        dataBinding.vm = model
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_summary)

        // The typed getParcelableExtra only exists from Android 13 (TIRAMISU); older versions use
        // the deprecated untyped call with a safe cast, so a value of the wrong type gives null
        // instead of throwing.
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ACCOUNT_ITEM_KEY, AccountItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ACCOUNT_ITEM_KEY) as? AccountItem
        }

        item?.let {
            with(dataBinding){
                toolbar.setTitleText(it.name)
                toolbar.setTitleIcon(
                    it.accountImagePath.orEmpty(),
                    placeholder = ContextCompat.getDrawable(toolbar.context, it.icon),
                    bgDrawable = drawable(
                        context = this@AccountSummaryActivity,
                        resId = UiComponentsR.drawable.bg_app_menu_selected
                    ),
                    shadowColor = color(
                        context = this@AccountSummaryActivity,
                        resId = UiComponentsR.color.lipstick_transparent_10
                    ),
                )
                // The subtitle is set only when the account number is non-null, after it is passed
                // through groupInFour.
                it.accountNumber?.let { nr -> toolbar.setSubtitleText(nr.groupInFour()) }
                toolbar.setLeftIcon(drawable(this@AccountSummaryActivity, UiComponentsR.drawable.ic_back_bluegrey))
                toolbar.setRightIcon(null)

                // The start fragment receives the item as its argument under ACCOUNT_ITEM_KEY, the
                // same key the intent uses.
                val bundle = bundleOf(ACCOUNT_ITEM_KEY to it)
                navGraph.setStartDestination(R.id.accountSummaryFragment)
                // The graph is set inside the let, so navigation starts only when an item is
                // present.
                navController.setGraph(navGraph, bundle)
                toolbar.setRightSecondaryButtonAction {
                    toolbarRightSecondaryButtonAction()
                }
            }
        }
    }

    companion object {
        const val ACCOUNT_ITEM_KEY = "account_item_key"
        /**
         * The item is stored under ACCOUNT_ITEM_KEY, which bindViewModel reads back; putExtra
         * needs AccountItem to be Parcelable.
         */
        fun callingIntent(context: Context, item: AccountItem): Intent {
            return Intent(context, AccountSummaryActivity::class.java).apply {
                putExtra(ACCOUNT_ITEM_KEY, item)
            }
        }
    }
}
