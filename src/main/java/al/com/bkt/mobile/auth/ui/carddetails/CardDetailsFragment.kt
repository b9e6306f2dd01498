/*
 * Shows the card-number entry screen, submits the digits for validation and moves to the PIN
 * screen once validation succeeds. bindViewModel sets up the input, the next button sends the
 * request, and observeValidatedAction navigates. All of the screen's context comes from navArgs:
 * card type, customer number, card image and flow mode. The view model reports success only
 * through validatedLiveAction, and that observer is what triggers navigation.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBinding
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.showKeyboard
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardDetailsFragment : BaseFragment<CardDetailsViewModel, FragmentCardDetailBinding>() {
    override fun getViewModel(): Lazy<CardDetailsViewModel> = viewModel()

    private val headerProvider: HeaderProvider by inject()
    private val navArgs: CardDetailsFragmentArgs by navArgs()

    override fun bindViewModel(model: CardDetailsViewModel, dataBinding: FragmentCardDetailBinding) {
        // The card image URL from the arguments can be null, and it is passed on to the input view
        // as it is.
        dataBinding.etCardNumber.setBackgroundImage(navArgs.cardImageUrl)
        // Opens the keyboard right away so the user can start typing without tapping the field.
        dataBinding.etCardNumber.showKeyboard()

        dataBinding.btnNext.click {
            // The card number input must hold exactly 6 digits before validation
            if (dataBinding.etCardNumber.cardNumberInput.length != 6) {
                // A short or long input only shows an information message, and no validation
                // request is sent.
                information(LocalizationR.string.card_6_digit_input)
            } else {
                // The customer number is used twice: once to build the login headers and once as a
                // plain argument.
                model.validateCard(
                    headerProvider.loginHeaders(navArgs.customerNumber),
                    navArgs.customerNumber,
                    dataBinding.etCardNumber.cardNumberInput,
                    navArgs.cardType
                )
            }
        }

        // Navigation depends on this observer, so without it a successful validation would leave
        // the user on this screen.
        observeValidatedAction(model)
    }

    private fun observeValidatedAction(model: CardDetailsViewModel) {
        observe(model.validatedLiveAction) {
            // The digits are read from the binding when the action fires, not saved at click time,
            // so the PIN screen gets whatever the field holds at that moment.
            findNavController()
                .navigate(
                    CardDetailsFragmentDirections.actionCardDetailsToPin(
                        navArgs.cardType, binding.etCardNumber.cardNumberInput, navArgs.customerNumber, navArgs.flowMode
                    )
                )
        }
    }

    override fun getLayoutId() = R.layout.fragment_card_detail
}
