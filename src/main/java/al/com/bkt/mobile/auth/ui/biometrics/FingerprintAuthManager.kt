package al.com.bkt.mobile.auth.ui.biometrics

import android.content.Context
import androidx.biometric.BiometricManager

class FingerprintAuthManager {

    /**
     * True when the device has a sensor and at least one enrolled strong biometric, which the
     * crypto-bound prompt needs.
     */
    fun isFingerprintAuthAvailable(context: Context): Boolean =
        BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
