package al.com.bkt.mobile.data.model.payment.ealbania

/**
 * One liability of an order; its currency is the order's.
 */
data class PaymentDetail(
    val description: String?,
    val institutionIncomeCode: String?,
    val amount: Double?
)
