/*
 * Shows the success screen after a deposit is closed. The navigation arguments supply the screen's
 * texts, and the primary button sends the user to the deposits screen through the injected
 * navigator.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.closesuccess

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseSuccessFragment :
    BaseSuccessFragment<CloseSuccessViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<CloseSuccessViewModel> = viewModel()

    private val navArgs by navArgs<CloseSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    override fun bindViewModel(
        model: CloseSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The button label and the success content passed below both come from the same navigation
        // argument object.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDeposits(requireContext())
        }

        setSuccessArgs(navArgs.successArgs, true)
    }

}
