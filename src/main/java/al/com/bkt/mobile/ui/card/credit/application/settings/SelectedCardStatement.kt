/*
 * Parcelable holder for a statement option's code, name, description and payment date, so it can
 * be stored in a Bundle.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardStatement(
    val code: String,
    val name: String,
    val description: String,
    val paymentDate: String
) : Parcelable
