package al.com.bkt.mobile.data.model.assetsandliabilities

/**
 * One category of assets or liabilities: its amount and its share of the total in percent.
 */
data class AssetsAndLiabilitiesItem(
    val amount: Double? = null,
    val percentage: Double? = null
)
