package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of a customs payment: the result from the summary's success arguments; the buttons lead to my finance (the
 * primary one) or to payments and transfers, closing the flow.
 */
class CustomsSuccessFragment :
    BaseSuccessFragment<CustomsSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<CustomsSuccessViewModel> = viewModel()

    private val navArgs: CustomsSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: CustomsSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }
}
