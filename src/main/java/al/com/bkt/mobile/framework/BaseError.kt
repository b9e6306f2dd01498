/*
 * Carries an error's optional title resource, message, optional code and security flag as a
 * Parcelable for dialogs and bundles.
 */
package al.com.bkt.mobile.framework

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseError(
    @StringRes val errorTitle: Int? = null,
    val errorMessage: String,
    val errorCode: Int? = null,
    val securityError: Boolean = false
) : Parcelable
