/*
 * Pairs the bill being split with the chosen contacts, and is parcelable so it can be put in a
 * Bundle.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitReviewModel(
    val billInformation: BillInformation,
    val participants: List<ContactSelectionModel>
) : Parcelable
