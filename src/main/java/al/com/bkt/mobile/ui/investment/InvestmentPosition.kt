package al.com.bkt.mobile.ui.investment

/**
 * An investment account position: its balance in the account's base currency.
 */
data class InvestmentPosition(
    val amount: Double,
    val currency: String
)
