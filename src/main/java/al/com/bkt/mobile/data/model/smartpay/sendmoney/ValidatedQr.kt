package al.com.bkt.mobile.data.model.smartpay.sendmoney

/**
 * What a scanned QR code says: who is paid (fullName, iban, customerNumber or merchantId), how much,
 * and for a bill its lines and data.
 */
data class ValidatedQr(
    val type: String?,
    val amount: Double?,
    val currency: String?,
    val fullName: String?,
    val iban: String?,
    val customerNumber: String?,
    val referenceId: String?,
    val merchantId: String?,
    val additionalData: Map<String, String>?,
    val displayData: Map<String, String>?,
    val items: List<ValidatedQrItem>?,
    val bktCustomer: Boolean,
    val allowesCustomer: Boolean
)
