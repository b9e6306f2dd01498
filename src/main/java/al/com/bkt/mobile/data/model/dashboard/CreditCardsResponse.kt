/*
 * Wraps a list of credit cards, which defaults to an empty list when none is given.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreditCardsResponse(
    var creditCards: List<CreditCard> = listOf()
)
