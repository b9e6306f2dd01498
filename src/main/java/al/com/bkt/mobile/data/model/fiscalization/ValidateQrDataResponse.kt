package al.com.bkt.mobile.data.model.fiscalization

/**
 * The fiscalized invoice a scanned QR code points to: its seller and the seller's bank account,
 * its fiscal code (FIC), date and amount.
 */
data class ValidateQrDataResponse(
    val sellerName: String,
    val sellerNipt: String,
    val sellerIban: String,
    val sellerBnkCode: String,
    val sellerBnkName: String,
    val eInvoiceFic: String,
    val eInvoiceDateTime: String,
    val eInvoiceCurrency: String,
    val eInvoiceAmountText: String,
    val eInvoiceAmount: Double
)
