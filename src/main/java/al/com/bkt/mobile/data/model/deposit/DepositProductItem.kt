package al.com.bkt.mobile.data.model.deposit

/**
 * A deposit product as the server lists it. The minimum amounts are in the local and foreign
 * currencies; minAmountText is ready for display.
 */
data class DepositProductItem(
    val code: String,
    val name: String?,
    val minAmountText: String?,
    val localMinAmount: Double?,
    val foreignMinAmount: Double?,
    val rolloverFlag: Boolean?,
    val maturityDate: String?,
    val contractFileName: String?
)
