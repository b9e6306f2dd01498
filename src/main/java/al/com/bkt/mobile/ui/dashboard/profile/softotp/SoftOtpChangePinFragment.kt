/*
 * Lets the user replace the soft OTP PIN, taking the old PIN from a navigation argument and the
 * new one from etPin. btnNext sends both to SoftOtpViewModel. Only a successful change updates the
 * remembered PIN and opens a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class SoftOtpChangePinFragment
    : BaseFragment<SoftOtpViewModel, FragmentSoftOtpChangePinBinding>() {

  private val args: SoftOtpChangePinFragmentArgs by navArgs()

  // Picks the label for the action a tap would perform: while etPin masks its input it offers
  // show_pin, otherwise hide_pin.
  private fun toggleLabel(): String {
    return localizedText(
        if (binding.etPin.isPassword) LocalizationR.string.show_pin
        else LocalizationR.string.hide_pin
    )
  }

  override fun getLayoutId(): Int = R.layout.fragment_soft_otp_change_pin

  override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel()

  override fun bindViewModel(
      model: SoftOtpViewModel,
      dataBinding: FragmentSoftOtpChangePinBinding
  ) {
    // The next button is enabled once etPin reports it is filled.
    dataBinding.etPin.setOnFilledListener {
      dataBinding.btnNext.isEnabled = true
    }
    dataBinding.tvTogglePin.text = toggleLabel()
    dataBinding.tvTogglePin.click {
      dataBinding.etPin.togglePassword()
      // The label is recomputed after toggling because toggleLabel reads the new masking state.
      dataBinding.tvTogglePin.text = toggleLabel()
    }
    dataBinding.btnNext.click {
      // changeSoftOtpPin returns a Boolean right away. A false result leaves the user on this
      // screen with nothing else done.
      val isSoftOtpPinChanged = model.changeSoftOtpPin(
          oldPin = args.pin,
          newPin = dataBinding.etPin.text.toString())

      if (isSoftOtpPinChanged) {
        // This runs only after a successful change, so the remembered PIN is set from the accepted
        // new PIN. An unchecked box clears any stored PIN instead.
        if (dataBinding.cbRememberPin.isChecked)
          model.storeSoftOtpPin(dataBinding.etPin.text.toString())
        else
          model.removeSoftOtpPin()

        findNavController().navigate(
            SoftOtpChangePinFragmentDirections.actionToSoftOtpPinChangedSuccess(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = localizedText(LocalizationR.string.soft_otp_pin_changed_success_info),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_profile_settings)
                )
            )
        )
      }

    }
  }
}
