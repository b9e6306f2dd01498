package al.com.bkt.mobile.auth.ui.biometrics

import javax.crypto.Cipher

/**
 * Keeps the password of the retail or the business user encrypted under a key that only a
 * biometric prompt unlocks.
 */
interface CryptoManager {
    fun getInitializedCipherForEncryption(keyName: String): Cipher?
    fun getInitializedCipherForDecryption(keyName: String): Cipher?
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper
    fun decryptData(cipher: Cipher): String?
    fun persistCiphertextWrapperToSecurePrefs(ciphertextWrapper: CiphertextWrapper)
    fun getCiphertextWrapperFromSecurePrefs(): CiphertextWrapper?
    fun clearBiometricsKey()
}

fun CryptoManager(isRetailUser: Boolean): CryptoManager = CryptoManagerImpl(isRetailUser)
