/*
 * Describes where a transaction came from, as a Parcelable. Only the image resource id may be
 * null.
 */
package al.com.bkt.mobile.ui.card.transaction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TransactionFromInfo(
    val fromTitle: String,
    val fromDescription: String,
    val fromImagePath: String,
    val fromImageResource: Int?
) : Parcelable
