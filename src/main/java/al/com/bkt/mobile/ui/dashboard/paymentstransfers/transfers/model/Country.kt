package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * A country to pick: its name, flag drawable and ISO code.
 */
data class Country(
    val name: String? = null,
    val icon: Int? = null,
    val code: String? = null
)
