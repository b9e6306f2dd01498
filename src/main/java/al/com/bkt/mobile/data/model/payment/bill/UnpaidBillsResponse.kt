/*
 * The unpaid bills, a list that may be null, with their count and total amount.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class UnpaidBillsResponse(
    val unpaidBills: List<UnpaidBillDTO>?,
    val totalNumberOfBills: Int,
    val totalAmountOfBills: Double
)
