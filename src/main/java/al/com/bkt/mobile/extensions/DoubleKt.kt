/*
 * Formats Double amounts as locale-aware money strings and binds them to TextViews and
 * AppKeyValueViews through data-binding adapters. Most paths go through
 * toMoneyFormatWithoutCurrency, then append a currency code; the resize variants wrap that in a
 * SpannableString that shrinks the fraction. Signed adapters drop the minus and show direction by
 * colour and a leading plus.
 */
@file:JvmName("DoubleKt")

package al.com.bkt.mobile.extensions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.uicomponents.AppKeyValueView
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.seldalia.uicomponents.extension.getCurrentLocale
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.absoluteValue

/**
 * Uses the grouping flag and the default locale of String.format, so 1234.5.format(2) gives
 * 1,234.50 under an English locale.
 */
fun Double.format(digits: Int) = "%#,.${digits}f".format(this)

fun Double?.orEmptyString(): String = this?.toString() ?: ""

// Amount + currency => 454 Leke
@BindingAdapter(requireAll = true, value = ["amount", "currency"])
fun TextView.setAmount(
    amount: Double,
    currency: String? = ""
) {
    text = amount.toMoneyFormat(context, currency)
}

@BindingAdapter(requireAll = true, value = ["resizeRatio", "amount", "currency"])
fun TextView.setAmountExponentResize(
    resizeRatio: Float,
    amount: Double,
    currency: String?
) {
    text = amount.toMoneyFormatExponentResize(context, currency.orEmpty(), resizeRatio)
}

// My balance is: 94,672.30 Leke
@BindingAdapter(requireAll = true, value = ["format", "amount", "currency"])
fun TextView.setFormattedAmount(
    format: String,
    amount: Double,
    currency: String
) {
    // Passes no resource id, so the text comes from format itself, with the placeholder named
    // balance replaced by the money string.
    text = context.localizedText(
        null,
        format,
        listOf("balance" to amount.toMoneyFormat(context, currency))
    )
}

// + 40 ALL
@BindingAdapter(requireAll = false, value = ["signedAmount", "signedCurrency", "type"])
fun TextView.setSignedAmount(
    amount: Double?,
    currency: String?,
    type: String?
) {
    // A null amount leaves the current text and colour as they were.
    amount?.let {
        var amountString = it.absoluteValue.toMoneyFormat(context, currency.orEmpty())
        // Only type C shows as a credit in green with a plus; any other type, null included, shows
        // dark indigo with the minus removed, so -40 with type D reads 40 ALL.
        if (type == "C") {
            setTextColor(context.color(R.color.mossy_green))
            amountString = "+ $amountString"
        } else {
            setTextColor(context.color(R.color.dark_indigo))
        }

        text = amountString
    }
}

// + 40 ALL
@BindingAdapter(
    requireAll = false, value = [
        "signedAmount",
        "signedCurrency",
        "type",
        "resizeRatio"
    ]
)
fun TextView.setSignedAmountExponentResize(
    amount: Double?,
    currency: String?,
    type: String?,
    resizeRatio: Float
) {
    amount?.let {
        val amountString = if (type == "C") {
            setTextColor(context.color(R.color.mossy_green))
            TextUtils.concat("+ ", it.absoluteValue.toMoneyFormatExponentResize(context, currency.orEmpty(), resizeRatio))
        } else {
            setTextColor(context.color(R.color.dark_indigo))
            it.absoluteValue.toMoneyFormatExponentResize(context, currency.orEmpty(), resizeRatio)
        }

        // A layout that sets no resizeRatio passes 0; the amount then keeps its full size.
        text = if (resizeRatio > 0f) amountString else amountString.toString()
    }
}

fun Int.toDays(context: Context): String {
    val daysStringRes: Int = al.com.bkt.localization.R.string.days_format
    return context.localizedText(
        daysStringRes,
        "days_format",
        listOf("day" to this.toString())
    )
}

/**
 * With digits set, the number uses format(digits); otherwise the locale currency pattern. A space
 * and the currency always follow, so a null or empty currency leaves a trailing space.
 */
fun Double.toMoneyFormat(context: Context, currency: String? = "", digits: Int? = null): String {
    return "${digits?.let {
        format(it)
    } ?: toMoneyFormatWithoutCurrency(context)} ${currency.orEmpty()}"
}

fun Double.toMoneyFormatExponentResize(
    context: Context,
    currency: String = "",
    resizeRatio: Float = 0.5f
): SpannableString {
    val amount = this.toMoneyFormatWithoutCurrency(context)
    var startIndex = 0

    // Resize the trailing digits together with the character just before them
    for (i in amount.length - 1 downTo 0) {
        if (!Character.isDigit(amount[i])) break
        startIndex = i - 1
    }

    return SpannableString("$amount $currency").apply {
        // An all-digit amount leaves startIndex at -1, which setSpan rejects; the catch then
        // returns the text without any span.
        try {
            setSpan(
                RelativeSizeSpan(resizeRatio),
                startIndex,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

/**
 * A null amount shows the placeholder ##.### followed by the currency instead of a number.
 */
fun Double?.toMoneyFormatWithEmpty(
    context: Context,
    currency: String? = "",
    digits: Int? = null
): String = this?.toMoneyFormat(context, currency, digits) ?: "##.### ${currency.orEmpty()}"

/**
 * Fraction digits follow the currency format of the locale from getCurrentLocale(context); the
 * symbols are blanked and set back because DecimalFormat hands out a copy.
 */
@Deprecated(message = "Use the extension in bktutil module")
fun Double.toMoneyFormatWithoutCurrency(context: Context): String =
    NumberFormat
        .getCurrencyInstance(getCurrentLocale(context))
        .apply {
            (this as DecimalFormat)
                .decimalFormatSymbols
                .apply {
                    currencySymbol = ""
                }
                .let { symbols ->
                    decimalFormatSymbols = symbols
                }
        }.format(this)

// +70 ALL
@BindingAdapter(requireAll = false, value = ["signedAmount", "signedCurrency"])
fun AppKeyValueView.setSignedAmount(
    amount: Double?,
    currency: String?
) {
    // Here the sign comes from the amount, not a type: below zero is dark indigo without a sign,
    // zero and above is green with a plus; colour goes in a span since setValueText takes only
    // text.
    amount?.let {
        val amountString = it.absoluteValue.toMoneyFormat(context, currency.orEmpty())
        val spannable = SpannableString(amountString)

        val amountWithSymbol = if (it < 0) {
            val color = context.color(R.color.dark_indigo)
            spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable
        } else {
            val color = context.color(R.color.mossy_green)
            spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextUtils.concat("+", spannable)
        }

        val valueString = amountWithSymbol
        setValueText(valueString)
    }
}
