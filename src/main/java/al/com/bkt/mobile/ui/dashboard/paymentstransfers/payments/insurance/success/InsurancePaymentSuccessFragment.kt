/*
 * Shows the success screen after an insurance payment, using the success data from the navigation
 * arguments. Both buttons go back to the dashboard, each passing its own index. The info text gets
 * the transaction-number style.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsurancePaymentSuccessFragment :
    BaseSuccessFragment<InsurancePaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()
    /**
     * Navigation arguments are read lazily from the fragment's arguments, so they are first parsed
     * when bindViewModel runs.
     */
    private val navArgs by navArgs<InsurancePaymentSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<InsurancePaymentSuccessViewModel> =
        viewModel<InsurancePaymentSuccessViewModel>()

    override fun bindViewModel(
        model: InsurancePaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(navArgs.successArgs, false)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // Goes to the same dashboard as the tertiary button; only the index passed differs.
            navigator.navigateToDashboard(requireContext(), 0)
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }

        setInfoTextAppearance(R.style.TransactionNumberStyle)
    }
}
