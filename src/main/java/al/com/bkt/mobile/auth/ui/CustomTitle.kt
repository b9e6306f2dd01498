/*
 * Parcelable title text and optional drawable id that LoginActivity receives as an intent extra;
 * either field may be null.
 */
package al.com.bkt.mobile.auth.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomTitle(
    val title: String? = null,
    @DrawableRes
    val iconDrawableId: Int? = null
) : Parcelable
