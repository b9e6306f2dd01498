package al.com.bkt.mobile.data.model.smartpay.sendmoney

/**
 * A line of the bill a QR code carries.
 */
data class ValidatedQrItem(
    val name: String?,
    val quantity: Double,
    val amount: Double?,
    val unit: String?
)
