package al.com.bkt.mobile.data.model.smartpay

/**
 * flexTransactionId is set once the payment of the QR has been booked.
 */
data class TransferDetailResponse(
    val flexTransactionId: String?
)
