package al.com.bkt.mobile.data.model.payment.bill

/**
 * Status of a direct-debit authorization; code is the value the gateway sends in statusCode.
 */
enum class AuthorizationStatus(val code: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    EXPIRED("EXPIRED")
}
