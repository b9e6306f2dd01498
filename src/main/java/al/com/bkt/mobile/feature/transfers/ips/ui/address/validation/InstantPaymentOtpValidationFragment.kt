/*
 * Runs the one-time-code step after an instant-payment address is saved. bindViewModel attaches
 * the observers, seeds the view model with expiry and code length from the navigation args, and
 * wires resend and field-filled callbacks to it. The observers mirror view model state onto the
 * screen: resend button visibility, the countdown, the code field length and the info line. When
 * the view model reports a validated code, it builds a register or update success message and
 * moves to the success screen, clearing the back stack as it goes.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.localization.R.string
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentOtpValidationBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("Unused")
class InstantPaymentOtpValidationFragment :
    BaseFragment<InstantPaymentOtpValidationViewModel, FragmentInstantPaymentOtpValidationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_otp_validation

    override fun getViewModel(): Lazy<InstantPaymentOtpValidationViewModel> = viewModel<InstantPaymentOtpValidationViewModel>()

    private val args: InstantPaymentOtpValidationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InstantPaymentOtpValidationViewModel,
        dataBinding: FragmentInstantPaymentOtpValidationBinding
    ) {
        observeViewModel(model, dataBinding)
        // Seeds expiry and length only while the view model holds no length, so a view model that
        // survives view recreation is not seeded again.
        if (model.otpLengthLiveData.value == null) {
            model.initializeOtp(
                expireTime = args.saveAddressResult.expireTime,
                otpLength = args.saveAddressResult.otpCodeLength
            )
        }
        dataBinding.btnResend.click {
            // A missing address ref code is sent as an empty string rather than blocking the
            // resend.
            model.resendOtp(refCode = args.saveAddressResult.refCodes.easyAddressRefCode ?: "")
        }
        // Each fill callback sends the entered code with both ref codes, and each missing ref code
        // falls back to an empty string.
        dataBinding.etOtp.onFilledListener = { otp ->
            model.validateOtp(
                easyAddressCode = args.saveAddressResult.refCodes.easyAddressRefCode ?: "",
                otpCode = args.saveAddressResult.refCodes.otpRefCode ?: "",
                otp = otp.toString()
            )
        }
        // Runs on every bind, unlike the guarded seeding above.
        model.updateOtpSendMessage(args.registrationValue)

    }

    private fun observeViewModel(
        model: InstantPaymentOtpValidationViewModel,
        dataBinding: FragmentInstantPaymentOtpValidationBinding
    ) {
        // Emissions of true show the resend button, and false removes it from the layout with
        // gone.
        observe(model.otpCanBeResent) {
            if (it) {
                dataBinding.btnResend.visible()
            } else {
                dataBinding.btnResend.gone()
            }
        }

        observe(model.timeLeftLiveData) {
            showExpireTime(it)
        }
        observe(model.otpLengthLiveData) {
            // Sets the field to the received character count before making it visible.
            binding.etOtp.setNumberOfChars(it)
            binding.etOtp.visible()
        }
        // The masked address received from the view model fills the address placeholder of the
        // sent-code description.
        observe(model.maskedNumberLiveData) { address: String ->
            binding.tvTopInfo.text = localizedText(
                string.ips_otp_code_send_description,
                params = listOf("address" to address)
            )
        }
        observe(model.otpValidatedEvent) {
            // Pop back to the landing screen when it is in the back stack, otherwise to the address info screen
            val stateId = if (findNavController().isFragmentInBackStack(R.id.instantPaymentLandingFragment))
                R.id.instantPaymentLandingFragment
                else R.id.instantPaymentAddressInfoFragment

            // Only CREATE gets the register wording, and every other operation gets the update
            // wording. Both fill the same account and registration placeholders.
            val message = if (args.operation == AddressOperation.CREATE){
                localizedText(
                    string.insant_payment_register_success_message,
                    params = listOf(
                        "accountValue" to args.accountNumber,
                        "registrationValue" to args.registrationValue
                    )
                )
            }
            else{
                localizedText(
                    string.insant_payment_update_success_message,
                    params = listOf(
                        "accountValue" to args.accountNumber,
                        "registrationValue" to args.registrationValue
                    )
                )
            }
            // The pop is inclusive, so the chosen destination is removed along with everything
            // above it, including this screen. Back from the success screen therefore skips both.
            findNavController().navigate(
                InstantPaymentOtpValidationFragmentDirections.actionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(
                    SuccessArgs(
                        title = localizedText(string.success),
                        description = message,
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(string.go_to_instant_payment),
                        txtTertiaryBtn = localizedText(string.return_to_products))
                ),
                NavOptions.Builder().setPopUpTo(stateId, true).build()
            );
        }
    }

    /**
     * The received number is shown as the seconds placeholder of the expiry text, for example 45
     * fills it with "45".
     */
    private fun showExpireTime(time: Int) {
        val text: String = localizedText(
            string.expire_format,
            params = listOf("seconds" to time.toString())
        )
        binding.tvExpireSeconds.text = text
    }

}
