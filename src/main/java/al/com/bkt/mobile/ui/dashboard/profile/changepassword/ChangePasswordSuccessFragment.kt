/*
 * Final screen of the flow, showing the texts and animation taken from its navigation arguments.
 * Every exit closes the activity. Back and the tertiary button only finish it, while the primary
 * button first opens the dashboard through the injected Navigator.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordSuccessFragment: BaseSuccessFragment<ChangePasswordViewModel, LayoutBaseSuccessBinding>() {
    private val navArgs: ChangePasswordSuccessFragmentArgs by navArgs()

    /**
     * Koin's fragment viewModel gives this fragment its own instance, separate from the
     * activity's.
     */
    override fun getViewModel(): Lazy<ChangePasswordViewModel> = viewModel<ChangePasswordViewModel>()
    private val navigator: Navigator by inject()

    override fun bindViewModel(model: ChangePasswordViewModel, dataBinding: LayoutBaseSuccessBinding) {
        handleBackPressed(viewLifecycleOwner) {
            activity?.finish()
        }
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // The dashboard is started before the activity finishes, so closing the activity does
            // not end on the screen beneath it.
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
