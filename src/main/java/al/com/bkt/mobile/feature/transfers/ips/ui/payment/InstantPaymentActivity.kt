/*
 * Hosts the instant payment flow inside a navigation host, starting its graph with the launch
 * intent's extras as the start arguments. bindViewModel registers both the toolbar and this
 * activity as destination listeners, so the toolbar hides on the two success screens and shows
 * everywhere else. Callers build the launch intent through the companion, optionally passing a
 * list of accounts.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentActivity : BaseActivity<InstantPaymentActivityViewModel, ActivityInstantPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {

        /**
         * With no extras, intent.extras stays null, so the graph starts without arguments.
         */
        fun callingIntent(ctx: Context): Intent {
            return Intent(ctx, InstantPaymentActivity::class.java)
        }

        /**
         * The list goes in as an array because extras cannot hold a Kotlin List; this key becomes
         * the argument name the graph sees.
         */
        fun callingIntent(ctx: Context, easyAddressList: List<InstantPaymentAccount>): Intent {
            return Intent(ctx, InstantPaymentActivity::class.java).apply {
                putExtra("easyAddressList", easyAddressList.toTypedArray())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_instant_payment

    override fun getViewModel(): Lazy<InstantPaymentActivityViewModel> = viewModel<InstantPaymentActivityViewModel>()


    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

        // The success screens end the flow, so the toolbar's back and close icons are hidden
        // there; any other destination restores it.
        when (destination.id) {
            R.id.instantPaymentRegisterSuccessFragment,
            R.id.instantPaymentTransferSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun bindViewModel(model: InstantPaymentActivityViewModel, dataBinding: ActivityInstantPaymentBinding) {

        // Grab the NavHostFragment
        val host = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController: NavController = host.findNavController()

        // Inflate & set the graph, passing the launch extras as arguments
        navController.apply {
            setGraph(
                navInflater.inflate(R.navigation.graph_instant_payment),
                intent.extras
            )
        }

        // Hook into the toolbar's handling and this activity
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // NavController calls a newly added listener at once for the current destination, so the
        // toolbar's visibility is already correct for the start screen.
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.apply {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            // Close finishes the whole activity, however deep the back stack is.
            setRightButtonAction {
                finish()
            }
        }
    }

}
