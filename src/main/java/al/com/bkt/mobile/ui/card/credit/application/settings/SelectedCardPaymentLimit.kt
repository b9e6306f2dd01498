/*
 * Parcelable code, name and description of a chosen payment limit, so it can be passed in bundles.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardPaymentLimit(
    val code: String,
    val name: String,
    val description: String
) : Parcelable
