/*
 * Shows the e-banking access prompt for a push notification and turns an approve, reject or close
 * tap into a login confirmation signed with a soft OTP. Each tap goes through awaitHandshake,
 * which runs the decision at once or parks it in pendingAction until handShakeLiveData reports
 * true. sendDecision then builds the OTP from the stored PIN, or opens the PIN screen when no PIN
 * is stored. An emission on approveLoginLiveData finishes the activity.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBinding
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.data.model.pushnotification.isForRetail
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllowSoftOtpFromEbankingFragment : BaseFragment<AllowSoftOtpFromEbankingViewModel, FragmentAllowSoftOtpBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_allow_soft_otp

    override fun getViewModel(): Lazy<AllowSoftOtpFromEbankingViewModel> = viewModel<AllowSoftOtpFromEbankingViewModel>()

    /**
     * Holds the decision waiting for the handshake; null means nothing is waiting.
     */
    private var pendingAction: (() -> Unit)? = null

    private val tokenProvider: TokenProvider by inject()

    companion object {
        const val ARG_PUSH_CUSTOM_DATA = "custom_data"
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passing null drops any waiting decision, so a handshake result that arrives later runs
        // nothing; with null the tokens are not cleared.
        awaitHandshake(null)
    }

    override fun bindViewModel(model: AllowSoftOtpFromEbankingViewModel, dataBinding: FragmentAllowSoftOtpBinding) {
        arguments?.let {
            val data: PushNotificationData? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARG_PUSH_CUSTOM_DATA, PushNotificationData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ARG_PUSH_CUSTOM_DATA) as? PushNotificationData
                }
            // When the argument is missing or of another type, the view model keeps its previous
            // value.
            data?.let { vf -> vModel().pushNotificationData = vf }
        }

        dataBinding.apply {
            tvHeader.text = localizedText(LocalizationR.string.ebanking_access)
            tvTitle.text = localizedText(LocalizationR.string.allow_access_ebanking)
            tvDescription.text = localizedText(LocalizationR.string.allow_access_ebanking_info)

            btnApprove.click {
                awaitHandshake {
                    sendDecision(true)
                }
            }
            btnReject.click {
                awaitHandshake {
                    sendDecision(false)
                }
            }

            // Closing the screen is sent as a rejection.
            btnClose.click {
                awaitHandshake {
                    sendDecision(false)
                }
            }
        }

        observe(model.approveLoginLiveData) {
            requireActivity().finish()
        }

        // A false value leaves the pending decision waiting.
        observe(model.handShakeLiveData) { shook ->
            if (shook) {
                pendingAction?.invoke()
                awaitHandshake(null)
            }
        }
    }

    internal fun sendDecision(decision: Boolean) {
        // Without push data the retail PIN is looked up, because the flag defaults to true.
        val storedSoftOtpPin =
            vModel().getStoredSoftOtpPin(vModel().pushNotificationData?.let { isForRetail(it) } ?: true)
        if (storedSoftOtpPin.isNotEmpty()) {
            val generateSoftOtp = vModel().generateSoftOtp(storedSoftOtpPin)
            // An empty OTP is taken as a broken soft OTP setup: the user sees an error and soft
            // OTP is deactivated, and no decision is sent.
            if (generateSoftOtp.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    localizedText(LocalizationR.string.soft_pin_deactivate_general_error_text),
                    Toast.LENGTH_SHORT
                ).show()
                vModel().deactivateSoftOtp()
            } else vModel().sendLoginConfirmation(generateSoftOtp, decision)
        } else {
            // With no stored PIN, the decision and the push data are handed to the PIN screen as
            // navigation arguments.
            this@AllowSoftOtpFromEbankingFragment.findNavController().navigate(
                AllowSoftOtpFromEbankingFragmentDirections.actionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(
                    decision,
                    vModel().pushNotificationData!!
                )
            )
        }
    }

    // Clears the stored tokens and runs the action now, or once the handshake has been made.
    private fun awaitHandshake(action: (() -> Unit)?) {
        // A new tap replaces any decision still waiting rather than queuing behind it, so only the
        // latest one runs.
        pendingAction = action

        pendingAction?.let {
            tokenProvider.putAccessToken(null)
            tokenProvider.removeRefreshToken()

            if (vModel().isHandshakeMade()) {
                pendingAction?.invoke()
                pendingAction = null
            } else {
                vModel().makeHandshake()
            }
        }
    }

}
