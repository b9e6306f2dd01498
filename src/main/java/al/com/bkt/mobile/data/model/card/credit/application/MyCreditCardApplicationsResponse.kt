/*
 * Wraps the user's credit card applications as a non-nullable list of CreditCardApplication
 * entries.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class MyCreditCardApplicationsResponse(
    val creditCardApplications: List<CreditCardApplication>
)
