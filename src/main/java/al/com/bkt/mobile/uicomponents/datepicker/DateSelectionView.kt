/*
 * Shows a month grid of days and lets the user pick one day or a period, keeping the selection as
 * a pair of epoch milliseconds. Month and year buttons change currentMonth and currentYear and
 * then call refreshDays. refreshDays rebuilds the whole list of Day items, including leading and
 * trailing days from the neighbouring months and margin cells, and asks getSelectionType how each
 * cell should be highlighted. Day clicks pass through the optional allowed range, then update
 * selectedStart and selectedEnd according to daySelectionMode, and refresh again. When only the
 * selection changed, the new list is compared with the cached one so that the adapter gets just
 * the changed positions.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.currentLocale
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.monthsInAlbania
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val btnNextMonth: ImageView
    private val txtMonth: TextView
    private val btnPrevMonth: ImageView
    private val btnNextYear: ImageView
    private val txtYear: TextView
    private val btnPrevYear: ImageView
    private val daysContainer: LinearLayout
    private val daysRecycler: RecyclerView
    private val months: List<String>
    private val firstDayInitials: List<Char>

    /**
     * selectedStart is local midnight of the first selected day and selectedEnd is the last
     * millisecond of the last one. Both are null when nothing is selected and are always set
     * together.
     */
    private var selectedStart: Long? = null
    private var selectedEnd: Long? = null
    private var currentYear: Int
    private var currentMonth: Int
    private var cachedMonth: Int = 0
    private var cachedYear: Int = 0
    /**
     * True when the last click moved the start, so that in period mode the next click inside the
     * period moves the end instead, and the reverse.
     */
    private var isSelectingStart = false
    /**
     * Click filter, inclusive at both ends. It is applied only when both bounds are set and never
     * changes how days are drawn.
     */
    private var rangeMin: Long? = null
    private var rangeMax: Long? = null
    private var outOfRangeMessage: String? = null
    /**
     * Kept so that a new out-of-range message cancels the one still showing, and so detaching can
     * cancel it.
     */
    private var rangeToast: Toast? = null

    private val daysAdapter = DaysAdapter()

    // 1 = single day selection, 2 = period selection
    private var daySelectionMode = 1
    /**
     * Together with cachedMonth and cachedYear, this is the last list handed to the adapter.
     * getChangedPositions diffs against it.
     */
    private var cachedDays: ArrayList<Day> = ArrayList()

    /**
     * Day.viewType values: a real day cell, the cell placed before each Sunday and the cell placed
     * after each Saturday.
     */
    companion object {
        const val VIEW_TYPE_DAY = 1
        const val VIEW_TYPE_START_MARGIN = 2
        const val VIEW_TYPE_END_MARGIN = 3

        // Offset from the start of a day to its last millisecond
        const val DAY_RANGE = 86399999L
    }

    init {
        inflate(context, R.layout.view_date_selection, this)
        orientation = VERTICAL
        btnNextMonth = findViewById(R.id.btn_increase_month)
        txtMonth = findViewById(R.id.txt_month)
        btnPrevMonth = findViewById(R.id.btn_decrease_month)
        btnNextYear = findViewById(R.id.btn_increase_year)
        txtYear = findViewById(R.id.txt_year)
        btnPrevYear = findViewById(R.id.btn_decrease_year)
        daysContainer = findViewById(R.id.days_container)
        daysRecycler = findViewById(R.id.rv_days)

        // Only a view built from XML can switch daySelectionMode. A view built in code stays in
        // single-day mode.
        attrs?.let { readAttributes(it) }

        val calendar = Calendar.getInstance()
        // Calendar.getDisplayNames maps each name to its month constant, so sorting by value
        // orders the names from January (0) to December (11).
        if (Locale.getDefault().language == "sq") {
            months = monthsInAlbania.toCollection(ArrayList())
        } else {
            months = calendar.getDisplayNames(Calendar.MONTH, Calendar.LONG, currentLocale)
                ?.entries
                ?.sortedBy { it.value }
                ?.map { it.key }
                ?: emptyList()
        }

        // Sorting by the DAY_OF_WEEK value puts Sunday (1) first. This matches the grid rows,
        // which always start on Sunday whatever the locale's first day of the week.
        firstDayInitials = calendar.getDisplayNames(Calendar.DAY_OF_WEEK, Calendar.SHORT, currentLocale)
            ?.entries
            ?.sortedBy { it.value }
            ?.map { it.key[0] }
            ?: emptyList()

        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH]

        // Must run after months, currentMonth and currentYear are assigned, because setUpViews
        // reads months[currentMonth].
        setUpViews()
        refreshDays(false)
    }

    /**
     * Uses the same weight of 1 as each weekday initial, so the header gives nine equal cells
     * lined up with the margin, seven days and margin of each grid row.
     */
    private fun createSpacer(): View {
        val v = View(context)
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f
        v.layoutParams = params
        return v
    }

    /**
     * A day cell and its margin cells are judged by exact millisecond equality. A day matches the
     * start when its midnight equals selectedStart, and it is the last day when midnight plus
     * DAY_RANGE equals selectedEnd. Any other cell is inside the period only if its whole day ends
     * before selectedEnd. Margins are highlighted only on the side facing the rest of the period.
     * Modes other than 1 or 2 give NONE.
     */
    private fun getSelectionType(calendar: Calendar, viewType: Int): SelectionType {
        val start = selectedStart
        val end = selectedEnd
        if (start == null || end == null) {
            return SelectionType.NONE
        }
        if (daySelectionMode == 1) {
            return if (calendar.timeInMillis == start && viewType == VIEW_TYPE_DAY) {
                SelectionType.ONLY_DAY
            } else {
                SelectionType.NONE
            }
        } else if (daySelectionMode == 2) {
            // For example, a period from the 3rd to the 5th: the 3rd is FIRST_DAY_OF_PERIOD and
            // its end margin is INSIDE_PERIOD, the 4th is INSIDE_PERIOD for all view types, and
            // the 5th is LAST_DAY_OF_PERIOD with an INSIDE_PERIOD start margin.
            if (start == calendar.timeInMillis) {
                if (calendar.timeInMillis + DAY_RANGE == end) {
                    return when (viewType) {
                        VIEW_TYPE_DAY -> SelectionType.ONLY_DAY
                        VIEW_TYPE_START_MARGIN -> SelectionType.NONE
                        VIEW_TYPE_END_MARGIN -> SelectionType.NONE
                        else -> throw IllegalArgumentException("Unsupported view type")
                    }
                } else {
                    return when (viewType) {
                        VIEW_TYPE_DAY -> SelectionType.FIRST_DAY_OF_PERIOD
                        VIEW_TYPE_START_MARGIN -> SelectionType.NONE
                        VIEW_TYPE_END_MARGIN -> SelectionType.INSIDE_PERIOD
                        else -> throw IllegalArgumentException("Unsupported view type")
                    }
                }
            } else if (start < calendar.timeInMillis) {
                if (calendar.timeInMillis + DAY_RANGE < end) {
                    return SelectionType.INSIDE_PERIOD
                }
                if (calendar.timeInMillis + DAY_RANGE == end) {
                    return when (viewType) {
                        VIEW_TYPE_DAY -> SelectionType.LAST_DAY_OF_PERIOD
                        VIEW_TYPE_START_MARGIN -> SelectionType.INSIDE_PERIOD
                        VIEW_TYPE_END_MARGIN -> SelectionType.NONE
                        else -> throw IllegalArgumentException("Unsupported view type")
                    }
                }
            }
        }
        return SelectionType.NONE
    }

    /**
     * Only a list for the same month and year with the same size can be compared position by
     * position. Day is a data class, so != compares every field. An empty result, whether the
     * month differs or nothing changed, leads refreshDays to a full setItems.
     */
    private fun getChangedPositions(daysArray: List<Day>): List<Int> {
        return if (daysArray.size == cachedDays.size && cachedMonth == currentMonth && cachedYear == currentYear) {
            val changes = mutableListOf<Int>()
            daysArray.forEachIndexed { position, day ->
                if (cachedDays[position] != day) {
                    changes.add(position)
                }
            }
            changes
        } else {
            emptyList()
        }
    }

    /**
     * Kotlin's indexed assignment calls Calendar.set(year, month, day, 0, 0, 0), which gives local
     * midnight. Calendar is lenient, so day 0 or a month of 12 roll over into the adjacent month.
     */
    private fun createCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar[year, month, day, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.DateSelectionView).run {
            daySelectionMode = getInteger(R.styleable.DateSelectionView_daySelectionMode, 1)
            recycle()
        }
    }

    private fun refreshDays(selectionChange: Boolean) {
        // 0 for a month starting on Sunday and 6 for one starting on Saturday.
        val firstDayWeekDiff = createCalendar(currentYear, currentMonth, 1)[Calendar.DAY_OF_WEEK] - 1
        // Day 0 of the next month is the last day of this one. For example, month 1 gives the 28th
        // or 29th of February.
        val lastDayMonthCalendar = createCalendar(currentYear, currentMonth + 1, 0)
        val lastDayMonth = lastDayMonthCalendar[Calendar.DAY_OF_MONTH]
        val lastDayWeekDiff = lastDayMonthCalendar[Calendar.DAY_OF_WEEK] - 1

        val daysArray = arrayListOf<Day>()

        val calendar = createCalendar(currentYear, currentMonth, 1)

        // The number of leading days from the previous month. A 1st on Wednesday gives a
        // difference of 3, so the days are 0, -1 and -2, which are Tuesday, Monday and Sunday. A
        // 1st on Sunday adds a full previous week (0 to -6) instead of none.
        val startRangeDay = if (firstDayWeekDiff != 0) -firstDayWeekDiff + 1 else -6
        for (day in 0 downTo startRangeDay) {
            // The three-argument set leaves the time of day at the midnight that createCalendar
            // set, so timeInMillis stays a day start.
            calendar[currentYear, currentMonth] = day
            val date = Day(calendar[Calendar.DAY_OF_MONTH].toString(), calendar.timeInMillis, false, selection = getSelectionType(calendar, VIEW_TYPE_DAY))
            // The days are walked backwards and inserted at the front. A Sunday's start margin is
            // therefore also inserted at index 0, just before it.
            daysArray.add(0, date)
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> daysArray.add(
                    0,
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_START_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
                // A Saturday can only be day 0, the first one processed, when the month starts on
                // Sunday. Appending its end margin at the end then places it right after that
                // Saturday.
                Calendar.SATURDAY -> daysArray.add(
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_END_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }
        // Days of the shown month are the only ones with isMemberOfSelectedMonth set to true, and
        // each week is wrapped in margins.
        for (day in 1..lastDayMonth) {
            calendar[currentYear, currentMonth] = day
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> daysArray.add(
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_START_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
            }
            daysArray.add(Day(calendar[Calendar.DAY_OF_MONTH].toString(), calendar.timeInMillis, true, selection = getSelectionType(calendar, VIEW_TYPE_DAY)))
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SATURDAY -> daysArray.add(
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_END_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }
        // Trailing days from the next month finish the last week. A month ending on Thursday
        // (difference 4) gets 2 days. One ending on Saturday gets a whole extra week of 7.
        // Together with the leading days, the list always covers whole weeks.
        val endRangeDay =
            if (lastDayWeekDiff == 6) {
                7
            } else {
                -lastDayWeekDiff + 6
            }
        for (day in 1..endRangeDay) {
            // currentMonth + 1 becomes 12 in December, which Calendar rolls over to January of the
            // next year.
            calendar[currentYear, currentMonth + 1] = day
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> daysArray.add(
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_START_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
            }
            val date = Day(calendar[Calendar.DAY_OF_MONTH].toString(), calendar.timeInMillis, false, selection = getSelectionType(calendar, VIEW_TYPE_DAY))
            daysArray.add(date)
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SATURDAY -> daysArray.add(
                    Day(
                        calendar[Calendar.DAY_OF_MONTH].toString(),
                        calendar.timeInMillis,
                        false,
                        VIEW_TYPE_END_MARGIN,
                        getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }

        // Navigation passes false and always replaces everything. Selection changes pass true and,
        // when possible, send only the positions that differ.
        if (selectionChange) {
            val changedPositions = getChangedPositions(daysArray)
            if (changedPositions.isEmpty()) {
                daysAdapter.setItems(daysArray)
            } else {
                daysAdapter.setItems(daysArray, changedPositions)
            }
        } else {
            daysAdapter.setItems(daysArray)
        }
        // The cache must be updated after the diff, because getChangedPositions compares against
        // the previous list.
        cachedDays = daysArray
        cachedMonth = currentMonth
        cachedYear = currentYear
    }

    /**
     * A one-day selection ends at startTime + DAY_RANGE. Setting isSelectingStart to true means
     * the next click inside the period in mode 2 moves the end.
     */
    private fun selectDay(startTime: Long) {
        selectedStart = startTime
        selectedEnd = startTime + DAY_RANGE
        isSelectingStart = true
        refreshDays(true)
    }

    private fun setUpViews() {
        txtMonth.text = months[currentMonth]
        // Month arrows wrap at the ends of months and carry into the year. The year arrows change
        // only the year and keep the month.
        btnNextMonth.setOnClickListener {
            currentMonth++
            if (currentMonth == months.size) {
                currentMonth = 0
                currentYear++
                txtYear.text = currentYear.toString()
            }
            txtMonth.text = months[currentMonth]
            refreshDays(false)
        }
        btnPrevMonth.setOnClickListener {
            currentMonth--
            if (currentMonth == -1) {
                currentMonth = months.size - 1
                currentYear--
                txtYear.text = currentYear.toString()
            }
            txtMonth.text = months[currentMonth]
            refreshDays(false)
        }

        txtYear.text = currentYear.toString()
        btnNextYear.setOnClickListener {
            currentYear++
            txtYear.text = currentYear.toString()
            refreshDays(false)
        }
        btnPrevYear.setOnClickListener {
            currentYear--
            txtYear.text = currentYear.toString()
            refreshDays(false)
        }

        // The header has a spacer, one initial per weekday starting with Sunday, and then another
        // spacer.
        daysContainer.addView(createSpacer())
        for (day in firstDayInitials) {
            daysContainer.addView(
                TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dimen(R.dimen.text_smaller_body))
                    setTextColor(context.color(R.color.dark_indigo))
                    alpha = 0.6f
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).apply { weight = 1f }
                    gravity = Gravity.CENTER
                    text = day.toString()
                }
            )
        }
        daysContainer.addView(createSpacer())

        daysRecycler.adapter = daysAdapter
        // Clicks are ignored while the view is disabled. Days outside the allowed range are
        // rejected, with a toast only if a message was given.
        daysAdapter.setOnItemClickListener { day ->
            if (!isEnabled) return@setOnItemClickListener
            val min = rangeMin
            val max = rangeMax
            if (min != null && max != null) {
                // day.time is the day's midnight, so a day counts as allowed only if its start
                // lies within rangeMin..rangeMax.
                if (day.time !in min..max) {
                    outOfRangeMessage?.let {
                        rangeToast?.cancel()
                        rangeToast = Toast.makeText(context, it, Toast.LENGTH_SHORT).apply {
                            show()
                        }
                    }
                    return@setOnItemClickListener
                }
            }
            // In single-day mode, every accepted click replaces the selection.
            if (daySelectionMode == 1) {
                selectDay(day.time)
            } else if (daySelectionMode == 2) {
                val start = selectedStart
                val end = selectedEnd

                if (start == null || end == null) {
                    selectDay(day.time)
                    return@setOnItemClickListener
                }
                // For example, after selecting the 10th, a click on the 15th extends the end. A
                // click on the 12th then moves the start, because the end was set last. A click on
                // the 13th after that moves the end to the 13th. Days before the start or after
                // the end always extend that side.
                if (day.time < start) {
                    selectedStart = day.time
                    isSelectingStart = true
                } else if (day.time > end) {
                    selectedEnd = day.time + DAY_RANGE
                    isSelectingStart = false
                } else {
                    if (isSelectingStart) {
                        selectedEnd = day.time + DAY_RANGE
                        isSelectingStart = false
                    } else {
                        selectedStart = day.time
                        isSelectingStart = true
                    }
                }
                refreshDays(true)
            }
        }
    }

    /**
     * Only clicks use the range, so no refresh is needed.
     */
    fun clearRangeOfSelectableDate() {
        rangeMin = null
        rangeMax = null
        outOfRangeMessage = null
    }

    /**
     * Besides dropping the selection, it jumps the grid back to the current month.
     */
    fun clearSelection() {
        selectedStart = null
        selectedEnd = null
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        txtYear.text = currentYear.toString()
        currentMonth = calendar[Calendar.MONTH]
        txtMonth.text = months[currentMonth]
        refreshDays(true)
    }

    /**
     * The end is the last millisecond of the last selected day. Both values are null when nothing
     * is selected.
     */
    fun getSelectedDateRange(): Pair<Long?, Long?> {
        return Pair(selectedStart, selectedEnd)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending out-of-range toast from staying on screen after the view is gone.
        rangeToast?.cancel()
    }

    /**
     * Dims the view and disables the navigation arrows. Day clicks are blocked by the isEnabled
     * check in the click listener.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
        btnPrevMonth.isEnabled = enabled
        btnNextMonth.isEnabled = enabled
        btnPrevYear.isEnabled = enabled
        btnNextYear.isEnabled = enabled
    }

    /**
     * Both bounds are epoch milliseconds, inclusive, and compared with the midnight of the clicked
     * day.
     */
    fun setRangeOfSelectableDate(startRange: Long, endRange: Long, outOfRangeMessage: String? = null) {
        rangeMin = startRange
        rangeMax = endRange
        this.outOfRangeMessage = outOfRangeMessage
    }

    /**
     * Highlighting uses exact equality, so start should be a local midnight and end should be a
     * day's midnight plus DAY_RANGE. The grid jumps to the month of start.
     */
    fun setSelectedDateRange(start: Long, end: Long) {
        selectedStart = start
        selectedEnd = end

        val calendar = Calendar.getInstance()
        calendar.time = Date(start)
        currentYear = calendar[Calendar.YEAR]
        txtYear.text = currentYear.toString()
        currentMonth = calendar[Calendar.MONTH]
        txtMonth.text = months[currentMonth]
        refreshDays(true)
    }

    /**
     * One grid cell. Margin cells carry the date of their neighbouring day so that
     * getSelectionType can judge them. Equality over all fields drives the diff in
     * getChangedPositions.
     */
    data class Day(
        val dayOfMonth: String,
        val time: Long,
        val isMemberOfSelectedMonth: Boolean,
        val viewType: Int = VIEW_TYPE_DAY,
        val selection: SelectionType = SelectionType.NONE
    )

    /**
     * How a cell is highlighted relative to the selection. ONLY_DAY is a single-day selection, or
     * a period whose start and end fall on the same day.
     */
    enum class SelectionType {
        ONLY_DAY,
        FIRST_DAY_OF_PERIOD,
        LAST_DAY_OF_PERIOD,
        INSIDE_PERIOD,
        NONE,
    }
}
