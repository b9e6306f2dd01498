/*
 * Filter criteria for fetching a loan's installments, keyed by the loan reference number.
 */
package al.com.bkt.mobile.data.model.loan

data class LoanInstallmentsRequest(
    val referenceNumber: String,
    val unpaid: Boolean = true,
    var fromAmount: Double? = null,
    var toAmount: Double? = null,
    var fromDate: String? = null,
    var toDate: String? = null
)
