package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Kind of a treasury holding as the gateway names it: treasury bills or government bonds.
 */
enum class TreasuryType(val type: String) {
    TREASURY("TREASURY"),
    BONDS("BONDS")
}
