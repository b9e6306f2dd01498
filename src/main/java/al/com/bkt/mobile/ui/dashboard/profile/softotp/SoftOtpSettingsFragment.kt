/*
 * Displays a soft OTP code and offers three actions: generate a new code, change the PIN, or go to
 * profile settings. The first code shown comes from the otp navigation argument. Generating reads
 * the stored PIN from SoftOtpViewModel. If a PIN exists, a new code is built from it and replaces
 * the shown text; otherwise the user is sent to the PIN screen in its default flow.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.extensions.toSoftOtpFormat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpSettingsFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpSettingsBinding>() {

    private val args: SoftOtpSettingsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_settings

    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel<SoftOtpViewModel>()

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: FragmentSoftOtpSettingsBinding) {

        // An empty otp argument shows a dash placeholder instead of formatting an empty string.
        if (args.otp.isNotEmpty()) {
            dataBinding.tvOtp.text = args.otp.toSoftOtpFormat()
        } else {
            dataBinding.tvOtp.text = "--- --- --"
        }

        dataBinding.btnGenerate.click {
            val storedSoftOtpPin = model.getStoredSoftOtpPin()
            if (storedSoftOtpPin.isNotEmpty()) {
                val otp = model.generateSoftOtp(storedSoftOtpPin)
                dataBinding.tvOtp.text = otp.toSoftOtpFormat()
            } else {
                // No stored PIN yet: ask the user to set one first
                findNavController().navigate(
                    SoftOtpSettingsFragmentDirections.actionToFragmentSoftOtpPin()
                )
            }
        }

        // Opens the same PIN destination as the generate path, but passes the CHANGE_PIN flow.
        dataBinding.btnChangePin.click {
            findNavController().navigate(
                SoftOtpSettingsFragmentDirections.actionToFragmentSoftOtpPin(SoftOtpFlow.CHANGE_PIN)
            )
        }

        // Navigates to profile settings through an explicit action rather than popping the back
        // stack.
        dataBinding.btnBack.click {
            findNavController().navigate(
                SoftOtpSettingsFragmentDirections.actionToProfileSettingsFragment()
            )
        }
    }

    companion object
}
