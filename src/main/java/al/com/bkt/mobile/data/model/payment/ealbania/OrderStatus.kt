package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * code is "0".."3" or the status name (see the screens' Status enum).
 */
data class OrderStatus(
    val code: String?,
    val description: String?
)
