/*
 * Shows the success screen after an account is linked, filling the shared success layout from the
 * SuccessArgs in its navigation arguments. The primary button goes back to debit card details
 * through the navigation graph, while the tertiary button leaves for the dashboard through the
 * injected Navigator.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountSuccessFragment :
    BaseSuccessFragment<DebitCardDetailsViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()

    /**
     * Reading navArgs throws if the fragment's arguments lack successArgs, just as
     * LinkAccountSuccessFragmentArgs.fromBundle does.
     */
    private val navArgs: LinkAccountSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<DebitCardDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: DebitCardDetailsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            findNavController().navigate(LinkAccountSuccessFragmentDirections.actionSuccessToDebitCardDetails())
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireActivity())
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
