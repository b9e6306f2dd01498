/*
 * Carries unpaid bills, their total debt and an authorization flag.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class UnpaidBillsByInstitutionResponse(
    val authorization: Boolean,
    val bills: List<UnpaidBillDTO>?,
    val totalDebt: Double
)
