/*
 * Immutable value holder whose fields are all required and non-null: string identifiers, a Double
 * balance and three icon URL strings.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardAccount(
    val number: String,
    val branch: String,
    val customerNumber: String,
    val currency: String,
    val description: String,
    val iban: String,
    val availableBalance: Double,
    val smallIconUrl: String,
    val mediumIconUrl: String,
    val bigIconUrl: String
)
