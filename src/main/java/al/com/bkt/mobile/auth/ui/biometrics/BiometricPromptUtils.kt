/*
 * Builds androidx BiometricPrompt instances and their PromptInfo for the sign-in screens. Each
 * prompt is bound to an activity or a fragment and uses the main-thread executor, so the callbacks
 * run on the UI thread. Every prompt gets the shared callback object, which forwards success and
 * errors to plain lambdas. The variants without an error handler pass an empty lambda, so errors
 * and cancellations have no effect for those callers.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object BiometricPromptUtils {

    /**
     * The activity-bound variant ignores every error, including the tap on the negative button.
     */
    fun createBiometricPrompt(
        activity: FragmentActivity,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt =
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback(onSuccess) { _, _ -> })

    /**
     * Same as the variant below, with an empty error handler.
     */
    fun createBiometricPromptFromFragment(
        fragment: Fragment,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt =
        createBiometricPromptAndHandleErrorForFragment(fragment, onSuccess) { _, _ -> }

    /**
     * requireContext throws when the fragment is not attached, so build the prompt only while it
     * is attached.
     */
    fun createBiometricPromptAndHandleErrorForFragment(
        fragment: Fragment,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (Int, String) -> Unit
    ): BiometricPrompt =
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback(onSuccess, onError))

    /**
     * The alternative option is the prompt's negative button, which closes it so the user can
     * type the password instead.
     */
    fun createPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        alternativeOption: String
    ): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setConfirmationRequired(false)
            .setNegativeButtonText(alternativeOption)
            .build()

    /**
     * onAuthenticationFailed is not overridden, so a rejected fingerprint leaves the prompt open
     * and tells the caller nothing.
     */
    private fun callback(
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (Int, String) -> Unit
    ) = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess(result)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // errorCode is a BiometricPrompt error constant; for example, ERROR_NEGATIVE_BUTTON
            // arrives when the alternative option is tapped.
            onError(errorCode, errString.toString())
        }
    }
}
