package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One choice of a dropdown: code is sent, name shown. Parcelable, as the dropdown picker's items are.
 */
@Parcelize
data class Option(
    val code: String,
    val name: String
) : Parcelable
