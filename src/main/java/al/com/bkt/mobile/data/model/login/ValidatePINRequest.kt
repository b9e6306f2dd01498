package al.com.bkt.mobile.data.model.login

/**
 * validationFor names the flow the PIN is checked for; null means login.
 */
data class ValidatePINRequest(
    val cardType: String,
    val cardNumber: String,
    val pin: String,
    val customerNumber: String,
    val validationFor: String?
)
