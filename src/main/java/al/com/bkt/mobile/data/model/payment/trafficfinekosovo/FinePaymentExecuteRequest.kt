package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

/**
 * amount is the fine's amount and totalAmount what is debited (the same for Kosovo fines).
 */
data class FinePaymentExecuteRequest(
    val fineNumber: String,
    val incidentDate: String,
    val amount: Double,
    val currency: String,
    val totalAmount: Double,
    val description: String,
    val accountNumber: String,
    val accountBranch: String
)
