/*
 * Collects the user's soft OTP PIN and uses it to answer a login request from push data passed in
 * navigation arguments. When the PIN field is full, the view model turns the PIN into an OTP
 * value. A non-empty value is sent as a login confirmation carrying the argument's approve or deny
 * decision, and the PIN may be saved first. An empty value shows a wrong-PIN message instead. Any
 * emission from the approval LiveData closes the whole activity.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinEbankingFragment : BaseFragment<AllowSoftOtpFromEbankingViewModel, FragmentSoftOtpPinBinding>() {
    override fun getViewModel(): Lazy<AllowSoftOtpFromEbankingViewModel> = viewModel()

    private val args by navArgs<SoftOtpPinEbankingFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    override fun bindViewModel(model: AllowSoftOtpFromEbankingViewModel, dataBinding: FragmentSoftOtpPinBinding) {
        // Copies the push data from the navigation arguments into the view model when binding,
        // before any PIN can be entered.
        vModel().pushNotificationData = args.pushNotificationData
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
            // An empty result means the PIN was rejected, so nothing is sent.
            val softOtpValue = model.generateSoftOtp(it.toString())

            if (softOtpValue.isNotEmpty()) {
                // The PIN is saved only when the box is checked and only after it produced a
                // non-empty OTP, so a rejected PIN is never stored.
                if (binding.cbRememberPin.isChecked) {
                    model.storeSoftOtpPin(binding.etPin.text.toString())
                }

                // The approved flag is the decision from the navigation arguments, so the same
                // screen serves both approving and denying.
                model.sendLoginConfirmation(otp = softOtpValue, approved = args.decision)
            } else {
                information(descriptionResId = al.com.bkt.localization.R.string.wrong_pin)
            }
        }

        dataBinding.tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
        dataBinding.tvTogglePin.text = localizedText(R.string.show_pin)

        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            // The label names the next action: it reads show while the PIN is masked and hide
            // while it is visible.
            dataBinding.tvTogglePin.text = if (dataBinding.etPin.isPassword) localizedText(R.string.show_pin)
            else localizedText(R.string.hide_pin)
        }

        observeApproveLogin(model)
    }

    private fun observeApproveLogin(viewModel: AllowSoftOtpFromEbankingViewModel) {
        // Any value finishes the hosting activity, not just this fragment.
        observe(viewModel.approveLoginLiveData) {
            requireActivity().finish()
        }
    }
}
