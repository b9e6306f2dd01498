/*
 * A university tuition can be paid to; institutionId identifies it, image may be null, and it is
 * Parcelable for passing between screens.
 */
package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class University(
    val institutionId: String,
    val universityName: String,
    val image: String?
) : Parcelable
