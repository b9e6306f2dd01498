/*
 * Formats card data for display and connects DebitCardView to data binding. String extensions
 * group card numbers and expiry text through localized format resources, and a Double extension
 * builds the styled bonus-point text. Two binding adapters pass XML attribute values on to the
 * view's setters.
 */
@file:JvmName("DebitCardViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.dimenPixelSize

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import androidx.databinding.BindingAdapter

import al.com.bkt.localization.R as LocalizationR

/**
 * A 16-character string is split into characters 0-3, 4-7, 8-11 and 12-15 for visa_master_format;
 * any other length is returned unchanged.
 */
fun String.formatCardNumber(context: Context): String {
    return if (this.length == 16) {
        String.format(
            context.getString(LocalizationR.string.visa_master_format),
            this.slice(0..3),
            this.slice(4..7),
            this.slice(8..11),
            this.slice(12..15)
        )
    } else this
}

/**
 * Visa and MasterCard use the same 16-character grouping as the overload above; the type defaults
 * to Visa.
 */
fun String.formatCardNumber(context: Context, type: CardType = CardType.Visa): String {
    return if (type == CardType.Visa || type == CardType.MasterCard) {
        if (this.length != 16) {
            return this
        }

        String.format(
            context.getString(LocalizationR.string.visa_master_format),
            this.slice(0..3),
            this.slice(4..7),
            this.slice(8..11),
            this.slice(12..15)
        )
    } else if (type == CardType.AmericanExpress) {
        // American Express needs 15 characters split 4-6-5, for example 123456789012345 gives
        // 1234, 567890 and 12345; unknown types are returned unchanged.
        if (this.length != 15) {
            return this
        }

        String.format(
            context.getString(LocalizationR.string.amex_format),
            this.slice(0..3),
            this.slice(4..9),
            this.slice(10..14)
        )
    } else this
}

/**
 * A 4-character input is split into its first two and last two characters for valid_thru_format;
 * other lengths pass through unchanged.
 */
fun String.formatValidThru(context: Context): String {
    return if (this.length == 4) {
        String.format(
            context.resources.getString(LocalizationR.string.valid_thru_format),
            this.slice(0..1),
            this.slice(2..3)
        )
    } else this
}

/**
 * The string needs at least 12 characters or replaceRange throws; its length stays the same
 * because six characters replace six.
 */
fun String.maskMiddle(): String = this.replaceRange(6, 12, "******")

fun Double.formatBonusText(context: Context): SpannableString {

    val symbolizedAmount = SpannableString(
        context.localizedText(
            LocalizationR.string.bonus_point_format,
            replacementList = listOf("bonusPoint" to this.toString())
        )
    )

    // Both spans cover as many leading characters as the number's toString has, for example 12.5
    // gives 4 and 100.0 gives 5.
    symbolizedAmount.setSpan(
        AbsoluteSizeSpan(context.dimenPixelSize(R.dimen.text_body)),
        0,
        this.toString().length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    symbolizedAmount.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        this.toString().length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return symbolizedAmount
}

/**
 * This maps the imageUrl binding attribute to setBackgroundImage.
 */
@BindingAdapter("imageUrl")
fun DebitCardView.loadBackgroundImage(url: String) {
    this.setBackgroundImage(url)
}

/**
 * This maps the cardInfo binding attribute to setCardInfo.
 */
@BindingAdapter("cardInfo")
fun DebitCardView.setCardItem(item: CardItem) {
    item.let { this.setCardInfo(it) }
}
