/*
 * Parcelable form field description whose mutable value starts empty and which is optional by
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MissingInformationInput(
    val code: String,
    val title: String,
    var value: String = "",
    val type: InformationInputType,
    val isOptional: Boolean = true
) : Parcelable
