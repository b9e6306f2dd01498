/*
 * Holds four rate and commission figures as strings, so any arithmetic needs parsing first.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class InterestRatesResponse(
    val annualInterestRate: String,
    val monthlyInterestRate: String,
    val annualCommission: String,
    val effectiveInterestRate: String,
)
