package al.com.bkt.mobile.ui.card.credit.application.cardtypes

/**
 * A credit card type as the card type list shows it: its type code, name and picture.
 */
data class CreditCardTypeModel(
    val type: String,
    val description: String,
    val imagePath: String?
)
