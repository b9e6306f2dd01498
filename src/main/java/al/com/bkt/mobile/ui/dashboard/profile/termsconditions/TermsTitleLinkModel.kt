/*
 * Parcelable pair of a display title and the URL it opens.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TermsTitleLinkModel(
    val title: String,
    val link: String
) : Parcelable
