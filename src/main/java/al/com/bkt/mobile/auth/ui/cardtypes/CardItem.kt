package al.com.bkt.mobile.auth.ui.cardtypes

/**
 * A card product the customer can identify with; type "D" is a debit card.
 */
data class CardItem(
    val code: String,
    val name: String,
    val type: String,
    val smallImagePath: String?,
    val bigImagePath: String?
) : Card(1)
