/*
 * The customer's digital-loan applications; the list has no default value.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanApplicationResponse(
    val applications: List<DigitalLoanApplication>
)
