package al.com.bkt.mobile.data.model.smartpay.billpayment

/**
 * Pays a bill read from a QR code from the account accountNo.
 */
data class QrBillPaymentExecuteRequest(
    val branchCode: String,
    val accountCurrency: String,
    val accountNo: String,
    val paymentCurrency: String,
    val customerId: String,
    val customerName: String,
    val description: String?,
    val institutionId: String,
    val institutionName: String,
    val amount: Double,
    val dueDate: String,
    val transactionNumber: String,
    val transactionDate: String,
    val subscriberNumber: String?,
    val qrCodeId: String,
    val billPeriod: String?,
    val note: String?
)
