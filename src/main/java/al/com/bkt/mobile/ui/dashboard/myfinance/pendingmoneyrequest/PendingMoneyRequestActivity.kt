/*
 * Hosts a pending money request flow in a navigation host and picks the graph from the flow mode
 * in the starting intent. Callers build that intent with one of the two callingIntent factories,
 * which store either a transaction item or an invitation item along with the mode. bindViewModel
 * reads these extras back, passes them to the view model and inflates the matching graph. It then
 * registers the toolbar and this activity as destination listeners, and onDestinationChanged
 * adjusts the toolbar for each screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingMoneyRequestActivity :
    NavigationActivity<PendingMoneyRequestViewModel, ActivityPendingMoneyRequestBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        fun callingIntent(
            context: Context,
            item: TransactionItem,
            flowMode: PendingRequestFlowMode
        ) = Intent(context, PendingMoneyRequestActivity::class.java).apply {
            putExtra("transaction_item", item)
            putExtra("flow_mode", flowMode)
        }

        fun callingIntent(
            context: Context,
            item: InvitationItem,
            flowMode: PendingRequestFlowMode
        ) = Intent(context, PendingMoneyRequestActivity::class.java).apply {
            // This key has a different style from the transaction key; bindViewModel and the
            // invitation graph's start arguments rely on this exact string.
            putExtra("invitationItem", item)
            putExtra("flow_mode", flowMode)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_pending_money_request

    override fun getViewModel(): Lazy<PendingMoneyRequestViewModel> = viewModel()

    override fun bindViewModel(
        model: PendingMoneyRequestViewModel,
        dataBinding: ActivityPendingMoneyRequestBinding,
    ) {
        // API 33 and later use the typed getter, and older versions use the deprecated form with a
        // safe cast. A missing or wrong-typed extra gives null, and then the view model's mode is
        // left unset.
        val flowMode: PendingRequestFlowMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("flow_mode", PendingRequestFlowMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("flow_mode") as? PendingRequestFlowMode
        }
        flowMode?.let { model.setFlowMode(it) }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()

        // Only the invitation mode takes this branch; every other mode, including a null mode,
        // goes to the transaction graph.
        if (flowMode == PendingRequestFlowMode.MONEY_REQUEST_CONTACT_INVITATION) {
            val invitationItem: InvitationItem? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("invitationItem", InvitationItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("invitationItem") as? InvitationItem
                }
            // If the invitation extra is missing, this branch sets no graph at all.
            invitationItem?.let { item ->
                model.getInvitationItem(item)
                val args = bundleOf(
                    "invitationItem" to item
                )
                // The item is passed again under the same key as the start destination's
                // arguments, so the first screen can read it.
                navController.setGraph(
                    navController.navInflater.inflate(R.navigation.graph_customer_insight_pending_invitations),
                    args
                )
            }
        } else {

            val transactionItem: TransactionItem? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("transaction_item", TransactionItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("transaction_item") as? TransactionItem
                }

            transactionItem?.let {
                model.getTransactionItem(it)
            }
            dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request))
            // Unlike the invitation branch, this graph is set even when the transaction extra is
            // absent, and it gets no start arguments.
            navController.graph = navController.navInflater.inflate(R.navigation.graph_customer_insight)
        }

        // The listeners are added after the graph is set. NavController calls a newly added
        // listener right away for the current destination, so the toolbar is also adjusted for the
        // start screen.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            when (destination.id) {
                // On these two screens the toolbar's right button goes back through goBack.
                R.id.customerInsightDetailFragment, R.id.customerInsightMoneyRequestFragment -> {
                    toolbar.setRightButtonAction {
                        goBack()
                    }
                }

                // The result and invitation landing screens hide the toolbar, and nothing here
                // shows it again for later destinations.
                R.id.customerInsightDetailResult,
                R.id.moneyRequestInvitationLandingFragment -> {
                    toolbar.gone()
                }

            }
        }
    }
}
