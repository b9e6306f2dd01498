package al.com.bkt.mobile.data.model.payment.bill

/**
 * Payment mode of an authorization; code is the value sent and received as typeCode.
 */
enum class AuthorizationType(val code: String) {
    AUTOMATIC("AUTOMATIC"),
    AUTOMATIC_LIMITED("AUTOMATIC_LIMITED"),
    MANUAL("MANUAL")
}
