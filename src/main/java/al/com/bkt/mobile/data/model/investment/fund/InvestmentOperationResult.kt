package al.com.bkt.mobile.data.model.investment.fund

/**
 * Outcome of an investment operation; referenceNumber identifies the booking.
 */
data class InvestmentOperationResult(
    val referenceNumber: String? = null
)
