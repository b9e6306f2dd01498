package al.com.bkt.mobile.data.model.smartfnp

/**
 * encryptionKey is the hex key (cmk) used to build smart FNP tokens.
 */
data class SmartFnpEncryptionKeyResponse(
    val encryptionKey: String
)
