/*
 * Holds one credit card type as plain strings: its type, description, three image paths and four
 * file names.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardType(
    val type: String,
    val description: String,
    val defaultImagePath: String,
    val smallImagePath: String,
    val bigImagePath: String,
    val detailsFileName: String,
    val bonusFileName: String,
    val comissionsFileName: String,
    val conditionsFileName: String
)
