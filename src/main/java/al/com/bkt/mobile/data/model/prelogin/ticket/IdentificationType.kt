package al.com.bkt.mobile.data.model.prelogin.ticket

/**
 * How a queue ticket holder is identified: by customer number, or by device id when no user is
 * saved.
 */
enum class IdentificationType(val code: String) {
    CUSTOMER_NUMBER("CUSTOMER_NUMBER"),
    DEVICE_ID("DEVICE_ID")
}
