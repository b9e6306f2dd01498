/*
 * Hosts the queue-ticket navigation graph. When an optional TicketBranch extra is present, the
 * graph starts at the selected-branch screen and receives that branch as its "branch" argument.
 * Otherwise it starts at the graph's default destination with no arguments.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityQueueTicketBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Queue tickets: the tickets taken today, then a branch, a service and the ticket. Opened for a
 * branch, it starts at that branch's services.
 */
class QueueTicketActivity : BaseActivity<QueueTicketListingViewModel, ActivityQueueTicketBinding>() {

    companion object {
        private const val EXTRA_TICKET_BRANCH = "ticket_branch"

        /**
         * With no branch, a null extra is stored, which reads back as null and leaves the default
         * start.
         */
        fun callingIntent(context: Context, ticketBranch: TicketBranch? = null): Intent =
            Intent(context, QueueTicketActivity::class.java).putExtra(EXTRA_TICKET_BRANCH, ticketBranch)
    }

    override fun getLayoutId(): Int = R.layout.activity_queue_ticket

    override fun getViewModel(): Lazy<QueueTicketListingViewModel> = viewModel()

    /**
     * Covers the untyped getParcelableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: ActivityQueueTicketBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // API 33 and later use the typed overload; older versions use the untyped one.
        val ticketBranch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TICKET_BRANCH, TicketBranch::class.java)
        } else intent.getParcelableExtra(EXTRA_TICKET_BRANCH)
        val graph = navController.navInflater.inflate(R.navigation.graph_queue_ticket)
        if (ticketBranch != null) {
            // Must happen before setGraph, which reads the start destination when the graph is
            // set.
            graph.setStartDestination(R.id.ticketSelectedBranchFragment)
        }
        // The key "branch" must match the argument name the start fragment reads; no branch means
        // a null bundle.
        navController.setGraph(graph, ticketBranch?.let { bundleOf("branch" to it) })
    }
}
