/*
 * Shows the outcome screen at the end of the investment fund flow, using texts and the operation
 * type passed as navigation arguments; each of its two buttons finishes the hosting activity and
 * then opens another screen.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentFundSuccessFragment :
    BaseSuccessFragment<InvestmentFundViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    /**
     * Supplies the button labels, the screen content and the operation that decides where the
     * primary button leads.
     */
    private val args by navArgs<InvestmentFundSuccessFragmentArgs>()

    // The view model is scoped to the hosting activity so it is shared with the rest of the flow
    override fun getViewModel(): Lazy<InvestmentFundViewModel> = sharedViewModel()

    override fun bindViewModel(model: InvestmentFundViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            requireActivity().finish()
            // Only the ENABLE operation continues into the fund screen in INVEST mode; every other
            // operation returns to the investments dashboard.
            if (args.operation == InvestmentAccountType.ENABLE) {
                navigator.navigateToInvestmentsFund(requireContext(), InvestmentAccountType.INVEST)
            } else {
                navigator.navigateToInvestmentsDashboard(requireContext())
            }
        }

        // Leaves the flow for the app's main dashboard rather than the investments dashboard.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
            navigator.navigateToDashboard(requireContext())
        }

        setSuccessArgs(args.successArgs, false)
    }
}
