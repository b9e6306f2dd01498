/*
 * Second PIN entry step: the typed PIN is compared with the pin argument from the previous step
 * and, if equal, sent with allocateData for activation. An observer on the activation result then
 * optionally stores the PIN, stores the active user, and returns the PIN to the hosting activity
 * as an OK result before finishing it.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import al.com.bkt.localization.R as LocalizationR

class QRSoftOtpConfirmPinFragment :
    BaseFragment<QRSoftOtpPinViewModel, FragmentSoftOtpPinConfirmBinding>() {

    private val args: QRSoftOtpConfirmPinFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_pin_confirm
    override fun getViewModel(): Lazy<QRSoftOtpPinViewModel> = koinViewModel<QRSoftOtpPinViewModel>()

    override fun bindViewModel(
        model: QRSoftOtpPinViewModel,
        dataBinding: FragmentSoftOtpPinConfirmBinding
    ) {
        // Next is enabled once the field is filled and is not disabled again here.
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
        }
        dataBinding.btnNext.click {
            // On mismatch only a message is shown and no activation is requested.
            if (args.pin == dataBinding.etPin.text.toString())
                model.activateSoftOtp(dataBinding.etPin.text.toString(), args.allocateData)
            else information(LocalizationR.string.pin_are_not_same)
        }

        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            // The label is chosen after the toggle, so a masked field offers "show" and a visible
            // one "hide".
            dataBinding.tvTogglePin.text = localizedText(if (dataBinding.etPin.isPassword) LocalizationR.string.show_pin else LocalizationR.string.hide_pin)
        }

        observeActivation()
    }

    // Once activated, hands the entered PIN back to the calling activity.
    private fun observeActivation() {
        val model = vModel()
        val dataBinding = binding
        observe(model.softOtpActivateLiveData) {
            // Emissions with activated false are ignored and the screen stays open.
            if (it.activated) {
                // The PIN is stored only when the checkbox is ticked, while the active user is
                // stored in every activated case.
                if (dataBinding.cbRememberPin.isChecked) {
                    model.storeSoftOtpPin(dataBinding.etPin.text.toString())
                }
                model.storeSoftOtpActiveUser()
                // If the fragment is detached, activity is null and no result is set.
                activity?.let { a ->
                    Intent().apply {
                        putExtra(QRSoftOtpActivity.PIN_KEY, dataBinding.etPin.text.toString())
                    }.let { i ->
                        a.setResult(RESULT_OK, i)
                        // Finishing delivers the PIN under PIN_KEY to whatever started the
                        // activity for a result.
                        a.finish()
                    }
                }
            }
        }
    }
}
