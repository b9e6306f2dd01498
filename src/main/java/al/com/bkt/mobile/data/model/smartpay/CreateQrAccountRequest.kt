package al.com.bkt.mobile.data.model.smartpay

/**
 * Opens a QR account (a QR code others pay into) over the customer account iban.
 */
data class CreateQrAccountRequest(
    val iban: String,
    val currency: String,
    val productType: String,
    val amount: String,
    val description: String,
    val client: String
)
