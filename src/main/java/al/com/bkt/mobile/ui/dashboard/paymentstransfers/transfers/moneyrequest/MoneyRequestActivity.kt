/*
 * Hosts the money-request navigation graph and adjusts a shared toolbar as each destination opens.
 * When the view model is bound, the nav controller is taken from the fragment container, and both
 * the toolbar and this activity are registered as destination listeners. On every destination
 * change, this activity reads the transfer flow from the destination arguments. It then shows or
 * hides the toolbar, sets the close action, and picks a title for that screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.ArgumentKeys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestActivity : NavigationActivity<MoneyRequestViewModel, ActivityMoneyRequestBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        fun callingIntent(context: Context): Intent {
            return Intent(context, MoneyRequestActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_money_request
    override fun getViewModel(): Lazy<MoneyRequestViewModel> = viewModel()

    /**
     * Requires a NavHostFragment with the id fragment_container in the layout; otherwise the cast
     * throws.
     */
    override fun bindViewModel(model: MoneyRequestViewModel, dataBinding: ActivityMoneyRequestBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // The toolbar is registered before this activity, so the titles set below are applied on
        // top of whatever the toolbar sets for itself.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        // Starts with no right icon; the close icon is added only by the first branch of
        // onDestinationChanged.
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

        // The flow is null when there are no arguments or the key is absent, and then no custom
        // title is set. A stored value that is not a TransferFlow makes the cast throw.
        val transferFlow = arguments?.takeIf {
            it.containsKey(ArgumentKeys.TRANSFER_FLOW_KEY.key) &&
                    (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                            Serializable::class.java.isAssignableFrom(TransferFlow::class.java))
        }?.let { it.get(ArgumentKeys.TRANSFER_FLOW_KEY.key) as TransferFlow }

        when (destination.id) {
            // On the list and settings screens, the close icon finishes the whole activity instead
            // of going back one step.
            R.id.moneyRequestBeneficiaryList,
            R.id.moneyRequestSettingsFragment -> {
               binding.toolbar.visible()
                binding.toolbar.setRightIcon(
                    this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
                )
                binding.toolbar.setRightButtonAction {
                    finish()
                }
            }
            // Success and result screens hide the toolbar completely.
            R.id.transferSuccessFragment,
            R.id.transferToMobileSuccessFragment,
            R.id.TransferToBankAccount,
            R.id.splitBillSuccessFragment,
            R.id.addContactBeneficiarySuccessFragment,
            R.id.moneyRequestSendInvitationSuccessFragment,
            R.id.moneyRequestToMobileSendInvitationFragment,
            R.id.moneyRequestSettingsSuccessFragment -> {
                binding.toolbar.gone()
            }
            // The transfer screens are shared with other flows, so the money-request title is only
            // applied when the arguments name that flow.
            R.id.transferMobileFragment -> {
                binding.toolbar.visible()
                if (transferFlow == TransferFlow.MONEY_REQUEST) {
                    binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request_details))
                }
            }
            R.id.transferMobileReviewFragment -> {
                binding.toolbar.visible()
                if (transferFlow == TransferFlow.MONEY_REQUEST) {
                    binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request_confirmation))
                }
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

}
