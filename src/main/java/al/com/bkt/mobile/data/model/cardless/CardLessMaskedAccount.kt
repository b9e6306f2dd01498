package al.com.bkt.mobile.data.model.cardless

/**
 * An account as a semi-authenticated user sees it: the number is masked and hashedNumber stands
 * in for it in requests.
 */
data class CardLessMaskedAccount(
    val maskedNumber: String,
    val hashedNumber: String,
    val currency: String,
    val branch: String?,
    val type: String?,
    val description: String?,
    val mediumIconUrl: String?
)
