/*
 * Shows an information screen that begins card validation, where pressing the start button opens
 * the card-types screen with the customer number from the navigation arguments and the flow mode
 * fixed to password recovery.
 */
package al.com.bkt.mobile.ui.cardvalidation.information

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.information.InformationViewModel
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationInformationFragment : BaseFragment<InformationViewModel, FragmentSoftOtpPinResetInformationBinding>() {

    /**
     * The arguments are read lazily, so customerNumber is only resolved when the start button is
     * pressed.
     */
    private val args by navArgs<CardValidationInformationFragmentArgs>()

    override fun getViewModel(): Lazy<InformationViewModel> = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_reset_information

    override fun bindViewModel(model: InformationViewModel, dataBinding: FragmentSoftOtpPinResetInformationBinding) {
        dataBinding.btnStart.click {
            findNavController().navigate(CardValidationInformationFragmentDirections.actionInformationToCardTypes(
                customerNumber = args.customerNumber,
                flowMode = FlowMode.RECOVER_PASSWORD))
        }
    }

}
