/*
 * Wraps statementOptions, a List of CreditCardStatementOption values that keeps their order.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationCardStatementsResponse(
    val statementOptions: List<CreditCardStatementOption>
)
