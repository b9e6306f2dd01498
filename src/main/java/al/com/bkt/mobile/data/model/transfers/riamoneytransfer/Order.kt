package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * A money transfer order received through the transfer network; processedStatus holds a
 * RiaProcessedStatus name.
 */
data class Order(
    val id: String?,
    val riaOrderNo: String?,
    val orderDate: String?,
    val description: String?,
    val beneFullName: String?,
    val beneAddress: String?,
    val beneCountry: String?,
    val beneCity: String?,
    val beneAmount: Double?,
    val beneCurrency: String?,
    val beneAccountNumber: String?,
    val branchCode: String?,
    val transferReason: String?,
    val processedStatus: String?
)
