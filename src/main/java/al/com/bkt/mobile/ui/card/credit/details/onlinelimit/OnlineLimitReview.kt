/*
 * Parcelable holder for a card's name, number, owner, optional icon and limits, passable between
 * screens as one value.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineLimitReview(
    val cardName: String,
    val cardNo: String,
    val cardOwner: String,
    val cardIcon: String?,
    val totalLimit: String?,
    val actualLimit: Int
)
: Parcelable
