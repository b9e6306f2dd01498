/*
 * A parcelable category filter chip with an icon and a mutable selection; its name is its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    val name: String,
    val icon: Int,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    override fun toString() = name
}
