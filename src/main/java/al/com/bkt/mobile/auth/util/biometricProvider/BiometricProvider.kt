/*
 * Stores and reads a fingerprint-enabled flag separately for retail and non-retail users.
 */
package al.com.bkt.mobile.auth.util.biometricProvider

interface BiometricProvider {
    fun setFingerprintActive(active: Boolean, retail: Boolean)
    fun isFingerprintActive(retail: Boolean): Boolean
}
