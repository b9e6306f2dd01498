/*
 * Exercises AppDatePicker under the en-US locale, with single-day pickers built without attributes
 * and a period picker built with dateSelectionMode 2. Each test sets a selection, then reads the
 * shown text from txt_date_value. It reads what was reported through dateSelectionLiveData, a
 * listener, getUnformattedDate or getSelectionStart. A listener takes the place of the LiveData
 * for a single day but not for a period. Today and Tomorrow get a named prefix unless the date
 * summary is turned off.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The date field of the forms: what it shows and reports for a chosen day or period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class AppDatePickerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Midnight of the given day in the default time zone; month is zero-based, like the Calendar
     * constants passed in.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int): Long = Calendar.getInstance().apply {
        set(year, month, dayOfMonth, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Built from an attribute set carrying dateSelectionMode 2; the range test below relies on
     * this picker showing a period.
     */
    private fun periodPicker(): AppDatePicker = AppDatePicker(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.dateSelectionMode, "2").build()
    )

    private fun AppDatePicker.value(): String = findViewById<TextView>(R.id.txt_date_value).text.toString()

    @Test
    fun aSingleDayIsShownInFullUnlessItIsANamedDay() {
        val picker = AppDatePicker(context)
        val march5 = day(2020, Calendar.MARCH, 5)

        picker.setDateSelection(march5, march5)
        assertEquals("05 March, 2020", picker.value())
        assertEquals("05 March, 2020", picker.dateSelectionLiveData.value)

        val tomorrow = Tomorrow(context)
        picker.setDateSelection(tomorrow.getStartDate(), tomorrow.getEndDate())
        assertTrue(picker.value(), picker.value().startsWith("Tomorrow, "))
        // A named day leaves the year out of its text.
        assertTrue(picker.value(), !picker.value().contains(Calendar.getInstance().get(Calendar.YEAR).toString()))

        picker.setDisplayDateSummaryShown(false)
        picker.setDateSelection(tomorrow.getStartDate(), tomorrow.getEndDate())
        assertTrue(picker.value(), !picker.value().startsWith("Tomorrow"))
    }

    @Test
    fun aListenerReplacesTheLiveDataForSingleDays() {
        val picker = AppDatePicker(context)
        val heard = mutableListOf<String>()
        picker.setListener { heard += it }

        picker.setDateSelection(day(2021, Calendar.JANUARY, 31), day(2021, Calendar.JANUARY, 31))

        assertEquals(listOf("31 January, 2021"), heard)
        // The listener received the text, so the LiveData was never set.
        assertNull(picker.dateSelectionLiveData.value)
    }

    @Test
    fun aPeriodIsShownAsARangeAndAlwaysReportedThroughTheLiveData() {
        val picker = periodPicker()
        val heard = mutableListOf<String>()
        picker.setListener { heard += it }

        // The end is May 20 plus DAY_RANGE, and 3 is the index that getSelectedItemIndex returns
        // below.
        picker.setDateSelection(day(2022, Calendar.MAY, 2), day(2022, Calendar.MAY, 20) + DateSelectionView.DAY_RANGE, 3)

        assertEquals(picker.value(), picker.dateSelectionLiveData.value)
        assertTrue(picker.value(), picker.value().contains("02 May") && picker.value().contains("20 May, 2022"))
        // For a period the listener stays silent and only the LiveData reports the text.
        assertEquals(emptyList<String>(), heard)
        assertEquals(3, picker.getSelectedItemIndex())
        assertEquals(listOf(Date(day(2022, Calendar.MAY, 2)), Date(day(2022, Calendar.MAY, 20) + DateSelectionView.DAY_RANGE)), picker.getUnformattedDate())
    }

    @Test
    fun selectingTodayAndClearingGoBackToTheHint() {
        val picker = AppDatePicker(context)
        picker.setHintText("Choose a date")

        picker.selectToday(context)
        assertEquals(Today(context).getStartDate(), picker.getSelectionStart())
        assertTrue(picker.value(), picker.value().startsWith("Today, "))

        // Clearing brings back the hint text as the date and leaves no unformatted dates.
        picker.clearDateSelection()
        assertEquals("Choose a date", picker.getDate())
        assertEquals(emptyList<Date>(), picker.getUnformattedDate())
    }
}
