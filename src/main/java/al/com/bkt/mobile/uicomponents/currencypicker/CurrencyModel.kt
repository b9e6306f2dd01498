/*
 * Immutable currency record, made Parcelable by Parcelize so it can travel in Bundles.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val code: String,
    val name: String,
    val imagePath: String
) : Parcelable
