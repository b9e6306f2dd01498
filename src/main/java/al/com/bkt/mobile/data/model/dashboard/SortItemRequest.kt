/*
 * Pairs a sort kind with a direction and a mutable selected flag.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItemRequest(
    val kind: SortKindRequest,
    val direction: SortDirectionRequest,
    var isSelected: Boolean
) : Parcelable {
    override fun toString(): String {
        // Any direction other than ASCENDING yields DESC; if kind prints as X, descending gives
        // X,DESC.
        return if (direction == SortDirectionRequest.ASCENDING) "${kind},ASC"
        else "${kind},DESC"
    }
}
