/*
 * Parcelable label and url pair that both template responses list as actions.
 */
package al.com.bkt.mobile.data.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    val label: String ,
    val url: String,
): Parcelable
