/*
 * Parcelable code and name of a chosen payment mode, so it can be passed in bundles.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardPaymentMode(
    val code: String,
    val name: String
) : Parcelable
