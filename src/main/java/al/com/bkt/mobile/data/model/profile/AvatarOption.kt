package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A ready-made avatar the user can take as profile picture: name identifies it in the upload.
 */
@Parcelize
data class AvatarOption(
    val name: String,
    val bigImagePath: String?
) : Parcelable
