/*
 * Shows the shared success layout for a completed mobile recharge, filled from the navigation
 * arguments. The primary button opens the dashboard, and the tertiary button finishes the hosting
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeSuccessFragment : BaseSuccessFragment<MobileRechargeSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val navigator: Navigator by inject()
    private val navArgs: MobileRechargeSuccessFragmentArgs by navArgs()

    override fun getViewModel() =
        viewModel<MobileRechargeSuccessViewModel>()

    override fun bindViewModel(model: MobileRechargeSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Button labels come from the same successArgs that populate the rest of the screen.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }

        setSuccessArgs(navArgs.successArgs, true)
    }
}
