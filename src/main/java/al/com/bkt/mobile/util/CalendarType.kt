package al.com.bkt.mobile.util

import java.util.Calendar

/**
 * This is used to replace the constants defined in [Calendar]
 */
@JvmInline
value class CalendarType private constructor(val type: Int){
    /**
     * The private constructor limits values to these six Calendar field constants.
     */
    companion object{
        val YEAR = CalendarType(Calendar.YEAR)

        val MONTH = CalendarType(Calendar.MONTH)

        val DATE = CalendarType(Calendar.DATE)

        /**
         * Calendar.HOUR is the 12-hour clock field, not HOUR_OF_DAY.
         */
        val HOUR = CalendarType(Calendar.HOUR)

        val MINUTE = CalendarType(Calendar.MINUTE)

        val SECOND = CalendarType(Calendar.SECOND)
    }
}
