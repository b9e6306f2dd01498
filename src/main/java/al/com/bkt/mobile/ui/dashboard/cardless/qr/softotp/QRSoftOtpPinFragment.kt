/*
 * Collects a soft-OTP PIN and acts on it according to the flow passed in the navigation arguments.
 * In ACTIVATE, a filled PIN enables Next, which passes the PIN and allocation data to the
 * confirm-PIN screen. In OTP_GENERATE and PIN_VERIFICATION, a filled PIN is sent straight to the
 * view model to generate an OTP, and a non-empty result finishes the host activity with RESULT_OK.
 * The view model generates the OTP and stores the PIN and the active user.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiR

class QRSoftOtpPinFragment :
    BaseFragment<QRSoftOtpPinViewModel, FragmentSoftOtpPinBinding>() {

    private val args: QRSoftOtpPinFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_soft_otp_pin

    override fun getViewModel(): Lazy<QRSoftOtpPinViewModel> = viewModel()

    override fun bindViewModel(model: QRSoftOtpPinViewModel, dataBinding: FragmentSoftOtpPinBinding) {
        with(dataBinding) {

            etPin.focus()
            tvTopInfo.text = localizedText(LocalizationR.string.enter_soft_otp_pin)
            tvTogglePin.text = localizedText(LocalizationR.string.show_pin)
            ivTogglePin.setImageResource(UiR.drawable.ic_toggle_password)

            tvTogglePin.click {

                etPin.togglePassword()
                // The field starts masked with the "show" label, so after each toggle the label is
                // recomputed from etPin.isPassword.
                tvTogglePin.text =
                    if (etPin.isPassword) {
                        localizedText(LocalizationR.string.show_pin)
                    } else {
                        localizedText(LocalizationR.string.hide_pin)
                    }
            }

            when (args.flow) {
                QRSoftOtpFlow.ACTIVATE -> {

                    // Here filling the PIN only unlocks Next, and the remember-PIN checkbox is
                    // hidden because this flow never stores the PIN.
                    etPin.setOnFilledListener {
                        btnNext.isEnabled = true
                    }
                    cbRememberPin.gone()
                }

                QRSoftOtpFlow.OTP_GENERATE -> {

                    etPin.setOnFilledListener {
                        val pin = etPin.getText().toString()
                        // This flow takes the customer id from the navigation arguments, while
                        // PIN_VERIFICATION uses the view model's customerId.
                        val otp = model.generateSoftOtp(args.customerId ?: "", pin = pin)
                        // An empty OTP counts as failure; this flow then does nothing, so the user
                        // stays on the screen.
                        if(otp.isNotEmpty()) {
                            // The PIN is saved only after a successful generation and only when
                            // the user ticked the checkbox.
                            if (cbRememberPin.isChecked) {
                                model.storeSoftOtpPin(pin)
                            }
                            activity?.apply {
                                val returnIntent = Intent().apply {
                                    // The extra holds the value the filled listener received as
                                    // it, under the key "pin".
                                    putExtra("pin", it.toString())}
                                setResult(Activity.RESULT_OK, returnIntent)
                                finish()
                            }
                        }
                    }
                }
                QRSoftOtpFlow.PIN_VERIFICATION -> {

                    etPin.setOnFilledListener {
                        btnNext.isEnabled = true
                        val pin = etPin.getText().toString()
                        val otp = model.generateSoftOtp(model.customerId, pin = pin)
                        if(otp.isNotEmpty()) {
                            if (cbRememberPin.isChecked) {
                                model.storeSoftOtpPin(pin)
                            }
                            // Unlike OTP_GENERATE, a successful verification also records the
                            // active user before the activity finishes.
                            model.storeSoftOtpActiveUser()
                            activity?.apply {
                                val returnIntent = Intent().apply {
                                    putExtra("pin", it.toString())}
                                setResult(Activity.RESULT_OK, returnIntent)
                                finish()
                            }
                        }
                        else{

                            // Here a failed generation shows a wrong-PIN message and leaves the
                            // screen open for another try.
                            information(LocalizationR.string.wrong_pin)

                        }

                    }

                }
                else -> Unit
            }

            // Next acts only in ACTIVATE; the other flows finish from the filled listener instead.
            btnNext.click {

                when (args.flow) {
                    QRSoftOtpFlow.ACTIVATE -> {

                        val allocateData = args.allocateData
                        // If no allocation data was passed, tapping Next does nothing.
                        if (allocateData != null) {

                            findNavController().navigate(
                                QRSoftOtpPinFragmentDirections.actionQRSoftOtpPinFragmentToQRSoftOtpConfirmPinFragment(
                                    pin = etPin.text.toString(),
                                    allocateData = allocateData
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

}
