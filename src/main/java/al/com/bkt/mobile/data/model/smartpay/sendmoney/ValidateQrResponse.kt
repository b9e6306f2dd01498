package al.com.bkt.mobile.data.model.smartpay.sendmoney

/**
 * customerImage tells whether the payee has subscribed to show his picture to payers.
 */
data class ValidateQrResponse(
    val qr: ValidatedQr,
    val customerImage: Boolean
)
