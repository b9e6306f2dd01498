/*
 * Parcelable pre-login button holding a label, an icon drawable and its button type.
 */
package al.com.bkt.mobile.ui.prelogin

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreLoginButtonModel(
    val text: String,
    @DrawableRes val iconResId: Int,
    val type: PreLoginButtonType
) : Parcelable
