package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

/**
 * A Kosovo fine the customer paid.
 */
data class FineTransaction(
    val referenceNumber: String,
    val fineNumber: String,
    val amount: Double,
    val currency: String,
    val date: String
)
