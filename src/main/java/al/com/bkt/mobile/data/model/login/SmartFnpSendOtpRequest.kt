package al.com.bkt.mobile.data.model.login

/**
 * token is the smart FNP token built from the device key and the encryption key.
 */
data class SmartFnpSendOtpRequest(
    val token: String
)
