/*
 * Shows the success screen after a POS account is closed, filling the shared success layout from
 * the navigation arguments. The system back action and the primary button both call navigateBack,
 * so either way out of the screen leads to the same place.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosePosAccountSuccessFragment : BaseSuccessFragment<ClosePosAccountViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()
    private val args by navArgs<ClosePosAccountSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<ClosePosAccountViewModel> = viewModel<ClosePosAccountViewModel>()

    override fun bindViewModel(model: ClosePosAccountViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(args.successArgs, false)

        // The handler is bound to the view lifecycle, so it goes away with the fragment's view.
        handleBackPressed(viewLifecycleOwner) {
            navigateBack()
        }

        // The button label comes from the same success arguments that fill the rest of the screen.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn, {
            navigateBack()
        })
    }

    // Returns to the POS list if it is on the back stack, otherwise restarts the Smart POS screen.
    private fun navigateBack() {
        if (findNavController().isFragmentInBackStack(R.id.smartPosListFragment))
            findNavController().popBackStack()
        else {
            // The activity is finished so it is not left underneath the restarted Smart POS
            // screen. requireContext still works on the next line because finish does not destroy
            // the activity immediately.
            requireActivity().finish()
            navigator.navigateToSmartPos(requireContext())
        }
    }
}
