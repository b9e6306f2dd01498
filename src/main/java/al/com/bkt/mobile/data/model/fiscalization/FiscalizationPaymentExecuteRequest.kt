package al.com.bkt.mobile.data.model.fiscalization

/**
 * Pays a fiscalized invoice from the customer's account to the seller's IBAN.
 */
data class FiscalizationPaymentExecuteRequest(
    val accountNumber: String,
    val useOverdraft: Boolean,
    val accountCurrency: String,
    val sellerNipt: String,
    val chargeOption: String,
    val iban: String,
    val eInvoiceAmount: Double,
    val eInvoiceCurrency: String,
    val eInvoiceFic: String,
    val accountBranch: String,
    val amount: Double,
    val description: String,
    val sellerName: String,
    val eInvoiceDateTime: String
)
