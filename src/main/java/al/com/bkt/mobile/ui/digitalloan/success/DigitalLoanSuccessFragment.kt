/*
 * Sets up the digital loan success screen from its navigation arguments. The primary button closes
 * the current activity and opens the applications list. The tertiary button opens the dashboard.
 * The shared success layout is filled from the same arguments.
 */
package al.com.bkt.mobile.ui.digitalloan.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanSuccessFragment : BaseSuccessFragment<DigitalLoanSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args: DigitalLoanSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<DigitalLoanSuccessViewModel> = viewModel()

    override fun bindViewModel(model: DigitalLoanSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // finish only schedules the end of the activity, so requireContext on the next line
            // still returns a usable context.
            requireActivity().finish()
            navigator.navigateToMyApplications(requireContext())
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        setSuccessArgs(args.successArgs, false)
    }
}
