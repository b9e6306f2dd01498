package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * The totals cover every unpaid fine, in unpaidFinesCurrency.
 */
data class TrafficFinesResponse(
    val fines: List<TrafficFine>,
    val totalNumberOfUnpaidFines: Int?,
    val totalAmountOfUnpaidFines: Double?,
    val unpaidFinesCurrency: String?
)
