package al.com.bkt.mobile.ui.dashboard.cardless

/**
 * An account of the cardless flows. A semi-authenticated user's account comes with hashedNumber
 * and a masked number; once the clear number is fetched, number holds it and hashedNumber is null.
 */
data class CardlessAccountModel(
    var number: String,
    var hashedNumber: String?,
    val currency: String,
    val availableBalance: String?,
    val branch: String?,
    val type: String?,
    val description: String?,
    val iconUrl: String?
)
