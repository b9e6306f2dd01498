/*
 * Holds the display text, image paths and document file names of one card type; it is parcelable
 * so it can be put in a Bundle.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardType(
    val type: String,
    val description: String,
    val defaultImagePath: String,
    val smallImagePath: String,
    val bigImagePath: String,
    val detailsFileName: String,
    val bonusFileName: String,
    val comissionsFileName: String,
    val conditionsFileName: String
) : Parcelable
