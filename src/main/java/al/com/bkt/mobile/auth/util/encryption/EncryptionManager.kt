package al.com.bkt.mobile.auth.util.encryption

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the smart FNP tokens: the device's own key joined with its instance id and the customer
 * number, encrypted with the bank's key cmk (hex). The same inputs always give the same token, so
 * the token registered for a device is the one it later logs in with.
 */
class EncryptionManager(context: Context) {

    /**
     * A new device key (first: kept on the device) and the token built from it (second: sent to
     * the bank to register the device).
     */
    fun generateSmartFnpRegistrationToken(customerId: String, instanceId: String, cmk: String): Pair<String, String> {
        val deviceKey = ByteArray(DEVICE_KEY_BYTES).also { SecureRandom().nextBytes(it) }.toHex()
        return deviceKey to generateSmartFnpToken(deviceKey + instanceId + customerId, cmk)
    }

    fun generateSmartFnpToken(data: String, cmk: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(cmk.hexToBytes(), "AES"))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

    private fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private companion object {
        const val DEVICE_KEY_BYTES = 16
    }
}
