package al.com.bkt.mobile.data.model.pushnotification

/**
 * Values of the Medium header, as they come in push data.
 */
enum class Medium(val medium: String) {
    RETAIL("RETAIL"),
    CORPORATE("CORP")
}
