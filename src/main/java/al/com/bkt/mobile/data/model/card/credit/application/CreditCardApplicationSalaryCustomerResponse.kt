/*
 * Carries a salary-customer flag, salary account number and branch, salary amount and maximum
 * credit card limit, all non-null, with Double amounts.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationSalaryCustomerResponse(
    val salaryCustomer: Boolean,
    val salaryAccountNumber: String,
    val salaryAccountBranch: String,
    val salaryAmount: Double,
    val maximumCreditCardLimit: Double
)
