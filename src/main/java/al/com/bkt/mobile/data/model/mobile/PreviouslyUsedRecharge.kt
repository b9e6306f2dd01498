package al.com.bkt.mobile.data.model.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * contractNo is set only for pay-TV recharges.
 */
@Parcelize
data class PreviouslyUsedRecharge(
    val name: String,
    val imageUrl: String?,
    val phone: String,
    val contractNo: String = ""
) : Parcelable
