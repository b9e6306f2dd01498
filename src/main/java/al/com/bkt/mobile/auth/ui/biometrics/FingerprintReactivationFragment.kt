/*
 * Offers two choices after fingerprint reactivation. Declining clears the stored biometric key and
 * marks fingerprint login off. Linking checks for strong biometrics, prepares an encryption cipher
 * and shows a biometric prompt, whose result goes to encryptAndStorePass; that method encrypts the
 * password from the navigation arguments and has the view model mark fingerprint active and save
 * the user. Both paths end in finishFlow.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintReactivationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

open class FingerprintReactivationFragment : BaseFragment<FingerprintReactivationViewModel, FragmentFingerprintReactivationBinding>() {

    private val navArgs: FingerprintReactivationFragmentArgs by navArgs()
    /**
     * Set only by the decline handler or the success branch of enableFingerprintLogin;
     * encryptAndStorePass reads it, so it relies on the prompt having been started from
     * enableFingerprintLogin.
     */
    private lateinit var cryptoManager: CryptoManager

    private val customerIdProvider: CustomerIdProvider by inject()
    private val biometricProvider: BiometricProvider by inject()
    /**
     * Evaluated once when the fragment is constructed, so the user type read here stays fixed for
     * this instance and is passed to every crypto and provider call below.
     */
    private val retailUser = customerIdProvider.getUserType() == UserType.RETAIL

    override fun getLayoutId(): Int {
        return R.layout.fragment_fingerprint_reactivation
    }

    override fun getViewModel(): Lazy<FingerprintReactivationViewModel> {
        return viewModel<FingerprintReactivationViewModel>()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(model: FingerprintReactivationViewModel, dataBinding: FragmentFingerprintReactivationBinding) {
        dataBinding.btnNotNow.click {
            // Declining discards the biometric key and records fingerprint as inactive for this
            // user type before leaving the flow.
            cryptoManager = CryptoManager(retailUser)
            cryptoManager.clearBiometricsKey()

            biometricProvider.setFingerprintActive(false, retailUser)
            finishFlow()
        }

        dataBinding.btnLinkFingerprint.click {
            enableFingerprintLogin()
        }
    }

    private fun finishFlow() {
        // For CHANGE_PASSWORD the activity stays open and the overridable hook decides what
        // follows; every other mode reports RESULT_OK and closes the activity.
        if (navArgs.flowMode == FlowMode.CHANGE_PASSWORD) {
            // For password change, complete the reactivation through the callback
            fingerprintReactivationCompleted()
        } else {
            // Otherwise, finish the activity
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun enableFingerprintLogin() {
        val biometricManager = androidx.biometric.BiometricManager.from(requireContext())
        
        // Only strong biometrics are accepted, since the prompt is tied to a CryptoObject; each
        // status other than success shows a message and leaves the user on this screen.
        when (biometricManager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS -> {
                cryptoManager = CryptoManager(retailUser)
                val initializedCipher = cryptoManager.getInitializedCipherForEncryption(customerIdProvider.getCustomerId().orEmpty())
                // If no cipher could be prepared, the error is posted to the view model and no
                // prompt is shown.
                if (initializedCipher == null) {
                    vModel().errorLiveData.value = BaseError(
                        errorMessage = localizedText(LocalizationR.string.biometric_error_crypto_primitive_not_initialized)
                    )
                    return
                }
                val promptInfo = BiometricPromptUtils.createPromptInfo(
                    localizedText(LocalizationR.string.biometric_enable_login),
                    "",
                    localizedText(LocalizationR.string.biometric_activation_prompt_description),
                    localizedText(LocalizationR.string.biometric_prompt_alternative_option)
                )
                val cryptoObject = BiometricPrompt.CryptoObject(initializedCipher)
                // The callback forwards the prompt's result to encryptAndStorePass, which needs
                // the cryptoManager assigned just above.
                val biometricPrompt = BiometricPromptUtils.createBiometricPrompt(requireActivity()) { result ->
                    encryptAndStorePass(result)
                }
                biometricPrompt.authenticate(promptInfo, cryptoObject)

            }

            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                information(LocalizationR.string.no_fingerprint_enrolled)

            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                information(LocalizationR.string.no_fingerprint_sensor)

            else ->
                information(LocalizationR.string.an_error_occurred)
        }
    }

    fun encryptAndStorePass(authResult: BiometricPrompt.AuthenticationResult) {

        // Without a cipher in the result nothing is stored and fingerprint stays as it was;
        // outside CHANGE_PASSWORD the activity finishes without setting RESULT_OK, unlike
        // finishFlow.
        val cipher = authResult.cryptoObject?.cipher ?: run {
            if (navArgs.flowMode == FlowMode.CHANGE_PASSWORD) {
                // For password change, complete the reactivation through the callback
                fingerprintReactivationCompleted()
            } else {
                // Otherwise, finish the activity
                requireActivity().finish()
            }
            return
        }
        // The password is encrypted with the cipher the prompt unlocked, and the wrapper is
        // persisted before fingerprint is marked active.
        val encryptedServerTokenWrapper = cryptoManager.encryptData(navArgs.password, cipher)
        cryptoManager.persistCiphertextWrapperToSecurePrefs(encryptedServerTokenWrapper)

        vModel().apply {
            setFingerprintActive(retailUser)
            saveUserInfo(retailUser)
        }

        finishFlow()
    }

    /**
     * Called instead of finishing the activity when the flow mode is CHANGE_PASSWORD.
     * Does nothing by default; subclasses may override it.
     */
    open fun fingerprintReactivationCompleted() {
    }
}
