package al.com.bkt.mobile.data.model.assetsandliabilities

/**
 * The customer's assets by category, in currency. A category still being calculated is null.
 */
data class AssetsResponse(
    val assets: Double? = null,
    val currency: String? = null,
    val account: AssetsAndLiabilitiesItem? = null,
    val savingAccount: AssetsAndLiabilitiesItem? = null,
    val deposit: AssetsAndLiabilitiesItem? = null,
    val treasuryBill: AssetsAndLiabilitiesItem? = null,
    val governmentBond: AssetsAndLiabilitiesItem? = null,
    val investment: AssetsAndLiabilitiesItem? = null
)
