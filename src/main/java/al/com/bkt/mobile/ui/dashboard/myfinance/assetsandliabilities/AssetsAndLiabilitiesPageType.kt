package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

/**
 * The tab shown on the assets and liabilities screen.
 */
enum class AssetsAndLiabilitiesPageType {
    ASSETS,
    LIABILITIES
}
