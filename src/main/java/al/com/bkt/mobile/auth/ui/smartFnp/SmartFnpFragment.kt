/*
 * Logs in with the string emitted by the view model's cmkLiveData, then routes the user by the
 * flow mode passed in the navigation arguments. Binding hides progress and subscribes both to this
 * screen's view model and to a semi-auth registration view model. A null or empty cmk shows an
 * error and falls back to the OTP screen, while any other value starts loginWithSmartFnp. When
 * validatedLiveAction fires, the screen either finishes the hosting activity with RESULT_OK, opens
 * the new-password screen, or first runs device registration, whose completion also finishes the
 * activity.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSmartFnpBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.content.Intent

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartFnpFragment : BaseFragment<SmartFnpViewModel, FragmentSmartFnpBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_fnp
    }

    override fun getViewModel(): Lazy<SmartFnpViewModel> {
        return viewModel()
    }

    private val navArgs by navArgs<SmartFnpFragmentArgs>()
    /**
     * Resolved lazily from Koin on first access with synchronized initialization, unlike the
     * screen's own view model, which comes from getViewModel.
     */
    private val semiAuthViewModel by inject<SemiAuthRegistrationViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun bindViewModel(
        model: SmartFnpViewModel,
        dataBinding: FragmentSmartFnpBinding
    ) {
        observeModel(model)
    }

    private fun observeModel(model: SmartFnpViewModel) {

        model.hideProgress()

        observe(model.cmkLiveData) {
            // Reads the value back from the LiveData instead of the callback argument; both null
            // and "" count as failure.
            val cmk = model.cmkLiveData.value
            if (cmk.isNullOrEmpty()) {
                information(LocalizationR.string.an_error_occurred)
                navigateToOtp()
            } else {
                model.loginWithSmartFnp(cmk)
            }
        }

        observe(model.validatedLiveAction) {
            // Flow modes not listed here fall to the else branch, so the event is ignored for
            // them.
            when (navArgs.flowMode) {
                FlowMode.LOGIN,
                FlowMode.SEMI_AUTH_LOGIN,
                FlowMode.RAISE_SEMI_AUTH -> {
                    finishWithResult()
                }

                FlowMode.RECOVER_PASSWORD -> {
                    findNavController().navigate(
                        SmartFnpFragmentDirections.actionOtpToNewPassword(navArgs.flowMode)
                    )
                }

                FlowMode.SMART_PAY_RAISE_AUTH,
                FlowMode.SMART_PAY_LOGIN -> {
                    // When registration is needed, finishing is deferred until
                    // semiAuthRegisteredLiveData emits.
                    if (!semiAuthViewModel.needAutoSemiAuthRegistration()) {
                        finishWithResult()
                    } else {
                        semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }

        observe(model.goWithSmsOtpLiveData) {
            navigateToOtp()
        }

        // Emits after the registration started in the smart pay branch, and closes the flow the
        // same way as the direct cases.
        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
        // The registration's progress, errors and confirmations show as this screen's own.
        observe(semiAuthViewModel.progressLiveData) { model.progressLiveData.value = it }
        observe(semiAuthViewModel.errorLiveData) { model.errorLiveData.value = it }
        observe(semiAuthViewModel.confirmationLiveData) { model.confirmationLiveData.value = it }
    }

    /**
     * Reads the remember flag from the raw arguments bundle, treating a missing bundle or key as
     * false. The user is saved before the activity is closed, and the temporary password travels
     * back under "temp_pass".
     */
    private fun finishWithResult() {
        val activity = requireActivity()
        val remember = arguments?.getBoolean("remember", false) ?: false
        if (remember) {
            vModel().saveUser()
        }
        val intent = Intent()
        intent.putExtra("temp_pass", navArgs.tempPass)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun navigateToOtp() {
        // Passes the current flow mode and remember flag on to the OTP destination.
        val remember = arguments?.getBoolean("remember", false)
        findNavController().navigate(
            SmartFnpFragmentDirections.actionSmartfnpToOtp(navArgs.flowMode, remember!!)
        )
    }

    companion object {
    }
}
