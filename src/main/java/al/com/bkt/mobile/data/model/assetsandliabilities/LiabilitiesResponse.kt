package al.com.bkt.mobile.data.model.assetsandliabilities

/**
 * The customer's liabilities by category, in currency. A category still being calculated is null.
 */
data class LiabilitiesResponse(
    val liabilities: Double? = null,
    val currency: String? = null,
    val loan: AssetsAndLiabilitiesItem? = null,
    val creditCard: AssetsAndLiabilitiesItem? = null,
    val overdraft: AssetsAndLiabilitiesItem? = null
)
