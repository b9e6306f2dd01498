/*
 * Runs the SMS one-time-code step of token elevation: a code is sent as soon as the view model is
 * bound, and the entered code is submitted for SMS_OTP elevation once the input field is full.
 * View-model live data then drive the screen, setting the code length, expiry countdown, masked
 * phone text and resend button visibility. A successful validation sets RESULT_OK and finishes the
 * host activity. A blocked user gets RESULT_CANCELED with a flag extra and a bottom sheet offering
 * the call center.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.smsotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentOtpBinding
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationType
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsOtpValidationFragment : BaseFragment<SmsOtpValidationViewModel, FragmentOtpBinding>() {

    companion object {
        /**
         * Result-intent extra key under which true is stored for a blocked user, letting the
         * caller tell a block apart from an ordinary cancel.
         */
        const val ARG_BLOCKED = "ARG_BLOCKED"
    }

    private val tokenElevationViewModel: TokenElevationViewModel? = (activity as? TokenElevationActivity)?.vModel()

    override fun getLayoutId(): Int = R.layout.fragment_otp
    override fun getViewModel(): Lazy<SmsOtpValidationViewModel> = viewModel()
    /**
     * The first send passes showProgress = false, and the filled listener fires only when every
     * character slot holds a digit, so no partial code is submitted.
     */
    override fun bindViewModel(model: SmsOtpValidationViewModel, dataBinding: FragmentOtpBinding) {
        model.sendOTP(showProgress = false)
        dataBinding.etOtp.requestFocus()
        dataBinding.etOtp.setOnFilledListener {
            model.elevateToken(it.toString(), TokenElevationType.SMS_OTP)
        }

        dataBinding.btnResend.click { model.sendOTP(false) }

        // If ContactUsActivity cannot be resolved, the ClassNotFoundException only prints a stack
        // trace and the tap has no visible effect.
        dataBinding.btnContact.click {
            try {
                startActivity(
                    Intent(
                        requireActivity(),
                        ContactUsActivity::class.java
                    )
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }


        with(model) {
            observeViewModel(model)
        }
    }

    /**
     * Every observer writes to binding views, so this runs from bindViewModel, after the binding
     * exists.
     */
    private fun observeViewModel(model: SmsOtpValidationViewModel) {
        with(model) {
            // Only true acts; a false value leaves the screen open so the user can retry or
            // resend.
            observe(validatedLiveData) { validated ->
                if (validated) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
            // The slot count comes from the view model, for example 6 gives six character boxes,
            // and the field is shown once that count is applied.
            observe(otpLengthLiveData) {
                binding.etOtp.setNumberOfChars(it)
                binding.etOtp.visible()
            }
            observe(timeLeftLiveData) {
                updateExpireSeconds(it)
            }
            // The masked number fills the phoneNumber placeholder of the localized description.
            observe(maskedNumberLiveData) {
                binding.tvTopInfo.text =
                    localizedText(
                        al.com.bkt.localization.R.string.otp_description,
                        params = listOf("phoneNumber" to it)
                    )
            }
            observe(otpCanBeResent) {
                if (it)
                    binding.btnResend.visible()
                else
                    binding.btnResend.gone()
            }
            // The cancel result is set before the dialog appears, so the caller receives
            // RESULT_CANCELED with ARG_BLOCKED whichever dialog button ends the activity.
            observe(blockedUser) { blocked ->

                if (blocked) {

                    // Report the blocked state back to the caller before offering the call center
                    val result = Intent()
                    result.putExtra(ARG_BLOCKED, blocked)
                    requireActivity().setResult(Activity.RESULT_CANCELED, result)

                    // The main button opens the dialer with the localized call-center number
                    // through ACTION_DIAL, which does not place the call itself; both buttons then
                    // finish the activity.
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(al.com.bkt.localization.R.string.blocked_alert_title),
                        message = localizedText(al.com.bkt.localization.R.string.blocked_alert_description),
                        buttonText = localizedText(al.com.bkt.localization.R.string.call_center_button),
                        iconId = R.drawable.ic_ill_logout,
                        animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
                        buttonClickListener = {

                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + localizedText(al.com.bkt.localization.R.string.callCenter_phone_number))))
                            requireActivity().finish()

                        },
                        closeClickListener = {
                            requireActivity().finish()
                        }
                    ).show(childFragmentManager, "confirmDialog")

                }
            }
            observe(otpCanBeResent) {
                if (it)
                    binding.btnResend.visible()
                else
                    binding.btnResend.gone()
            }
        }
    }

    /**
     * Fills the seconds placeholder of the expire template, so 30 is rendered through the template
     * as "30".
     */
    private fun updateExpireSeconds(timeRemaining: Int) {
        val timeLeftFormatted = localizedText(
            al.com.bkt.localization.R.string.expire_format,
            params = listOf("seconds" to timeRemaining.toString())
        )
        binding.tvExpireSeconds.text = timeLeftFormatted
    }

}
