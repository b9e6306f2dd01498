package al.com.bkt.mobile.extensions

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Month names in Albanian, capitalised as the app shows them.
 */
val monthsInAlbania: Array<String> = arrayOf(
    "Janar", "Shkurt", "Mars", "Prill", "Maj", "Qershor",
    "Korrik", "Gusht", "Shtator", "Tetor", "Nëntor", "Dhjetor"
)

/**
 * The locale the app currently runs in (BaseActivity sets it as the default).
 */
val currentLocale: Locale
    get() = Locale.getDefault()

val Context.currentLocale: Locale
    get() = resources.configuration.locales[0] ?: Locale.getDefault()

/**
 * Date symbols of the current locale; in Albanian the month names are the app's own.
 */
fun getMonthsForDefaultLocale(): DateFormatSymbols {
    val symbols = DateFormatSymbols(Locale.getDefault())
    if (Locale.getDefault().language == "sq") {
        symbols.months = monthsInAlbania
    }
    return symbols
}

/**
 * The name of next month, e.g. "June" in May.
 */
val nextMonthName: String
    get() {
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        return getMonthsForDefaultLocale().months[next.get(Calendar.MONTH)]
    }
