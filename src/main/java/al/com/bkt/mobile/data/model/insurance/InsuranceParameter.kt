package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One question the insurer asks before quoting; id identifies it across products, code within one.
 * type says how it is answered (TEXT, DROPDOWN, DATE, CHECK); values are the choices of a
 * dropdown; regex validates a text answer.
 */
@Parcelize
data class InsuranceParameter(
    val id: String,
    val code: String,
    val label: String,
    val name: String,
    val type: String,
    val values: List<InsuranceParameterValue>? = null,
    val regex: String? = null,
    val isMasked: Boolean = false,
    val defaultValue: String? = null
) : Parcelable
