/*
 * Shows an information screen whose start button continues the password-recovery flow, branching
 * on the login type from the navigation arguments. RETAIL users go to registration and every other
 * type goes to card-type selection. Both destinations receive the same customer number and
 * FlowMode.RECOVER_PASSWORD.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentInformationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationFragment: BaseFragment<InformationViewModel, FragmentInformationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_information
    override fun getViewModel(): Lazy<InformationViewModel> = viewModel()

    /**
     * These are read lazily from the fragment's arguments. Parsing throws if customerNumber is
     * absent, and loginType falls back to RETAIL.
     */
    private val args: InformationFragmentArgs by navArgs()

    override fun bindViewModel(model: InformationViewModel, dataBinding: FragmentInformationBinding) {
        // This exposes the view model to the layout's binding expressions.
        dataBinding.vm = model
        dataBinding.btnStart.click {
            when(args.loginType) {
                UserType.RETAIL -> findNavController().navigate(
                        InformationFragmentDirections.actionInformationToRegister(args.customerNumber, FlowMode.RECOVER_PASSWORD))
                else -> findNavController().navigate(
                        InformationFragmentDirections.actionInformationToCardTypes(args.customerNumber, FlowMode.RECOVER_PASSWORD))
            }
        }
    }
}
