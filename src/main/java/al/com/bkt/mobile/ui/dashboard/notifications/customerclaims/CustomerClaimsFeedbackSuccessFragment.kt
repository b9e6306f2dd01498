/*
 * Shows the success screen after customer claim feedback is sent, taking all its texts from the
 * navigation arguments. Its primary button leaves the flow by sending the user to the dashboard
 * through the injected navigator.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimsFeedbackSuccessFragment :
    BaseSuccessFragment<CustomerClaimsViewModel, LayoutBaseSuccessBinding>() {
    override fun getViewModel(): Lazy<CustomerClaimsViewModel> = viewModel()
    private val args: CustomerClaimsFeedbackSuccessFragmentArgs by navArgs()
    private val navigator by inject<Navigator>()

    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        // The button label comes from the same successArgs that setSuccessArgs renders below.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
        }

        setSuccessArgs(args.successArgs, true)
    }

}
