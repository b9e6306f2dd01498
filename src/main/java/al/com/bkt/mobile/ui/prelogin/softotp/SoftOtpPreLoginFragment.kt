/*
 * Shows soft OTP codes for a retail and a business profile before login. On binding, it flags
 * which profiles are activated and, for each profile whose PIN is already stored, shows a code at
 * once. A profile's generate button reuses the stored PIN or opens the PIN screen through a result
 * launcher, whose OK result brings the PIN back to displayOtp. Tokens, PINs and code generation
 * all come through the fragment's view model.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpFlow
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPreLoginFragment : BaseFragment<SoftOtpPreLoginFragmentViewModel, FragmentSoftOtpPreloginBinding>() {

    private val navigator: Navigator by inject()

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_prelogin
    override fun getViewModel(): Lazy<SoftOtpPreLoginFragmentViewModel> = viewModel()

    /**
     * The launchers are registered as fields at construction, before the fragment starts, so they
     * already exist when a button hands them to the navigator.
     */
    private val retailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty PIN, which is still passed on to generation; a
                // result other than OK shows nothing.
                val pin = result.data?.getStringExtra("pin") ?: ""
                displayOtp(pin, retail = true)
            }
        }

    private val businessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pin = result.data?.getStringExtra("pin") ?: ""
                displayOtp(pin, retail = false)
            }
        }

    override fun bindViewModel(model: SoftOtpPreLoginFragmentViewModel, dataBinding: FragmentSoftOtpPreloginBinding) {
        dataBinding.isRetailActive = model.isSoftOtpActive(true)
        dataBinding.isBusinessActive = model.isSoftOtpActive(false)

        if (model.isPinSaved(true)) {
            displayOtp(model.getStoredPin(true), retail = true)
        }
        if (model.isPinSaved(false)) {
            displayOtp(model.getStoredPin(false), retail = false)
        }

        dataBinding.btnGenerateRetail.click {
            if (!model.isPinSaved(true))
                navigator.navigateToQRSoftOtpPin(requireContext(), retailLauncher, QRSoftOtpFlow.OTP_GENERATE, null, model.getSoftOtpToken(true))
            else
                displayOtp(model.getStoredPin(true), retail = true)
        }

        dataBinding.btnGenerateBusiness.click {
            if (!model.isPinSaved(false))
                navigator.navigateToQRSoftOtpPin(requireContext(), businessLauncher, QRSoftOtpFlow.OTP_GENERATE, null, model.getSoftOtpToken(false))
            else
                displayOtp(model.getStoredPin(false), retail = false)
        }
    }

    /**
     * Pairs the chosen profile's active token with the PIN and writes the resulting code into that
     * profile's own field.
     */
    private fun displayOtp(pin: String, retail: Boolean) {
        with(binding) {
            val model = vModel()
            val otp = model.generateOtp(model.getSoftOtpToken(retail), pin)
            if (retail)
                tvOtpValue.setText(otp)
            else
                tvOtpValueBusiness.setText(otp)
        }
    }

}
