package al.com.bkt.mobile.data.account.model

/**
 * An account as the account module hands it to screens.
 */
data class Account(
    val number: String?,
    val branch: String?,
    val iban: String?,
    val description: String?,
    val currency: String?,
    val availableBalance: Double?,
    val mediumIconUrl: String?
)
