/*
 * Lists the three exchange kinds, each pairing a short key with a subcategory code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model

enum class ExchangeType(val key: String, val subcategory: String) {
    BUY_FOREIGN_CURRENCY("BUY", "TRNEXCBUY"),
    SELL_FOREIGN_CURRENCY("SELL", "TRNEXCSELL"),
    CROSS_FOREIGN_CURRENCY("CROSS", "TRNEXCARB")
}
