package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of a pay-TV recharge: the result from the confirmation's success arguments; the buttons lead to my finance 
 * (the primary one) or to payments and transfers, closing the flow.
 */
class TvRechargeSuccessFragment :
    BaseSuccessFragment<TvRechargeSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<TvRechargeSuccessViewModel> = viewModel()

    private val navArgs: TvRechargeSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: TvRechargeSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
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
