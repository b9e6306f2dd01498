/*
 * Parcelable title and user type used by the terms screen.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.auth.ui.UserType

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditionsModel(
    val title: String,
    val userType: UserType
) : Parcelable
