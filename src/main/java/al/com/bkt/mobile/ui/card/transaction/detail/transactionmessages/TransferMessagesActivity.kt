/*
 * Hosts a navigation graph of transfer message screens inside a single activity. Callers build the
 * launching intent with a conversation id extra. When the view model is bound, the activity
 * inflates the graph, fixes its start destination and hands the intent extras to the graph as its
 * start arguments. The toolbar follows destination changes, and its right button closes the
 * activity.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTransferMessagesBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferMessagesActivity :
    BaseActivity<TransferMessagesActivityViewModel, ActivityTransferMessagesBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        const val KEY_MESSAGE_COUNT = "messageCount"
        const val NO_MESSAGE_COUNT = 0

        /**
         * The extra travels with the rest of the intent extras into the navigation graph's start
         * arguments in bindViewModel.
         */
        fun callingIntent(ctx: Context, conversationId: String): Intent {
            val intent = Intent(ctx, TransferMessagesActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_transfer_messages

    override fun getViewModel(): Lazy<TransferMessagesActivityViewModel> = viewModel<TransferMessagesActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below Android R (API 30), the deprecated window flags are used to keep the status bar
        // visible for this screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("Deprecation")
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            @Suppress("Deprecation")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun bindViewModel(model: TransferMessagesActivityViewModel, dataBinding: ActivityTransferMessagesBinding) {
        // The cast expects fragment_container to hold a NavHostFragment; a null lookup or another
        // fragment type makes it throw.
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
        val navController = fragment.findNavController()
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.graph_transfer_messages)
        navGraph.setStartDestination(R.id.transferMessagesFragment)
        // The start destination is set before setGraph, because setGraph opens the start
        // destination right away.
        navController.setGraph(navGraph, intent.extras)
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setRightButtonAction {
            finish()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
    }
}
