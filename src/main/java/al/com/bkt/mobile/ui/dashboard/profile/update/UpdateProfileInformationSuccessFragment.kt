/*
 * Shows the success screen after a profile update, filling its texts from the navigation
 * arguments. It marks the host activity's result as OK so the caller learns that the update went
 * through. The primary button opens the dashboard and closes the activity. The tertiary button and
 * the back press only close it.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UpdateProfileInformationSuccessFragment :
    BaseSuccessFragment<UpdateProfileInformationSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()

    private val args: UpdateProfileInformationSuccessFragmentArgs by navArgs()

    /**
     * sharedViewModel ties the view model to the host activity rather than to this fragment.
     */
    override fun getViewModel(): Lazy<UpdateProfileInformationSuccessViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: UpdateProfileInformationSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The result is set as soon as the screen binds, so the caller receives OK however the
        // activity later closes.
        activity?.setResult(Activity.RESULT_OK)
        handleBackPressed {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
