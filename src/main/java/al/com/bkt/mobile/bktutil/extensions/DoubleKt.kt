package al.com.bkt.mobile.bktutil.extensions

import android.content.Context
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Fun to format double with given digits
 * @param digits digits to be returned
 */
fun Double.format(digits: Int) = "%#,.${digits}f".format(this)

/**
 * Fun to to format double with money format
 * @param context context used to find the current locale
 * @param currency currency label
 * @param digits digits to be returned
 */
fun Double.toMoneyFormat(context: Context, currency: String? = "", digits: Int? = null): String {
    // Without digits the amount follows the context locale. With digits it uses format, which
    // follows the default locale. Example: 1234.5 with digits 2 and "ALL" gives "1,234.50 ALL".
    val amount = when (digits) {
        null -> this.toMoneyFormatWithoutCurrency(context)
        else -> this.format(digits)
    }
    return "$amount $currency"
}

/**
 * Fun to to format double with money format
 * @param context context used to find the current locale
 */
fun Double.toMoneyFormatWithoutCurrency(context: Context): String {
    val nf = NumberFormat.getCurrencyInstance(context.getCurrentLocale())
    // The cast assumes the currency instance is a DecimalFormat. Blanking the symbol keeps the
    // locale's grouping, decimals and sign.
    val decimalFormatSymbols = (nf as DecimalFormat).decimalFormatSymbols.apply {
        currencySymbol = ""
    }
    nf.decimalFormatSymbols = decimalFormatSymbols
    return nf.format(this)
}
