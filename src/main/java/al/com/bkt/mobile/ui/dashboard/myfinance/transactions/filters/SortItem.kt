/*
 * Holds one sort choice (kind and direction) with its selection flag, and can be parcelled.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItem(
    val kind: SortKind,
    val direction: SortDirection,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Any direction other than ASCENDING produces the ",DESC" suffix.
     */
    override fun toString(): String {
        return if (direction == SortDirection.ASCENDING) {
            kind.toString() + ",ASC"
        } else {
            kind.toString() + ",DESC"
        }
    }
}
