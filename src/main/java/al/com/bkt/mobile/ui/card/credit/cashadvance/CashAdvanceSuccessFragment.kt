/*
 * Shows the success screen that ends the cash advance flow, taking its button texts and card
 * details from navigation arguments. The view model is shared with the host activity through Koin.
 * One button returns to the dashboard and the other reopens the detail of the selected card.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CashAdvanceSuccessFragment :
    BaseSuccessFragment<CashAdvanceViewModel, LayoutBaseSuccessBinding>() {
    private val navArgs: CashAdvanceSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<CashAdvanceViewModel> = sharedViewModel<CashAdvanceViewModel>()

    override fun bindViewModel(model: CashAdvanceViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // Opens the dashboard on its my-finance tab.
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
        }
        // Finishes the host activity, then opens the card detail using the card title and position
        // passed in the arguments, with null as the last argument.
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            requireActivity().apply {
                finish()
                navigator.navigateToCreditCardDetail(
                    requireContext(),
                    navArgs.selectedCardTitle,
                    navArgs.selectedCardPos,
                    null
                )
            }
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
