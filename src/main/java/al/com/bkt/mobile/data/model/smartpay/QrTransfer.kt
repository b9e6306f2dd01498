package al.com.bkt.mobile.data.model.smartpay

/**
 * A payment made through a QR code: the consumer (payer) scanned the code of the originator
 * (payee). The masked fields are the consumer name and IBAN as shown to the originator.
 */
data class QrTransfer(
    val id: String?,
    val type: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val clientIdentifier: String?,
    val consumerFullname: String?,
    val consumerFullnameMasked: String?,
    val consumerIban: String?,
    val consumerIbanMasked: String?,
    val originatorFullname: String?,
    val originatorIban: String?,
    val originatorCurrency: String?,
    val flexTransactionId: String?,
    val qrCreatedOn: String?,
    val createdOn: String?
)
