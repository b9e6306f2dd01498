/*
 * Unlocks a stored password with a biometric prompt and hands it to the shared view model for
 * checking, then finishes the host activity with the outcome. The prompt starts from onCreate and
 * can be retried from a button. On success, the cipher unlocked by the prompt decrypts the
 * password, and passwordValidLiveData then picks RESULT_OK or RESULT_CANCELED. When no cipher or
 * no password is obtained, biometrics are disabled and the user is sent to password validation.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintValidationBinding
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import javax.crypto.Cipher

class FingerprintValidationFragment :
    BaseFragment<CredentialValidationViewModel, FragmentFingerprintValidationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_fingerprint_validation

    override fun getViewModel(): Lazy<CredentialValidationViewModel> = viewModel()

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Both providers are injected lazily, so each is resolved only on the first read through the
     * getters below.
     */
    private val biometricProviderLazy: Lazy<BiometricProvider> = inject()
    private val customerIdProviderLazy: Lazy<CustomerIdProvider> = inject()

    private val biometricProvider: BiometricProvider
        get() = biometricProviderLazy.value
    private val customerIdProvider: CustomerIdProvider
        get() = customerIdProviderLazy.value

    /**
     * Built when the fragment instance is created, before onCreate, so the user type is read at
     * that moment. Only UserType.RETAIL gives isRetailUser = true. The same instance sets up the
     * cipher, decrypts and clears the key.
     */
    private val cryptoManager = CryptoManager(isRetailUser = customerIdProvider.getUserType().let { it == UserType.RETAIL })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the prompt as soon as the fragment is created, without waiting for a tap.
        authenticateWithFingerprint()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(
        model: CredentialValidationViewModel,
        dataBinding: FragmentFingerprintValidationBinding
    ) {
        // Lets the user retry after the prompt is dismissed or fails.
        dataBinding.btnUseFingerprint.click {
            authenticateWithFingerprint()
        }

        // Switches to password entry without disabling biometrics, unlike the two failure handlers
        // below.
        dataBinding.btnUsePassword.click {
            findNavController().navigate(
                FingerprintValidationFragmentDirections.actionToPasswordValidationFragment()
            )
        }

        observePasswordValidation(model)
    }

    private fun decryptPassFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        // If the result has no crypto object or cipher, nothing happens. A cipher that yields no
        // password disables biometrics through onFingerprintsProblem.
        authResult.cryptoObject?.cipher?.also { cipher ->
            cryptoManager.decryptData(cipher)?.also { password ->
                vModel().validatePassword(password = password)
            } ?: onFingerprintsProblem()
        }
    }

    /**
     * Runs when no decryption cipher could be prepared. It differs from onFingerprintsProblem only
     * in the message shown.
     */
    private fun onFingerprintsChanged() {
        information(R.string.fingerprints_changed)
        vModel().disableBiometrics()
        findNavController().navigate(
            FingerprintValidationFragmentDirections.actionToPasswordValidationFragment()
        )
    }

    private fun onFingerprintsProblem() {
        information(R.string.fingerprints_problem)
        vModel().disableBiometrics()
        findNavController().navigate(
            FingerprintValidationFragmentDirections.actionToPasswordValidationFragment()
        )
    }

    private fun observePasswordValidation(model: CredentialValidationViewModel) {
        observe(this, model.passwordValidLiveData) {
            // Reads the current LiveData value instead of the emitted one, so a null value takes
            // the failure branch.
            if (model.passwordValidLiveData.value == true) {
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                information(R.string.password_not_valid)
                // A rejected password also clears the biometric key and marks fingerprint login
                // inactive. A later fingerprint attempt then cannot reuse the same stored
                // password.
                cryptoManager.clearBiometricsKey()
                biometricProvider.setFingerprintActive(
                    active = false,
                    retail = customerIdProvider.getCustomerId()?.contains("@")?.not() ?: true
                )
                requireActivity().apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    private fun authenticateWithFingerprint() {
        val canAuthenticate =
            BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        // Only BIOMETRIC_WEAK availability is checked. Each unavailable case just shows a message
        // and leaves the screen open for the buttons.
        when (canAuthenticate) {
            // A missing customer id is passed as an empty string. A null cipher falls through to
            // onFingerprintsChanged.
            BiometricManager.BIOMETRIC_SUCCESS ->
                cryptoManager.getInitializedCipherForDecryption(customerIdProvider.getCustomerId() ?: "")?.also { cipher ->
                    biometricPrompt = BiometricPromptUtils.createBiometricPromptFromFragment(
                        fragment = this,
                        onSuccess = this@FingerprintValidationFragment::decryptPassFromStorage
                    )
                    val promptInfo = BiometricPromptUtils.createPromptInfo(
                        title = localizedText(R.string.biometric_prompt_login_title),
                        subtitle = localizedText(R.string.biometric_prompt_login_subtitle),
                        description = localizedText(R.string.biometric_prompt_login_description),
                        alternativeOption = localizedText(R.string.biometric_prompt_login_alternative_option)
                    )
                    // The cipher travels inside the CryptoObject, and decryptPassFromStorage
                    // receives it back once authentication succeeds.
                    biometricPrompt.authenticate(
                        promptInfo,
                        BiometricPrompt.CryptoObject(cipher)
                    )
                } ?: onFingerprintsChanged()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                information(R.string.no_fingerprint_enrolled)
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                information(R.string.no_fingerprint_sensor)
            else ->
                information(R.string.an_error_occurred)
        }
    }
}
