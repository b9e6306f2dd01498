/*
 * Keeps an AES-GCM key in the Android keystore for biometric login, together with the encrypted
 * payload it protects, and keeps retail and business data apart. Both cipher paths first turn the
 * login name into a key alias through resolveKeyName, then fetch the keystore key under that alias
 * or generate it. encryptData pairs the ciphertext with the cipher's IV, and
 * persistCiphertextWrapperToSecurePrefs stores that pair as JSON in AppSecurity storage.
 * Decryption reads the same wrapper twice: its IV to initialise the cipher and its ciphertext to
 * finish.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import android.security.keystore.KeyProperties
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.core.extension.createSHAWithRandom
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import obfuscated.com.mobven.accountsecurity.KeyPreparer
import obfuscated.com.mobven.accountsecurity.KeySpecFactory

/**
 * isRetail picks between the plain and the business_-prefixed storage keys when clearing, reading
 * and persisting, while resolveKeyName decides by whether the name contains '@'.
 */
internal class CryptoManagerImpl(
    private val isRetail: Boolean
) : CryptoManager {
    /**
     * Key length in bits for the generated AES key.
     */
    private val keySize: Int = 256
    private val keyStoreType = "AndroidKeyStore"
    private val blockMode = "GCM"
    private val encryptionPadding = "NoPadding"
    private val keyAlgorithm = "AES"

    /**
     * Returns null instead of throwing when the AES/GCM/NoPadding transformation is unavailable,
     * and the encrypt path then returns null early.
     */
    private fun createCipher(): Cipher? {
        return try {
            return Cipher.getInstance("$keyAlgorithm/$blockMode/$encryptionPadding")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // If Secretkey was previously created for that keyName, then grab and return it.
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null) // Keystore must be loaded before it can be accessed
        // An existing entry is reused, so the key is generated at most once per alias; the cast
        // assumes that entry is a secret key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        KeyPreparer.prepare()
        val keyGenParams = KeySpecFactory
                .create(keyName, (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT))
                .run {
                    setBlockModes(blockMode)
                    setEncryptionPaddings(encryptionPadding)
                    setKeySize(keySize)
                    // With authentication required, the key and any cipher initialised with it can
                    // only be used after the user authenticates.
                    setUserAuthenticationRequired(true)

                    this.build()
                }
        val keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreType)
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }

    /**
     * Gives a stable alias per user type: names with '@' use the business preference slot, others
     * the default slot. On first use the slot is empty, so createSHAWithRandom of the name is
     * stored there and then reused on every later call. An empty name skips all of this and
     * returns the literal default tag.
     */
    private fun resolveKeyName(keyName: String?): String {
        var tag = "default_key_name_for_biometrics"
        if (!keyName.isNullOrEmpty()) {
            if (!keyName.contains("@")) {
                // A missing stored value becomes an empty string, which triggers the generation
                // below.
                tag = AppSecurity.getEncryptedString(tag, null) ?: ""
            } else {
                // For example, "abc@xyz" reads the slot
                // "business_default_key_name_for_biometrics".
                tag = "business_$tag"
                tag = AppSecurity.getEncryptedString(tag, null) ?: ""
            }
            if (tag.isEmpty()) {
                tag = keyName.createSHAWithRandom()
                if (!keyName.contains("@")) {
                    AppSecurity.putEncryptedString(
                            key = "default_key_name_for_biometrics",
                            value = tag
                    )
                } else {
                    AppSecurity.putEncryptedString(
                            key = "business_default_key_name_for_biometrics",
                            value = tag
                    )
                }
            }
        }
        return tag
    }

    override fun clearBiometricsKey() {
        val keyStore = KeyStore.getInstance(keyStoreType)
        // The keystore must be loaded before deleteEntry can be called.
        keyStore.load(null)

        if (isRetail) {
            AppSecurity.putEncryptedString(
                    key = "ciphertext_wrapper",
                    value = null
            )
            AppSecurity.putEncryptedString(
                    key = "default_key_name_for_biometrics",
                    value = null
            )
            keyStore.deleteEntry("default_key_name_for_biometrics")
        } else {
            AppSecurity.putEncryptedString(
                    key = "business_ciphertext_wrapper",
                    value = null
            )
            AppSecurity.putEncryptedString(
                    key = "business_default_key_name_for_biometrics",
                    value = null
            )
            keyStore.deleteEntry("business_default_key_name_for_biometrics")
        }
    }

    override fun getInitializedCipherForEncryption(keyName: String): Cipher? {
        // If no cipher can be created, null is returned without touching the keystore.
        val cipher = createCipher() ?: return null
        return try {
            val secretKey = getOrCreateSecretKey(resolveKeyName(keyName))
            // Initialising for encryption lets the provider choose a fresh IV, which encryptData
            // later reads from cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cipher
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getInitializedCipherForDecryption(keyName: String): Cipher? {
        val cipher = createCipher()
        // Only GeneralSecurityException is caught here, while the encrypt path catches every
        // Exception.
        return try {
            // The key is fetched or generated before the wrapper is checked, so a key can be
            // created even when null is then returned for a missing wrapper.
            val secretKey = getOrCreateSecretKey(resolveKeyName(keyName))
            val ciphertextWrapper = this.getCiphertextWrapperFromSecurePrefs()
            if (ciphertextWrapper != null && cipher != null) {
                // GCM decryption has to reuse the IV from encryption, and 128 is the
                // authentication tag length in bits.
                cipher.init(
                        Cipher.DECRYPT_MODE, secretKey,
                        GCMParameterSpec(128, ciphertextWrapper.initializationVector)
                )
                cipher
            } else {
                null
            }
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    override fun decryptData(cipher: Cipher): String? {
        return try {
            val ciphertextWrapper = this.getCiphertextWrapperFromSecurePrefs()
            ciphertextWrapper?.let {
                // doFinal checks the GCM tag; a mismatch throws AEADBadTagException, a subclass of
                // BadPaddingException, so it yields null.
                cipher.doFinal(it.ciphertext).toString(Charset.forName("UTF-8"))
            }
        } catch (ex: BadPaddingException) {
            null
        }
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        // The IV is stored next to the ciphertext because decryption needs it to rebuild the
        // GCMParameterSpec.
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun getCiphertextWrapperFromSecurePrefs(): CiphertextWrapper? {
        val json = if (isRetail) {
            AppSecurity.getEncryptedString("ciphertext_wrapper", null)
        } else {
            AppSecurity.getEncryptedString("business_ciphertext_wrapper", null)
        }
        // Gson returns null for a null JSON string, so when nothing is stored the result is null.
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }

    override fun persistCiphertextWrapperToSecurePrefs(ciphertextWrapper: CiphertextWrapper) {
        val json = Gson().toJson(ciphertextWrapper)
        if (isRetail) {
            AppSecurity.putEncryptedString(
                    key = "ciphertext_wrapper",
                    value = json
            )
        } else {
            AppSecurity.putEncryptedString(
                    key = "business_ciphertext_wrapper",
                    value = json
            )
        }
    }
}
