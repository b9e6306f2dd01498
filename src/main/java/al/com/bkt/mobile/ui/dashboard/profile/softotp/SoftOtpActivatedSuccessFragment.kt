/*
 * Shows the success screen after soft OTP activation, with its labels and content taken from
 * navigation arguments. The primary button leaves through the injected navigator to the dashboard,
 * and the tertiary button moves to profile settings through the navigation graph.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpActivatedSuccessFragment : BaseSuccessFragment<SoftOtpViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The navArgs delegate reads the fragment arguments lazily on first use, so they must be
     * present by the time bindViewModel runs.
     */
    private val navArgs: SoftOtpActivatedSuccessFragmentArgs by navArgs()

    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel<SoftOtpViewModel>()

    private val instanceDataProvider by inject<InstanceDataProvider>()


    private val customerIdProvider by inject<CustomerIdProvider>()

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        // The generated action must be defined for this destination in the navigation graph, or
        // the navigate call fails.
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            findNavController().navigate(
                SoftOtpActivatedSuccessFragmentDirections.actionToProfileSettingsFragment()
            )
        }

        setSuccessArgs(navArgs.successArgs, false)
    }

}
