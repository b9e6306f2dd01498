/*
 * Shows a waiting screen while a soft one-time code, taken from the navigation arguments as a pin,
 * is validated. On success, the smart-pay login and raise-auth modes may first register the device
 * for semi-auth through a shared view model. That model's progress, error and confirmation updates
 * are mirrored into this screen's own model. Every other successful path closes the activity with
 * an OK result. A validation error sends the user back to code entry with the same flow mode and
 * remember flag.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpLoadingBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.content.Intent

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpLoadingFragment : BaseFragment<SoftOtpLoadingViewModel, FragmentSoftOtpLoadingBinding>() {

  private val navArgs: SoftOtpLoadingFragmentArgs by navArgs()

  private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()

  override fun getLayoutId(): Int = R.layout.fragment_soft_otp_loading

  override fun getViewModel(): Lazy<SoftOtpLoadingViewModel> = viewModel()

  override fun bindViewModel(model: SoftOtpLoadingViewModel, dataBinding: FragmentSoftOtpLoadingBinding) {
    model.hideProgress()
    model.validateSoftOtp(navArgs.pin)

    observe(model.getSoftOtpValidateLiveData()) {
      // Only the two smart-pay modes can need semi-auth registration. When registration starts,
      // finishing waits for semiAuthRegisteredLiveData instead of happening here.
      when (navArgs.flowMode) {
        FlowMode.SMART_PAY_LOGIN, FlowMode.SMART_PAY_RAISE_AUTH -> {
          if (semiAuthViewModel.needAutoSemiAuthRegistration())
            semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
          else finishWithResult()
        }
        else -> finishWithResult()
      }
    }

    observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
      finishWithResult()
    }
    // The registration's progress, errors and confirmations show as this screen's own.
    observe(semiAuthViewModel.progressLiveData) { model.progressLiveData.value = it }
    observe(semiAuthViewModel.errorLiveData) { model.errorLiveData.value = it }
    observe(semiAuthViewModel.confirmationLiveData) { model.confirmationLiveData.value = it }

    observe(model.getErrorSoftOtpValidateLiveData()) {
      // tempPass is not passed on to the code-entry screen; only the flow mode and remember flag
      // go back.
      findNavController().navigate(SoftOtpLoadingFragmentDirections
          .actionSoftOtpLoadingFragmentToOtpFragment(
              navArgs.flowMode,
              navArgs.remember
          )
      )
    }
  }

  private fun finishWithResult() {
    // The user is saved only when remember was requested.
    if (navArgs.remember) vModel().saveUser()
    requireActivity().apply {
      // The caller gets the temporary password under "temp_pass". setResult runs before finish so
      // the result is attached to the activity before it closes.
      setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("temp_pass", navArgs.tempPass)
      })
      finish()
    }
  }

}
