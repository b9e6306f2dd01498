package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a RadioButtonsGroupView: the [code] sent on, the [value] shown.
 */
@Parcelize
data class Option(val code: String, val value: String) : Parcelable
