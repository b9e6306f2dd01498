package al.com.bkt.mobile.data.model.fiscalization

/**
 * Checks an invoice payment before it is made: the invoice amount (postal*), the debit account,
 * the amount to pay (creditAmount*) and whether the overdraft may be used (buyNow).
 */
data class ValidateAdditionalDataRequest(
    val postalValue: Double,
    val postalCurrency: String,
    val debitRecordNo: String,
    val debitBranch: String,
    val otp: String?,
    val creditAmountValue: Double,
    val creditAmountCurrency: String,
    val buyNow: Boolean,
    val creditAccountNo: String,
    val creditBranch: String,
    val invGenBy: String,
    val invNo: String?
)
