/*
 * Parcelable story record; @Parcelize generates the Parcel code, and duration defaults to 3000
 * when omitted.
 */
package al.com.bkt.mobile.ui.marketing.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryModel(
    val requestId:String,
    val name:String,
    val buttonTitle:String,
    val imageUrl:String,
    val duration: Long = 3000L
) : Parcelable
