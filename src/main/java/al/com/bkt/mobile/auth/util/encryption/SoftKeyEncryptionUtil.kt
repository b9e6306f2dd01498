package al.com.bkt.mobile.auth.util.encryption

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts the soft token's session data for the bank with its RSA public key.
 */
class SoftKeyEncryptionUtil {

    /**
     * publicKey is the X.509 key in base64; the result is base64, or null when the key or the data
     * cannot be used.
     */
    fun rsaEncrypt(data: String, publicKey: String): String? = try {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
