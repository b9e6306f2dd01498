/*
 * One statement option with a code, title, subtitle and a payment date kept as a String.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardStatementOption(
	val code: String,
	val title: String,
	val subtitle: String,
	val paymentDate: String,
)
