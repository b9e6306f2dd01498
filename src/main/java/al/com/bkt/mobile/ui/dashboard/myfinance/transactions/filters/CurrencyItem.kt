/*
 * A parcelable currency filter chip with a flag and a mutable selection; its name is its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyItem(
    val flag: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    override fun toString() = name
}
