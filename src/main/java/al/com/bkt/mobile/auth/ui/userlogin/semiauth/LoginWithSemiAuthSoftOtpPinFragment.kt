/*
 * Collects a soft-OTP PIN, turns it into a one-time code through the shared view model and submits
 * it for semi-authenticated login. Filling the PIN field drives the flow: the view model builds
 * the code, starts the login and publishes a pair of flags on semiAuthLiveData. From those flags
 * the fragment either finishes the activity with RESULT_OK or navigates to the user login screen.
 * SoftOtpManager's too-many-wrong-PINs callback also leads there.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginWithSemiAuthSoftOtpPinFragment: BaseFragment<LoginWithSemiAuthViewModel, FragmentSoftOtpPinBinding>() {
    private val softOtpManager by inject<SoftOtpManager>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    /**
     * Activity-scoped, so the login state is shared with the other fragments of the same activity.
     */
    override fun getViewModel(): Lazy<LoginWithSemiAuthViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: LoginWithSemiAuthViewModel,
        dataBinding: FragmentSoftOtpPinBinding
    ) {
        dataBinding.etPin.setOnFilledListener { pin ->
            dataBinding.btnNext.isEnabled = true
            // An empty code counts as a wrong PIN: the user is told so and the field is cleared
            // for another try.
            val softOtp = model.generateSoftOtp(pin.toString())
            if (softOtp.isNotEmpty()) {
                model.loginWithSoftOtpSemiAuth(softOtp)
            } else {
                information(R.string.wrong_pin)
                dataBinding.etPin.clear()
            }
        }

        dataBinding.btnNext.click {
            // login is triggered by the PIN filled listener
        }

        dataBinding.tvTopInfo.setText(localizedText(R.string.enter_soft_otp_pin))
        dataBinding.tvTogglePin.setText(localizedText(R.string.show_pin))

        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            // The label names what the next tap does, so while the PIN is masked it offers to show
            // it.
            dataBinding.tvTogglePin.setText(localizedText(if (dataBinding.etPin.isPassword) R.string.show_pin else R.string.hide_pin))
        }

        softOtpManager.setMaximumWrongPinListener {
            redirectToUseCaseSelection()
        }

        observe(model.semiAuthLiveData) {
            // Only first true with second false counts as success; every other pair of flags
            // returns to the user login screen.
            if (it.first) {
                if (it.second) {
                    redirectToUseCaseSelection()
                } else {
                    val activity = requireActivity()
                    if (dataBinding.cbRememberPin.isChecked) {
                        // The PIN is read from the field before the activity finishes, and it is
                        // stored only when the remember box is ticked.
                        model.storeSoftOtpPin(dataBinding.etPin.text.toString())
                    }
                    activity.setResult(RESULT_OK, Intent())
                    activity.finish()
                }
            } else {
                redirectToUseCaseSelection()
            }
        }
    }

    private fun redirectToUseCaseSelection() {
        findNavController().navigate(
            LoginWithSemiAuthSoftOtpPinFragmentDirections.actionLoginWithSemiAuthSoftOtpPinFragmentToUserLoginFragment()
        )
    }
}
