/*
 * Carries a selected credit card's display text, limits, debts and image paths as one Parcelable
 * value, so it can travel in a Bundle or Intent and be rebuilt by the Parcelize-generated code.
 */
package al.com.bkt.mobile.ui.card.credit.model

import android.os.Parcelable
import android.text.SpannableString
import kotlinx.parcelize.Parcelize

/**
 * Only the first five fields must be passed; the money and image fields default to null and
 * description to an empty string.
 */
@Parcelize
data class SelectedCreditCardData(
    val cardName: String?,
    val cardHolder: String?,
    val cardNumber: String?,
    val fullCardNumber: String?,
    val customInfo: List<Pair<SpannableString, SpannableString>>?,
    val remainingLimit: Double? = null,
    val totalDebit: Double? = null,
    val remainingTotalDebit: Double? = null,
    val minimumAmount: Double? = null,
    val remainingMinimumAmount: Double? = null,
    val limitCurrency: String? = null,
    val creditCardDefaultIconPath: String? = null,
    val cardSmallImagePath: String? = null,
    val cardBigImagePath: String? = null,
    val description: String = ""
) : Parcelable
