package al.com.bkt.mobile.testing

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.util.concurrent.Executor

/**
 * Stand-in for the device's fingerprint sensor, a device part Robolectric lacks (named in the shadows of the
 * tests' host set-up): the system prompt waits for a finger, and [touch] is the enrolled finger on the sensor.
 * As on a device, the prompt then answers with the crypto object the app gave it, now unlocked (Robolectric's
 * own prompt answers without it, so a cipher-bound sign-in never gets its cipher back).
 */
@Implements(BiometricPrompt::class)
class FingerprintSensor {

    companion object {
        private var waiting: (() -> Unit)? = null

        /** The enrolled finger touches the sensor while the system prompt shows. */
        fun touch() {
            val answer = waiting ?: error("no fingerprint prompt is showing")
            waiting = null
            answer()
        }
    }

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        waiting = {
            val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                from(BiometricPrompt.CryptoObject::class.java, crypto),
                from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
            executor.execute { callback.onAuthenticationSucceeded(result) }
        }
    }
}
