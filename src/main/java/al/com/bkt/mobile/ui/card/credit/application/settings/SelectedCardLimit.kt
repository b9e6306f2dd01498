/*
 * Parcelable pair of a chosen card limit amount and its currency, so it can pass through bundles.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardLimit(
    val amount: Double,
    val currency: String
) : Parcelable
