package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A person's picture: userImageUrl (a photo the user uploaded) when present, else an avatar in
 * one of three sizes.
 */
@Parcelize
data class ImagePath(
    val userImageUrl: String?,
    val bigImagePath: String?,
    val mediumImagePath: String?,
    val smallImagePath: String?
) : Parcelable
