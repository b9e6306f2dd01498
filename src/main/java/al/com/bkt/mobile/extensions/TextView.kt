package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.bktutil.Constants
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/**
 * Shows an account number grouped in fours, as an IBAN is written.
 */
@BindingAdapter("accountNumberAsIban")
fun TextView.formatAsIban(accountNumber: String?) {
    text = accountNumber?.groupInFour().orEmpty()
}

/**
 * An Albanian mobile number as "+355 69 123 4567", whether it was stored as "0691234567",
 * "355691234567" or "+355691234567". Numbers of other countries are shown as given.
 */
@BindingAdapter(value = ["mobileNumber", "mobileCountry"], requireAll = false)
fun TextView.formatAsMobileNo(number: String?, country: String? = "AL") {
    val raw = number.orEmpty()
    if ((country ?: "AL") != "AL") {
        text = raw
        return
    }
    var digits = raw.filter { it.isDigit() }
    if (digits.startsWith("355")) digits = digits.removePrefix("355")
    digits = digits.removePrefix("0")
    text = if (digits.length == Constants.MOBILE_NUMBER_LENGTH_ALBANIA) {
        "+355 ${digits.substring(0, 2)} ${digits.substring(2, 5)} ${digits.substring(5)}"
    } else {
        raw
    }
}

/**
 * [format] holds one %s for the last four digits of the card, e.g. "**** **** **** %s".
 */
@BindingAdapter(value = ["maskFormat", "cardNo"])
fun TextView.maskCardNo(format: String, cardNo: String?) {
    text = String.format(format, cardNo.orEmpty().takeLast(4))
}

/**
 * The given parts that are not blank, joined with " | ".
 */
@BindingAdapter(value = ["firstPart", "secondPart", "thirdPart"], requireAll = false)
fun TextView.separateWithPipes(first: String?, second: String?, third: String?) {
    text = listOf(first, second, third).filter { !it.isNullOrBlank() }.joinToString(" | ")
}

fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Counts the amount up from zero, shown as money in [currency].
 */
fun TextView.displayMoneyWithAnimation(amount: Double, currency: String) {
    ValueAnimator.ofFloat(0f, amount.toFloat()).apply {
        duration = MONEY_ANIMATION_DURATION
        addUpdateListener {
            val value = if (it.animatedFraction >= 1f) amount else (it.animatedValue as Float).toDouble()
            text = value.toMoneyFormat(context, currency)
        }
        start()
    }
}

private const val MONEY_ANIMATION_DURATION = 800L
