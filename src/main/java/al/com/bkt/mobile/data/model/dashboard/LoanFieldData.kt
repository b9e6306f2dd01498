package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a digital-loan lookup list: code is sent back, value is shown.
 */
@Parcelize
data class LoanFieldData(
    val code: String? = null,
    val value: String? = null
) : Parcelable
