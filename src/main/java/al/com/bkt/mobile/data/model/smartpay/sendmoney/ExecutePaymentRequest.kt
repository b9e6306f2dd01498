/*
 * Gathers source account, destination, amount and product details for one payment execution
 * request.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

/**
 * Receiver NIPT and institution ID default to null, so callers may omit them.
 */
data class ExecutePaymentRequest(
    // FROM SECTION
    val fromAccountNumber: String,
    val fromCurrency: String,
    val fromBranchCode: String,

    // TO SECTION
    val toIban: String,
    val amount: Double,
    val currency: String,
    val useOverdraft: Boolean,
    val description: String,
    val referenceId: String,

    // PRODUCT SECTION
    val transactionType: String,
    val merchantId: String,
    val qrType: String,

    val receiverNipt: String? = null,
    val institutionId: String? = null
)
