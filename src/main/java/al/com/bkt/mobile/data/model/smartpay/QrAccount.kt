package al.com.bkt.mobile.data.model.smartpay

/**
 * A QR account: qr is the code payers scan, additionalData the text encoded with it.
 */
data class QrAccount(
    val id: String?,
    val qr: String?,
    val iban: String?,
    val description: String?,
    val currency: String?,
    val additionalData: String?,
    val createdOn: String?,
    val smallIconUrl: String? = null,
    val mediumIconUrl: String? = null,
    val bigIconUrl: String? = null,
    val name: String? = null,
    val surname: String? = null
)
