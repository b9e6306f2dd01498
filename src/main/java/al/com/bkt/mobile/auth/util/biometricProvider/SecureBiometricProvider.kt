/*
 * Keeps the fingerprint-enabled flag in encrypted storage under one of two keys, chosen by the
 * retail argument. Retail and business settings therefore never overwrite each other.
 */
package al.com.bkt.mobile.auth.util.biometricProvider

import com.seldalia.appsecurity.AppSecurity

class SecureBiometricProvider : BiometricProvider {

    override fun setFingerprintActive(active: Boolean, retail: Boolean) {
        if(retail){
            AppSecurity.putEncryptedBoolean(IS_FINGERPRINT_ACTIVE, active)
        }
        else {
            AppSecurity.putEncryptedBoolean(IS_BUSINESS_FINGERPRINT_ACTIVE, active)
        }
    }

    /**
     * Reads false for a key that was never written.
     */
    override fun isFingerprintActive(retail: Boolean): Boolean {
        return if(retail) AppSecurity.getEncryptedBoolean(IS_FINGERPRINT_ACTIVE, false)
        else AppSecurity.getEncryptedBoolean(IS_BUSINESS_FINGERPRINT_ACTIVE, false)
    }

    companion object {
        private const val IS_FINGERPRINT_ACTIVE: String = "is_fingerprint_active"
        private const val IS_BUSINESS_FINGERPRINT_ACTIVE: String = "is_business_fingerprint_active"
    }

}
