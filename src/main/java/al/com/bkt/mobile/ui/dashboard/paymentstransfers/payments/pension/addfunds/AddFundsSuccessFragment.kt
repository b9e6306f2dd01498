/*
 * Shows the add-funds success screen using the successArgs navigation arguments. The primary
 * button goes back, and the tertiary button opens the dashboard. Both button labels and the screen
 * content come from navArgs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsSuccessFragment : BaseSuccessFragment<AddFundsSuccessViewModel, LayoutBaseSuccessBinding>() {
    private val navigator: Navigator by inject()

    private val navArgs: AddFundsSuccessFragmentArgs by navArgs()

    override fun getViewModel() = viewModel<AddFundsSuccessViewModel>()

    override fun bindViewModel(model: AddFundsSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            goBack()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            // The 1 is passed unchanged to navigateToDashboard.
            navigator.navigateToDashboard(requireContext(), 1)
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
