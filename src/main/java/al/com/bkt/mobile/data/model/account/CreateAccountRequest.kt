package al.com.bkt.mobile.data.model.account

/**
 * Opens a current account. accountType is "U" for current accounts.
 */
data class CreateAccountRequest(
    val name: String,
    val currency: String,
    val accountType: String,
    val statementOption: Boolean,
    val statementFrequency: String?,
    val statementPeriodStart: Int?,
    val statementEmail: String?,
    val iconName: String?
)
