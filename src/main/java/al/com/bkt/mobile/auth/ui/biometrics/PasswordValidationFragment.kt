/*
 * Lets a signed-in user turn on biometric login. The typed password is first checked by the view
 * model, then a strong-biometric prompt unlocks an encryption cipher, and the password is
 * encrypted with that cipher and stored before the hosting activity closes. Control runs from the
 * Next click to validatePassword, then through the passwordValidLiveData observer to
 * startBiometricPrompt, and back through the prompt callback encryptAndStorePass. The
 * cryptoManager and password fields are filled earlier in that chain and read only in the
 * callback.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBinding
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity.RESULT_OK
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordValidationFragment : BaseFragment<EnableBiometricViewModel, FragmentBiometricPasswordValidationBinding>() {
    /**
     * Assigned only in the success branch of startBiometricPrompt, so encryptAndStorePass depends
     * on the prompt having been started from there.
     */
    private lateinit var cryptoManager: CryptoManager
    private val customerIdProvider by inject<CustomerIdProvider>()
    /**
     * Updated by the text listener on every change; encryptAndStorePass encrypts this value rather
     * than the currentInput read on click, so the listener must have fired before the callback
     * runs.
     */
    private lateinit var password: String

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.auth.R.layout.fragment_biometric_password_validation
    }

    override fun getViewModel(): Lazy<EnableBiometricViewModel> {
        return viewModel()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(model: EnableBiometricViewModel, dataBinding: FragmentBiometricPasswordValidationBinding) {
        dataBinding.etPassword.setAppTextFieldListener(
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    password = input
                }
            }
        )

        dataBinding.btnNext.click {
            val currentInput =
                dataBinding.etPassword.currentInput
            // Empty input never reaches the view model; the user sees a warning instead.
            if (currentInput.isNotEmpty()) {
                vModel().validatePassword(currentInput)
            } else {
                information(
                    R.string.password_empty_warning
                )
            }
        }

        observePasswordValidation(model)
    }

    private fun observePasswordValidation(modelValidation: EnableBiometricViewModel) {
        observe(modelValidation.passwordValidLiveData) {
            // Any emission that is not exactly true, including null, shows the not-valid message.
            if (modelValidation.passwordValidLiveData.value == true) {
                startBiometricPrompt()
            } else {
                information(R.string.password_not_valid)
            }
        }
    }

    private fun startBiometricPrompt() {
        val biometricManager = BiometricManager.from(requireContext())
        // Only BIOMETRIC_STRONG is checked, and every status other than success, missing hardware
        // or no enrollment falls through to the generic error.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // The constructor flag is true only when the user type is RETAIL.
                cryptoManager = CryptoManager((customerIdProvider.getUserType() == UserType.RETAIL))
                // Initialize a Cipher that will be used to encrypt the
                // password of the current user
                val cipher = cryptoManager.getInitializedCipherForEncryption(customerIdProvider.getCustomerId().orEmpty())
                // When no cipher can be initialized, no prompt is shown and an error is posted to
                // errorLiveData instead.
                cipher?.let {
                    val promptInfo = BiometricPromptUtils.createPromptInfo(
                        title = localizedText(R.string.biometric_enable_login),
                        subtitle = "",
                        description = localizedText(R.string.biometric_activation_prompt_description),
                        alternativeOption = localizedText(R.string.biometric_prompt_alternative_option)
                    )
                    // The cipher is wrapped in a CryptoObject so that, on success,
                    // encryptAndStorePass receives the authenticated cipher in its result.
                    BiometricPromptUtils.createBiometricPrompt(requireActivity(), ::encryptAndStorePass).
                    authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
                } ?: run {
                    vModel().errorLiveData.value =
                        BaseError(
                            errorMessage = localizedText(R.string.biometric_error_crypto_primitive_not_initialized),


                        )
                }
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> information(
                R.string.no_fingerprint_sensor
            )

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> information(
                R.string.no_fingerprint_enrolled
            )

            else -> information(
                R.string.an_error_occurred
            )
        }
    }

    /**
     * Encrypts and persists the password only when the result carries a cipher. The activity still
     * finishes when the cipher or the customer id is missing, and it stays open only when no user
     * data can be built.
     */
    internal fun encryptAndStorePass(authResult: BiometricPrompt.AuthenticationResult) {
        authResult.cryptoObject?.cipher?.let {
            val encryptedData = cryptoManager.encryptData(password, it)
            cryptoManager.persistCiphertextWrapperToSecurePrefs(encryptedData)
            val userId = customerIdProvider.getCustomerId()

            userId?.let {
                val userData =
                    if (vModel().isBusinessUser(userId)) {
                        vModel().getBusinessUserData(userId)?.let {
                            UserData(
                                it.first,
                                it.second,
                                customerIdProvider.getCustomerInformation()?.personalInformation?.firstName.orEmpty()
                            )
                        }
                    } else {
                        UserData(
                            userId,
                            null,
                            customerIdProvider.getCustomerInformation()?.personalInformation?.firstName.orEmpty()
                        )
                    }

                // Without user data the activity is left open
                userData?.let {
                    // A null companyNumber marks the non-business case, and the same boolean goes
                    // both to the view model and to saveUser.
                    getViewModel().value.setFingerprintActive(it.companyNumber == null)
                    customerIdProvider.saveUser(it, it.companyNumber == null)
                    // RESULT_OK is set only on this path; the other finish paths leave the result
                    // unset.
                    requireActivity().setResult(RESULT_OK)
                } ?: return
            }
        }

        requireActivity().finish()
    }
}
