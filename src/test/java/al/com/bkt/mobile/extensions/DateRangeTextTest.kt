package al.com.bkt.mobile.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The date-range label of the filters and the timestamp formatter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class DateRangeTextTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var zone: TimeZone

    @Before
    fun useUtc() {
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun at(year: Int, month: Int, day: Int, hour: Int = 0): Long = Calendar.getInstance().apply {
        // clear() also zeroes the seconds and milliseconds, so the result falls exactly on the
        // given hour.
        clear()
        set(year, month, day, hour, 0)
    }.timeInMillis

    @Test
    fun aRangeWithinOneDayShowsOnlyTheStartDate() {
        val start = at(2024, Calendar.MARCH, 5)
        // 86,399,999 ms is one millisecond short of a day, so the end stays on the start's day and
        // only one date is shown.
        assertEquals("05 March, 2024", context.getDateRangeText(start, start + 86_399_999L))
    }

    @Test
    fun aFullDayOrMoreInOneYearShowsTheYearOnlyAtTheEnd() {
        val start = at(2024, Calendar.MARCH, 5)
        // Exactly 86,400,000 ms reaches the next midnight, which makes a two-day range; the shared
        // year is written once, at the end.
        assertEquals("05 March - 06 March, 2024", context.getDateRangeText(start, start + 86_400_000L))
    }

    @Test
    fun aRangeAcrossYearsShowsBothYears() {
        assertEquals("30 December, 2023 - 02 January, 2024",
            context.getDateRangeText(at(2023, Calendar.DECEMBER, 30), at(2024, Calendar.JANUARY, 2)))
    }

    @Test
    fun timestampsFormatInTheDefaultZoneAndBadPatternsGiveTheError() {
        assertEquals("1970-01-01 00:00", 0L.convertTimestampToDate("yyyy-MM-dd HH:mm"))
        // An invalid pattern does not throw; the exception's text comes back as the result.
        assertEquals(true, 0L.convertTimestampToDate("qq").contains("IllegalArgumentException"))
    }
}
