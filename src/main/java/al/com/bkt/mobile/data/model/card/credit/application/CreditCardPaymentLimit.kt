/*
 * One payment limit option with a name, code and description, none nullable.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardPaymentLimit(
	val name: String,
	val code: String,
	val description: String,
)
