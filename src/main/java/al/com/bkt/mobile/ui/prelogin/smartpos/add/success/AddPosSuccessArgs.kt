package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

/**
 * What the POS success screen shows: the QR of ticket id, a title, the business name and up to
 * three description lines, each with its text appearance.
 */
@Parcelize
data class AddPosSuccessArgs(
    val qr: String,
    val id: String,
    val title: String,
    val corpName: String,
    @StyleRes val titleStyle: Int,
    val description: String,
    @StyleRes val descriptionStyle: Int,
    val description2: String?,
    val description2Style: Long?,
    val description3: String?,
    val description3Style: Long?
) : Parcelable
