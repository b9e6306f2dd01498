/*
 * Pairs a credit card number with a new automatic payment limit, both typed as strings.
 */
package al.com.bkt.mobile.data.model.card

data class CreditCardAutomaticPaymentRequest(
    val creditCardNumber: String,
    val newAutomaticPaymentLimit: String
)
