package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * An order found by its PIN, with its sender (cust*) and the amount to receive.
 */
data class SearchOrderResponse(
    val transRefId: String?,
    val orderNo: String?,
    val orderDate: String?,
    val custNameFirst: String?,
    val custNameLast: String?,
    val custTelNo: String?,
    val custCountry: String?,
    val custCity: String?,
    val beneAmount: Double?,
    val beneCurrency: String?,
    val transferReason: String?
)
