/*
 * One choice of a dropdown InsuranceParameter, keyed by code, labelled by name.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceParameterValue(
    val code: String,
    val name: String
) : Parcelable
