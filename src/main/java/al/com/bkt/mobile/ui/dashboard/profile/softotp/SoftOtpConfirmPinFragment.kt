/*
 * Asks the user to re-enter the PIN chosen on the previous screen and, when both entries match,
 * asks the view model to activate soft OTP with that PIN and the allocation data from the
 * navigation arguments. bindViewModel wires the PIN field, the next button and the show/hide
 * toggle, then starts observing activation results. Only a result with activated set leads onward:
 * the PIN is stored if the remember box is ticked, the user is marked active and the success
 * screen opens, with wording that depends on whether this is a PIN reset.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpConfirmPinFragment :
    BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinConfirmBinding>() {

    /**
     * Read lazily from the fragment's arguments; fromBundle throws if pin or allocateData is
     * absent or null, so this screen needs both to be passed in.
     */
    private val navArgs: SoftOtpConfirmPinFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm

    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel()

    override fun bindViewModel(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinConfirmBinding
    ) {
        with(dataBinding) {
            etPin.focus()
            etPin.setOnFilledListener {
                btnNext.setEnabled(true)
            }

            btnNext.click {
                // The typed PIN must equal the earlier one exactly, so "1234" against "1243" shows
                // the mismatch message and sends no activation request.
                if (navArgs.pin == etPin.getText().toString()) {
                    model.activateSoftOtp(etPin.getText().toString(), navArgs.allocateData)
                } else {
                    information(R.string.pin_are_not_same)
                }
            }

            tvTogglePin.click {
                etPin.togglePassword()

                // The label is picked after toggling: a masked field offers "show", an unmasked
                // one offers "hide".
                tvTogglePin.text = localizedText(
                    if (etPin.isPassword) {
                        R.string.show_pin
                    } else {
                        R.string.hide_pin
                    }
                )
            }

            observeActivation(model, dataBinding)
        }
    }

    private fun observeActivation(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinConfirmBinding
    ) {
        observe(model.getSoftOtpActivateLiveData()) {
            // Results with activated false are ignored here, so this fragment does nothing further
            // on them.
            if (it.activated) {
                // The checkbox is read when the result arrives, not when the button was pressed,
                // and the PIN is taken again from the field at that moment.
                if (dataBinding.cbRememberPin.isChecked)
                    model.storeSoftOtpPin(dataBinding.etPin.text.toString())
                model.storeSoftOtpActiveUser()
                navigateToSuccess()
            }
        }
    }

    private fun navigateToSuccess() {
        // isPinReset, which defaults to false, only changes the description; title, animation and
        // button texts are the same in both cases.
        val successMessage =
            if (navArgs.isPinReset) localizedText(R.string.soft_otp_reset_successfully) else localizedText(R.string.soft_otp_turned_on_success_info)
        findNavController().navigate(
            SoftOtpConfirmPinFragmentDirections.actionToSoftOtpActivatedSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = successMessage,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_profile_settings)
                )
            )
        )
    }
}
