/*
 * Holds one selectable transaction-type option, with an icon resource and a label.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeItem(
    val icon: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {

    /**
     * Returns only the label, leaving out the icon and the selection state.
     */
    override fun toString() = name
}
