/*
 * The Kosovo fines the customer paid; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

data class FineTransactionsResponse(
    val transactions: List<FineTransaction> = listOf()
)
