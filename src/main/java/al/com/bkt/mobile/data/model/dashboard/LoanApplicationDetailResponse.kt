/*
 * One digital-loan application, or null; the field defaults to null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanApplicationDetailResponse(
    val application: DigitalLoanApplication? = null
)
