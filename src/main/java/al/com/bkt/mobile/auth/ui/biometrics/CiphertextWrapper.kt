package al.com.bkt.mobile.auth.ui.biometrics

/**
 * The encrypted password and the IV it was encrypted with, stored together as JSON.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
