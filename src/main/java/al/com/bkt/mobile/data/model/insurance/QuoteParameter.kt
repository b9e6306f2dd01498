package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One answered insurance parameter: value is what is sent, shownValue (for choices) what the user
 * saw.
 */
@Parcelize
data class QuoteParameter(
    val code: String,
    val label: String,
    val name: String,
    val value: String,
    val shownValue: String? = null
) : Parcelable
