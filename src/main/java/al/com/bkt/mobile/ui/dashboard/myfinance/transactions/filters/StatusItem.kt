/*
 * Describes one status filter: Int icon and background values, a name and a selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusItem(
    val icon: Int,
    val background: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    /**
     * Only name is returned, so text built from this item shows just the name.
     */
    override fun toString(): String {
        return name
    }
}
