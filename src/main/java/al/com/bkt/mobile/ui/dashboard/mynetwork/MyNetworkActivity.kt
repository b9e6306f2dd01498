/*
 * Hosts the my-network navigation graph in a NavHostFragment and adjusts a shared toolbar as
 * destinations change. bindViewModel wires the toolbar icons and the destination listeners before
 * it sets the graph. onDestinationChanged reads an optional TransferFlow from the destination
 * arguments. It hides the toolbar on invitation and success screens, and on the mobile transfer
 * screens it retitles the toolbar for money requests.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as CoreUIR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityMyNetworkBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.R as CommonUIR
import al.com.bkt.mobile.util.ArgumentKeys
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkActivity :
    BaseActivity<MyNetworkViewModel, ActivityMyNetworkBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getViewModel() = viewModel<MyNetworkViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_network
    }

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, MyNetworkActivity::class.java)
        }
    }


    override fun bindViewModel(model: MyNetworkViewModel, dataBinding: ActivityMyNetworkBinding) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // The toolbar is itself a destination listener, so it follows navigation alongside this
        // activity's own onDestinationChanged.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        val objectGraph: NavGraph = navController.navInflater.inflate(R.navigation.graph_my_network)
        dataBinding.toolbar.setLeftIcon(
            drawable(
                CommonUIR.drawable.ic_back_bluegrey
            )
        )

        dataBinding.toolbar.setRightIcon(
            drawable(
                CommonUIR.drawable.ic_close_blue_grey_16dp
            )
        )
        // The right icon closes the whole flow instead of stepping back one screen.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // The graph is set last, after both listeners are registered, so they also see the start
        // destination. The empty Bundle gives the start destination no arguments.
        navController.setGraph(
            objectGraph,
            Bundle()
        )
    }

    override fun onSupportNavigateUp(): Boolean {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Falls back to the default up behaviour once the navigation back stack cannot go further
        // up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val key = ArgumentKeys.TRANSFER_FLOW_KEY.key
        // transferFlow is null unless the arguments contain the key. The type test looks at the
        // TransferFlow class itself, so whenever the key is present the stored value is cast to
        // TransferFlow.
        val transferFlow = if (arguments != null && (arguments.containsKey(key))) {
            if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                Serializable::class.java.isAssignableFrom(TransferFlow::class.java))
                arguments.get(key) as TransferFlow
            else {
                null
            }
        } else {
            null
        }

        when (destination.id) {
            // These invitation, contact-list and success screens hide the toolbar entirely.
            R.id.myNetworkNotValidBKTCustomerFragment,
            R.id.transferSendInvitationSuccessFragment,
            R.id.myNetworkContactListInvitationFragment,
            R.id.myNetworkContactListSuccessFragment,
            R.id.myNetworkAddNewContactSuccessFragment,
            R.id.TransferToMobileSendInvitationFragment,
            R.id.transferToMobileSuccessFragment->    binding.toolbar.gone()
            // The mobile transfer screens show the toolbar. Only the money request flow replaces
            // its title, and other flows keep the title already set.
            R.id.transferMobileFragment,
            R.id.transferMobileReviewFragment -> {
                binding.toolbar.visible()
                if (transferFlow == TransferFlow.MONEY_REQUEST) {
                    binding.toolbar.setTitleText(localizedText(CoreUIR.string.money_request))
                }
            }
            else -> binding.toolbar.visible()
        }
    }




}
