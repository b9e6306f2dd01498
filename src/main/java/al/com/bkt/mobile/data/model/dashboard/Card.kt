package al.com.bkt.mobile.data.model.dashboard

/**
 * A card product; type tells debit from credit cards.
 */
data class Card(
    val code: String,
    val name: String,
    val type: String,
    val smallImagePath: String?,
    val bigImagePath: String?
)
