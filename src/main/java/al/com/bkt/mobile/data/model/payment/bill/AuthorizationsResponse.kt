/*
 * The customer's direct-debit authorizations; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class AuthorizationsResponse(
    val authorizations: List<Authorization> = listOf()
)
