/*
 * A card's past statements; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreditCardStatementListResponse(
    val statements: List<CreditCardStatement> = listOf()
)
