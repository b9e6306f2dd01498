package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only name, imageUrl and imageId lack defaults; Parcelize generates the parceling.
 */
@Parcelize
data class User(
    val name: String,
    val imageUrl: String,
    val imageId: Int,
    val phone: String = "",
    val email: String = "",
    val address: String = "",
    val usePhotoInTransactionDetails: Boolean = false,
): Parcelable
