/*
 * Shows the success screen after an education payment, filling the shared success layout from the
 * successArgs navigation argument. Both buttons open the dashboard through the injected Navigator
 * and then finish the activity; the primary passes 0 and the tertiary passes 1.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EducationPaymentSuccessFragment :
    BaseSuccessFragment<EducationPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {
    override fun getViewModel(): Lazy<EducationPaymentSuccessViewModel> = viewModel<EducationPaymentSuccessViewModel>()
    private val navigator by inject<Navigator>()
    private val args by navArgs<EducationPaymentSuccessFragmentArgs>()
    override fun bindViewModel(
        model: EducationPaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // navArgs throws if this screen is opened without arguments, so successArgs must always be
        // supplied.
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            // Closes the current activity once the dashboard is launched, so this success screen
            // is not left underneath.
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }

}
