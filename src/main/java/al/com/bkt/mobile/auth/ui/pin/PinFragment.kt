/*
 * Shows the PIN entry screen. The Next button checks the typed PIN locally, then asks PinViewModel
 * to validate it with the customer, card and flow data received as navigation arguments. When the
 * view model's validatedLiveAction emits, the fragment navigates to the OTP screen carrying the
 * same flowMode.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentPinBinding
import al.com.bkt.mobile.auth.ui.FlowMode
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

class PinFragment : BaseFragment<PinViewModel, FragmentPinBinding>() {
  private val headerProvider: HeaderProvider by inject()

  private val args: PinFragmentArgs by navArgs()

  override fun getLayoutId(): Int = R.layout.fragment_pin

  override fun getViewModel(): Lazy<PinViewModel> = viewModel<PinViewModel>()

  override fun bindViewModel(model: PinViewModel, dataBinding: FragmentPinBinding) {
    dataBinding.etPin.focus()

    dataBinding.tvTogglePin.click {
      dataBinding.etPin.togglePassword()
    }

    dataBinding.btnNext.click {
      val text = dataBinding.etPin.text
      // Rejects a PIN shorter than four characters after trimming. For example, " 12 " trims to
      // length 2, so only the error message is shown and the view model is not called.
      if (text.isNullOrEmpty() ||
        text.trim().length < 4
      ) {
        information(LocalizationR.string.error_invalid_pin)
        return@click
      }
      // The untrimmed text is sent. The last argument is FlowMode.REGISTER.code only in the
      // register flow and null in every other flow.
      model.validatePIN(
        headerProvider.loginHeaders(args.customerID),
        args.cardType,
        args.cardNumber,
        dataBinding.etPin.text.toString(),
        args.customerID,
        if (args.flowMode == FlowMode.REGISTER) FlowMode.REGISTER.code else null
      )
    }

    // Navigation happens only from this observer, never directly after the validatePIN call, so
    // the OTP screen opens only once the view model reports success.
    observeValidatedAction(model)
  }

  private fun observeValidatedAction(model: PinViewModel) {
    observe(model.validatedLiveAction) {
      val directions =
        PinFragmentDirections.actionPinToOtp(args.flowMode)
      findNavController().navigate(directions)
    }
  }
}
