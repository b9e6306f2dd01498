/*
 * Drives a DateSelectionView through its days RecyclerView adapter as if the user tapped, then
 * reads the selection back as a start and end pair of epoch milliseconds. Each test builds a fresh
 * view from an attribute set that carries daySelectionMode and taps days of March 2024 in the
 * default time zone. The results are compared with pairs built by day(). A selection ends at a
 * day's midnight plus DateSelectionView.DAY_RANGE, so in these tests a range covers its last day
 * whole.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The calendar of the date dialogs: which days a tap selects, in single-day and in period mode,
 * and which taps the selectable range refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class DateSelectionViewTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Offset added to a day's midnight to get the selection end; the tests use it as given and
     * never depend on its value.
     */
    private val endOfDay = DateSelectionView.DAY_RANGE

    /**
     * Midnight of the given March 2024 day in the default time zone, with milliseconds zeroed too,
     * so the value compares equal with what a tap on that day selects.
     */
    private fun day(dayOfMonth: Int): Long = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, dayOfMonth, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun view(mode: Int): DateSelectionView {
        // The mode goes in as the string form of the integer: 1 is single-day mode and 2 is period
        // mode in these tests.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.daySelectionMode, mode.toString())
            .build()
        return DateSelectionView(context, attrs)
    }

    private fun DateSelectionView.tap(dayOfMonth: Int) {
        // Calls the adapter's click callback directly with a Day built from the label, the day's
        // midnight and true, bypassing the item views, so any refusal seen comes from the callback
        // itself.
        val adapter = findViewById<RecyclerView>(R.id.rv_days).adapter as DaysAdapter
        adapter.onItemClickListener(DateSelectionView.Day(dayOfMonth.toString(), day(dayOfMonth), true))
    }

    private fun DateSelectionView.selection() = getSelectedDateRange()

    @Test
    fun singleModeSelectsTheTappedDayWhole() {
        val view = view(1)

        view.tap(10)
        view.tap(14)

        // In single mode only the last tap counts: 10 is replaced by 14, and the range runs from
        // 14's midnight to 14 plus DAY_RANGE.
        assertEquals(day(14) to day(14) + endOfDay, view.selection())
    }

    @Test
    fun periodModeExtendsOutwardAndAlternatesInside() {
        val view = view(2)

        view.tap(10)
        assertEquals(day(10) to day(10) + endOfDay, view.selection())

        // A tap after the end moves the end and keeps the start.
        view.tap(20)
        assertEquals(day(10) to day(20) + endOfDay, view.selection())

        // A tap before the start moves the start and keeps the end.
        view.tap(5)
        assertEquals(day(5) to day(20) + endOfDay, view.selection())

        // the last tap set the start, so a tap inside sets the end
        view.tap(15)
        assertEquals(day(5) to day(15) + endOfDay, view.selection())

        // and then the next one inside sets the start
        view.tap(8)
        assertEquals(day(8) to day(15) + endOfDay, view.selection())
    }

    @Test
    fun tapsOutsideTheSelectableRangeAreIgnoredUntilTheRangeIsCleared() {
        val view = view(2)
        // Only days 10 to 20 accept taps; the message argument is not checked here.
        view.setRangeOfSelectableDate(day(10), day(20), "Pick a day in range")

        view.tap(9)
        view.tap(21)
        // Both refused taps lie one day outside either bound, and they leave no selection at all.
        assertEquals(null to null, view.selection())

        view.tap(20)
        // Day 20 is accepted, so the upper bound is inclusive, and a first tap selects that day
        // alone.
        assertEquals(day(20) to day(20) + endOfDay, view.selection())

        view.clearRangeOfSelectableDate()
        view.tap(25)
        // After clearing, day 25 extends the existing selection, as period mode does, instead of
        // starting over.
        assertEquals(day(20) to day(25) + endOfDay, view.selection())
    }

    @Test
    fun aDisabledCalendarIgnoresTapsAndClearingDropsTheSelection() {
        val view = view(2)
        // Set directly rather than by tap, with the end already including DAY_RANGE.
        view.setSelectedDateRange(day(3), day(6) + endOfDay)

        view.isEnabled = false
        view.tap(12)
        // With isEnabled false the tap on 12 leaves the range untouched.
        assertEquals(day(3) to day(6) + endOfDay, view.selection())

        view.clearSelection()
        assertEquals(null to null, view.selection())
    }
}
