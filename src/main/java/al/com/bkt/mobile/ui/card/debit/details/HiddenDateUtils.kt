package al.com.bkt.mobile.ui.card.debit.details

import java.util.Calendar
import java.util.concurrent.TimeUnit

internal object HiddenDateUtils {
    /** Calendar days from [earlier]'s date to [later]'s, whatever the times of day: 1 for yesterday. */
    fun dayDifference(later: Calendar, earlier: Calendar): Int =
        Math.round((startOfDay(later) - startOfDay(earlier)) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()

    private fun startOfDay(time: Calendar): Long = (time.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
