/*
 * A parcelable set of three optional image strings for small, medium and big sizes, any of which
 * may be null.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUrl(
    val smallImage: String?,
    val mediumImage: String?,
    val bigImage: String?,
) : Parcelable
