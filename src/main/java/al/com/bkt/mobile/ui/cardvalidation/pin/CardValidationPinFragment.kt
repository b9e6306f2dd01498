/*
 * Collects a card PIN, checks its length locally, then asks the view model to validate it with the
 * card type, card number and customer ID from the navigation arguments. Login headers for that
 * customer come from the injected HeaderProvider. The only view model output observed is
 * validatedLiveAction, which ends the host activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.cardvalidation.pin

import al.com.bkt.mobile.auth.databinding.FragmentPinBinding
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationPinFragment : BaseFragment<CardValidationPinViewModel, FragmentPinBinding>() {

    private val headerProvider :HeaderProvider by inject()

    private val args by navArgs<CardValidationPinFragmentArgs>()

    override fun getViewModel(): Lazy<CardValidationPinViewModel> = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_pin

    override fun bindViewModel(model: CardValidationPinViewModel, dataBinding: FragmentPinBinding) {
        dataBinding.etPin.focus()
        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
        }

        dataBinding.btnNext.click {

            val pinString = dataBinding.etPin.text

            // The length check uses the trimmed text, so for example "12  " trims to "12" with
            // length 2 and shows the invalid-PIN message without calling the view model.
            if (pinString.isNullOrEmpty() || pinString.trim().length < 4) {
                information(al.com.bkt.localization.R.string.error_invalid_pin)
            } else {
                model.validatePIN(headerProvider.loginHeaders(args.customerID),
                    args.cardType,
                    args.cardNumber,
                    dataBinding.etPin.text.toString(),
                    args.customerID)
            }
        }

        // The observer is registered during binding, before any click can start validation.
        observeValidation(model)
    }

    // Once the PIN is validated, report success to the calling activity and close it
    private fun observeValidation(model: CardValidationPinViewModel) {
        observe(model.validatedLiveAction) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

}
