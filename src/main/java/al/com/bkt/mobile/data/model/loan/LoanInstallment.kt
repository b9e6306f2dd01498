/*
 * Holds one loan installment's amounts, split into principal and interest, plus its payment date
 * as a string.
 */
package al.com.bkt.mobile.data.model.loan

data class LoanInstallment(
    val totalInstallment: Double,
    val paymentAmount: Double,
    val principal: Double,
    val interest: Double,
    val paymentDate: String
)
