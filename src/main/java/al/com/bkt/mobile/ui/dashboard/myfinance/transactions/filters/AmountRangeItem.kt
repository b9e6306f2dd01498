/*
 * An amount range filter chip whose name is its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

data class AmountRangeItem(
    val name: String
) : FilterItem() {
    override fun toString() = name
}
