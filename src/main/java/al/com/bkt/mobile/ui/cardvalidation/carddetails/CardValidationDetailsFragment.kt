/*
 * Handles the card-number step of the validation flow. It shows the card image passed in the
 * navigation arguments and checks that exactly six digits were entered. It then asks
 * CardDetailsViewModel to validate the card using login headers built for the customer. When
 * validatedLiveAction fires, it moves to the PIN step and passes along the card type, entered
 * digits, customer number and flow mode.
 */
package al.com.bkt.mobile.ui.cardvalidation.carddetails

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBinding
import al.com.bkt.mobile.auth.ui.carddetails.CardDetailsViewModel
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class CardValidationDetailsFragment : BaseFragment<CardDetailsViewModel, FragmentCardDetailBinding>() {

    private val headerProvider: HeaderProvider by inject()
    private val args: CardValidationDetailsFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_card_detail

    override fun getViewModel(): Lazy<CardDetailsViewModel> = viewModel<CardDetailsViewModel>()

    override fun bindViewModel(model: CardDetailsViewModel, dataBinding: FragmentCardDetailBinding) {
        dataBinding.etCardNumber.setBackgroundImage(args.cardBigImageUrl)

        dataBinding.btnNext.click {
           // Only the length is checked here. For example, five characters shows the information
           // message and sends no request.
           if (dataBinding.etCardNumber.cardNumberInput.length != 6) {
               information(LocalizationR.string.card_6_digit_input)
           } else {
               val header = headerProvider.loginHeaders(args.customerNumber)
               model.validateCard(header, args.customerNumber, dataBinding.etCardNumber.cardNumberInput, args.cardType)
           }
        }

        // The observer is registered once at bind time, separately from the click handler, so any
        // validation event leads to navigation.
        observeValidation(model)
    }

    private fun observeValidation(model: CardDetailsViewModel) {
        observe(model.validatedLiveAction) {
            // Takes the card digits from the field's current text at the moment the event arrives.
            findNavController().navigate(CardValidationDetailsFragmentDirections.actionCardDetailsToPin(args.cardType, binding.etCardNumber.cardNumberInput, args.customerNumber, args.flowMode))
        }
    }

}
