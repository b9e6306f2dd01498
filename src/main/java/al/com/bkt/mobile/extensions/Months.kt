package al.com.bkt.mobile.extensions

import java.text.DateFormatSymbols

/**
 * The same symbols as getMonthsForDefaultLocale(), for callers that read it as a value.
 */
val monthsForDefaultLocale: DateFormatSymbols
    get() = getMonthsForDefaultLocale()
