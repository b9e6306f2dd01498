/*
 * Collects a one-time code, fills it in automatically from an SMS caught by the Play services SMS
 * Retriever, and routes the user onward according to the flow mode passed as a navigation
 * argument. The retriever is started and the receiver built in onCreate, registered in onResume
 * and unregistered in onPause, and a received code is written straight into the input field.
 * Filling the field triggers validation in the view model, whose validated event either finishes
 * the activity with a result, opens the new-password screen, or starts a semi-auth device
 * registration whose progress, errors and confirmations are mirrored into this screen's view
 * model.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentOtpBinding
import al.com.bkt.mobile.auth.smsverification.OtpReceiveListener
import al.com.bkt.mobile.auth.smsverification.SmsBroadcastReceiver
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.phone.SmsRetriever

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpFragment : BaseFragment<OtpViewModel, FragmentOtpBinding>(), OtpReceiveListener {

    /**
     * Created in onCreate and nulled in onDestroy; onResume and onPause act only while both are
     * set.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null
    private var smsFilter: IntentFilter? = null

    private val args: OtpFragmentArgs by navArgs()

    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()

    override fun getLayoutId(): Int = R.layout.fragment_otp

    override fun getViewModel(): Lazy<OtpViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieval is started before the receiver exists, but the receiver only starts listening
        // in onResume.
        startSmsRetriever()
        setupSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
        smsFilter = null
    }

    override fun onOtpReceived(otp: String) {
        binding.etOtp.setText(otp)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver listens only while the screen
        // is resumed.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        smsReceiver?.let { receiver ->
            activity?.let {
                smsFilter?.let { filter ->
                    ContextCompat.registerReceiver(
                        it,
                        receiver,
                        filter,
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                }
            }
        }
    }

    override fun bindViewModel(model: OtpViewModel, dataBinding: FragmentOtpBinding) {
        // The flow mode is set on the model before anything else here calls into it.
        model.initFlowMode(args.flowMode)

        dataBinding.vm = model

        // Fires once every expected character is entered; the field is cleared right after
        // submitting, so the next attempt starts empty.
        dataBinding.etOtp.setOnFilledListener {
            // The second argument is true only in the REGISTER flow.
            model.validateOTP(
                (it.toString()), args.flowMode == FlowMode.REGISTER
            )
            dataBinding.etOtp.setText(null)
        }

        dataBinding.btnResend.click {
            model.sendOTP()
        }

        dataBinding.btnContact.click {
            try {
                val intent = Intent(requireActivity(), NearestBKTActivity::class.java)
                intent.putExtra("branchFilteringMode", true)
                startActivity(intent)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        observeViewModel(model)
        // The first code is requested after the observers are attached, so the timer, code length
        // and masked number it produces are shown; the flag is true for the two remove-block modes
        // only.
        model.sendOTP(args.flowMode == FlowMode.REMOVE_BLOCK || (args.flowMode == FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD))
    }

    private fun observeViewModel(viewModel: OtpViewModel) {
        observe(viewModel.timeLeft) {
            // The non-null assertion throws if timeLeft ever emits null.
            showExpireSeconds(it!!)
        }

        // The expected code length arrives from the view model; the field is then sized, shown and
        // focused.
        observe(viewModel.otpLengthLiveData) { nrOfChars ->
            binding.etOtp.numberOfChars = nrOfChars
            binding.etOtp.visible()
            binding.etOtp.focus()
        }

        observe(viewModel.maskedNumberLiveData) {
            binding.tvTopInfo.text = localizedText(
                al.com.bkt.localization.R.string.otp_description,
                params = listOf("phoneNumber" to it)
            )
        }

        observe(viewModel.validatedLiveAction) {
            when (args.flowMode) {
                // Finishes at once unless automatic semi-auth registration is needed; otherwise
                // finishing waits for semiAuthRegisteredLiveData.
                FlowMode.SMART_PAY_LOGIN, FlowMode.SMART_PAY_RAISE_AUTH -> {
                    if (!semiAuthViewModel.needAutoSemiAuthRegistration()) {
                        finishWithResult()
                    } else semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                }

                // Unlike the modes below, no temporary password is forwarded here.
                FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD -> {
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpToNewPassword(args.flowMode)
                    )
                }

                // An expired password typed at sign-in comes as tempPass and is sent as the current one.
                FlowMode.RECOVER_PASSWORD, FlowMode.REGISTER, FlowMode.CHANGE_EXPIRED_PASSWORD -> {
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpToNewPassword(args.flowMode, args.tempPass.orEmpty())
                    )
                }

                FlowMode.RAISE_SEMI_AUTH, FlowMode.SEMI_AUTH_LOGIN, FlowMode.REMOVE_BLOCK, FlowMode.LOGIN -> {
                    finishWithResult()
                }

                else -> Unit
            }
        }

        // Completes the smart-pay path once the device registration succeeds.
        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
        // The registration's progress, errors and confirmations show as this screen's own.
        observe(semiAuthViewModel.progressLiveData) { viewModel.progressLiveData.value = it }
        observe(semiAuthViewModel.errorLiveData) { viewModel.errorLiveData.value = it }
        observe(semiAuthViewModel.confirmationLiveData) { viewModel.confirmationLiveData.value = it }

        observe(viewModel.otpCanBeResent) {
            if (it) {
                binding.btnResend.visible()
            } else binding.btnResend.gone()
        }

        // Only a true value shows the dialog; both its button and its close action finish the
        // activity, the button after opening the dialer with the call center number.
        observe(viewModel.blockedUser) { isBlocked ->
            if (isBlocked) {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(al.com.bkt.localization.R.string.blocked_alert_title),
                    message = localizedText(al.com.bkt.localization.R.string.blocked_alert_description),
                    buttonText = localizedText(al.com.bkt.localization.R.string.call_center_button),
                    iconId = R.drawable.ic_ill_logout,
                    buttonClickListener = {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(
                            "tel:${localizedText(al.com.bkt.localization.R.string.callCenter_phone_number)}"
                        )
                        startActivity(intent)
                        requireActivity().finish()
                    },
                    closeClickListener = {
                        requireActivity().finish()
                    },
                    animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
                ).show(childFragmentManager, "confirmDialog")
            }
        }
    }

    private fun setupSmsReceiver() {
        smsFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SmsBroadcastReceiver().also {
            it.setOtpListener(this)
        }
    }

    private fun startSmsRetriever() {
        context?.let {
            val client = SmsRetriever.getClient(it)
            client.startSmsRetriever()
        }
    }

    private fun finishWithResult() {
        // Read straight from the arguments bundle rather than through args; a missing key counts
        // as false, so no user is saved.
        if (arguments?.getBoolean("remember", false) == true) {
            vModel().saveUser()
        }
        val activity = requireActivity()
        val intent = Intent().apply {
            // Returned to the caller as is, so it can be null.
            putExtra("temp_pass", args.tempPass)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * The remaining time is inserted as the seconds parameter of the localized expiry text, e.g.
     * 30 becomes "30" in that string.
     */
    private fun showExpireSeconds(time: Int) {
        val seconds = localizedText(
            al.com.bkt.localization.R.string.expire_format,
            params = listOf("seconds" to time.toString())
        )
        binding.tvExpireSeconds.text = seconds
    }

    companion object
}
