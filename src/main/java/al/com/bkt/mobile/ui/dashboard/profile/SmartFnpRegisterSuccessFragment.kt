/*
 * Shows a success screen whose title, description and tertiary-button text come from navigation
 * arguments, alongside the standard success animation; tapping the tertiary button navigates to
 * the profile settings screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartFnpRegisterSuccessFragment :
    BaseSuccessFragment<ProfileSettingsViewModel, LayoutBaseSuccessBinding>() {
    /**
     * Read lazily from the fragment's arguments by navArgs, so it is first touched inside
     * bindViewModel, once those arguments exist.
     */
    private val args: SmartFnpRegisterSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = viewModel()

    override fun bindViewModel(model: ProfileSettingsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The button label comes from successArgs rather than a fixed string.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            findNavController().navigate(SmartFnpRegisterSuccessFragmentDirections.actionSmartFnpRegistrationSuccessToProfileSettingsFragment())
        }

        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            Animation.SUCCESS.asset,
        )
    }
}
