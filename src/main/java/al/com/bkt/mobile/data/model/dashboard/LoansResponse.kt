/*
 * The customer's loans; the list has no default value.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoansResponse(
    val loans: List<Loan>
)
