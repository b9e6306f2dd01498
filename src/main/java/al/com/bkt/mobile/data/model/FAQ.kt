/*
 * A question with its answer, Parcelable for passing between screens; order defaults to 0.
 */
package al.com.bkt.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQ(
    val question: String?,
    val answer: String?,
    val order: Int = 0
) : Parcelable
