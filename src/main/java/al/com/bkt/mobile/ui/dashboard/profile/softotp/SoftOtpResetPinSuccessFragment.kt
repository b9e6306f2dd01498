/*
 * Shows a success screen whose title, description and button labels all come from the successArgs
 * navigation argument, along with the standard success animation. The primary button goes to the
 * dashboard through the injected Navigator, outside the navigation graph. The tertiary button
 * follows a graph action to profile settings.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpResetPinSuccessFragment : BaseSuccessFragment<SoftOtpViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Read lazily on first use, and navArgs throws if the fragment was opened without arguments.
     */
    private val args: SoftOtpActivatedSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel<SoftOtpViewModel>()

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            findNavController().navigate(
                SoftOtpActivatedSuccessFragmentDirections.actionToProfileSettingsFragment()
            )
        }

        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            Animation.SUCCESS.asset
        )
    }
}
