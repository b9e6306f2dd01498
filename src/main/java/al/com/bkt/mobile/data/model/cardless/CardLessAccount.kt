package al.com.bkt.mobile.data.model.cardless

/**
 * An account cardless withdrawals can be made from.
 */
data class CardLessAccount(
    val number: String,
    val currency: String,
    val availableBalance: Double,
    val branch: String?,
    val type: String?,
    val description: String?,
    val mediumIconUrl: String?
)
