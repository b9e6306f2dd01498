package al.com.bkt.mobile.data.model.payment.mobilerecharge

/**
 * Institution types of top-ups; type is the value sent to the gateway.
 */
enum class RechargeEnums(val type: String) {
    MOBILE_INSTITUTION("MOBILE"),
    TV_INSTITUTION("PAYTV")
}
