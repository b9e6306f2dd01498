package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * One participant's share of a split bill: id is the participant's customer number.
 */
data class SplittedBill(
    val id: String,
    val amount: Double,
    val amountCurrency: String
)
