/*
 * Shows the success screen after a transfer between the user's own accounts, filling the shared
 * success layout from the navigation arguments. Koin's sharedViewModel gives the activity-scoped
 * review view model rather than a new one. bindViewModel sets up the buttons and registers this
 * fragment to receive action button clicks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferBetweenAccountsSuccessFragment : BaseSuccessFragment<TransferBetweenMyAccountsReviewViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {

    private val navArgs by navArgs<TransferBetweenAccountsSuccessFragmentArgs>()
    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<TransferBetweenMyAccountsReviewViewModel> = sharedViewModel()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Only SetAsPeriodic is handled, by showing an informational message; every other action
        // button is ignored.
        when (actionButton) {
            is ActionButton.SetAsPeriodic -> {
                information(R.string.set_as_periodic)
            }
            else -> {}
        }
    }

    override fun bindViewModel(
        model: TransferBetweenMyAccountsReviewViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // The primary and tertiary buttons both go to the dashboard and differ only in the
            // number passed here.
            navigator.navigateToDashboard(requireContext(), 0)
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }

        // Without this, onActionButtonClicked is never called.
        actionButtonListener = this
    }
}
