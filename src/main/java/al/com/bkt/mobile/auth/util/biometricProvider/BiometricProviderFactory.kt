/*
 * Supplies the BiometricProvider implementation, a new SecureBiometricProvider on each call.
 */
package al.com.bkt.mobile.auth.util.biometricProvider

object BiometricProviderFactory {
    fun makeCustomerIdProvider(): BiometricProvider{
        return SecureBiometricProvider()
    }
}
