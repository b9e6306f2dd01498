/*
 * A date field that shows a title and a value line and, when tapped, opens a bottom-sheet dialog
 * for picking either one date or a period. The dialog's callback writes the chosen bounds into
 * selectionStart and selectionEnd, and then updateSingleText or updateRangeText formats them,
 * shows the text and publishes it. Layout attributes are read once in init and decide the mode,
 * the title, the hint and whether the field reacts to taps. A tap does nothing until setManager
 * has supplied a FragmentManager. The optional selectable range and the quick selections are
 * handed unchanged to the dialogs each time one opens.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.getMonthsForDefaultLocale
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterOneYear
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Yesterday

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class AppDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * METHOD_* values are the two states of callbackMode, and MODE_* values are compared against
     * params.mode, which comes from the dateSelectionMode attribute.
     */
    companion object {
        const val METHOD_LIVE_DATA = 0
        const val METHOD_LISTENER = 1
        const val MODE_SINGLE = 1
        const val MODE_PERIOD = 2
    }

    /**
     * Only setListener changes this: a non-null listener switches to METHOD_LISTENER, and null
     * switches back to METHOD_LIVE_DATA.
     */
    private var callbackMode = METHOD_LIVE_DATA
    private var listener: ((dateValue: String) -> Unit)? = null
    private var selectedItemIndex: Int? = null
    /**
     * Bounds are epoch milliseconds, turned into Date objects when formatting; null means nothing
     * is selected.
     */
    private var selectionStart: Long? = null
    private var selectionEnd: Long? = null

    // selectable range
    private var rangeStart: Long? = null
    private var rangeEnd: Long? = null
    private var rangeOutOfRangeMessage: String? = null

    /**
     * Without a manager, showDatePickerDialog returns without opening anything.
     */
    private var manager: FragmentManager? = null
    /**
     * Only the period dialog receives these.
     */
    var quickSelections: List<QuickSelection> = emptyList()

    private val params = Params()
    private val dateLiveData = MutableLiveData<String>()
    val dateSelectionLiveData: LiveData<String> = dateLiveData
    private val titleView: TextView
    private val valueView: TextView
    private val calendarIcon: ImageView
    private val container: LinearLayout
    /**
     * This is a var so that setDateFormat can replace the pattern after construction.
     */
    private var dateFormat: DateFormat
    private val summaryDateFormat: DateFormat

    init {
        inflate(context, R.layout.view_date_picker, this)

        titleView = findViewById(R.id.txt_date_title)
        valueView = findViewById(R.id.txt_date_value)
        calendarIcon = findViewById(R.id.iv_calendar)
        container = findViewById(R.id.container)

        // Attributes must be read before the selectable check below, otherwise the Params default
        // (selectable = true) would always apply.
        if (attrs != null) readAttributes(attrs)

        // Add shadow to date picker layout if it is selectable
        if (params.selectable) {
            container.setShadowAndCornerRadius(
                context.dimen(R.dimen.space_large), context.dimen(R.dimen.space_small),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver_transparent_shadow_color),
                context.dimen(R.dimen.space_medium), // border radius
                context.color(R.color.dusty_white), //border color
                context.color(R.color.white) // background color
            )
        } else {
            // A non-selectable field gets a disabled background, a fixed height and margins, and
            // 0.7 alpha, and no click listener is attached further down.
            container.setBackgroundResource(R.drawable.bg_app_text_field_disabled)
            val lp = (container.layoutParams as FrameLayout.LayoutParams)
            lp.height = context.dimenPixelSize(R.dimen._64sdp)
            lp.marginStart = context.dimenPixelSize(R.dimen.space_medium)
            lp.marginEnd = context.dimenPixelSize(R.dimen.space_medium)
            container.layoutParams = lp
            container.alpha = 0.7f
        }

        // readAttributes stores "" for a missing hintKey, so emptiness is checked as well as null.
        if (params.hintKey != null && params.hintKey!!.isNotEmpty()) {
            setHintText(context.localizedText(resKey = params.hintKey))
        }

        // The full pattern is a two-digit day, the full month name and a four-digit year; the
        // summary pattern drops the year.
        dateFormat = SimpleDateFormat("dd MMMM, yyyy", getMonthsForDefaultLocale())
        summaryDateFormat = SimpleDateFormat("dd MMMM", getMonthsForDefaultLocale())

        // The title attribute is treated as a localization key, not as display text.
        titleView.text = context.localizedText(resKey = params.title)
        // With no hint key, the raw hint attribute is itself resolved as a key and replaced by its
        // localized text.
        if (params.hintKey.isNullOrEmpty()) params.hint = context.localizedText(resKey = params.hint)
        valueView.text = params.hint

        if (params.selectable) {
            container.setOnClickListener {
                showDatePickerDialog(it)
            }
        }
    }

    /**
     * The dialog type follows params.mode, and any other mode value opens nothing. Each callback
     * stores the returned bounds before refreshing the text, so the next open preselects them.
     */
    private fun showDatePickerDialog(view: View) {
        manager?.let { fragmentManager ->
            when (params.mode) {
                MODE_SINGLE -> {
                    DateSelectionBottomSheetDialog.newInstance(selectionStart, selectionEnd, rangeStart, rangeEnd, rangeOutOfRangeMessage) { startDate, endDate ->
                        selectionStart = startDate
                        selectionEnd = endDate
                        updateSingleText()
                    }.show(fragmentManager, null)
                }

                MODE_PERIOD -> {
                    // Besides the bounds, the period dialog returns the index of the chosen quick
                    // selection, which is stored for the next open.
                    DatePeriodBottomSheetDialog.newInstance(
                        quickSelections,
                        selectedItemIndex,
                        selectionStart,
                        selectionEnd,
                        rangeStart,
                        rangeEnd,
                        rangeOutOfRangeMessage) { selectedItem, startDate, endDate ->
                        selectedItemIndex = selectedItem
                        selectionStart = startDate
                        selectionEnd = endDate
                        updateRangeText()
                    }.show(fragmentManager, null)
                }
            }
        }
    }

    /**
     * Both bounds are needed to build range text. The result always goes to dateLiveData, whatever
     * callbackMode is, and the listener is never called here. With a missing bound only the
     * placeholder is shown and nothing is published.
     */
    private fun updateRangeText() {
        if (selectionStart != null && selectionEnd != null) {
            val rangeText = context.getDateRangeText(selectionStart!!, selectionEnd!!)
            setValueText(rangeText)
            dateLiveData.value = rangeText
        } else {
            showPlaceholder()
        }
    }

    /**
     * isSet records whether a formatted value was delivered. When selectionStart is null,
     * observers receive "" and the placeholder returns.
     */
    private fun updateSingleText() {
        var isSet = false
        if (selectionStart != null) {
            val date = Date(selectionStart!!)

            // Matching uses Long equality, so a start that differs from a quick selection's
            // getStartDate by even one millisecond falls through to the plain dateFormat text.
            val selectedDate: String = if (params.displayDateSummary) {
                val today = Today(context)
                val tomorrow = Tomorrow(context)
                val yesterday = Yesterday(context)
                val afterOneYear = AfterOneYear(context)

                if (selectionStart == today.getStartDate()) {
                    context.getString(LocalizationR.string.selection_day_summary_format, today.getTitle(), summaryDateFormat.format(date))
                } else if (selectionStart == tomorrow.getStartDate()) {
                    context.getString(LocalizationR.string.selection_day_summary_format, tomorrow.getTitle(), summaryDateFormat.format(date))
                } else if (selectionStart == yesterday.getStartDate()) {
                    context.getString(LocalizationR.string.selection_day_summary_format, yesterday.getTitle(), summaryDateFormat.format(date))
                } else if (selectionStart == afterOneYear.getStartDate()) {
                    // The year summary uses the full dateFormat, year included, while the day
                    // summaries use summaryDateFormat.
                    context.getString(LocalizationR.string.selection_year_summary_format, afterOneYear.getTitle(), dateFormat.format(date))
                } else {
                    dateFormat.format(date)
                }
            } else {
                dateFormat.format(date)
            }

            setValueText(selectedDate)

            if (callbackMode == METHOD_LIVE_DATA) {
                dateLiveData.value = selectedDate
                isSet = true
            } else if (listener != null) {
                listener?.invoke(selectedDate)
                isSet = true
            }
        }

        // Publishing "" lets observers clear any value they held before the placeholder is shown.
        if (!isSet) {
            if (callbackMode == METHOD_LIVE_DATA) {
                dateLiveData.value = ""
            } else {
                listener?.invoke("")
            }
            showPlaceholder()
        }
    }

    /**
     * Missing attributes default to single mode, summary shown and selectable, and missing strings
     * become "". The TypedArray must be recycled after reading.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppDatePicker)
        params.mode = attributes.getInteger(R.styleable.AppDatePicker_dateSelectionMode, MODE_SINGLE)
        params.title = attributes.getString(R.styleable.AppDatePicker_dateTitle) ?: ""
        params.hint = attributes.getString(R.styleable.AppDatePicker_dateHint) ?: ""
        params.hintKey = attributes.getString(R.styleable.AppDatePicker_dateHintKey) ?: ""
        params.displayDateSummary = attributes.getBoolean(R.styleable.AppDatePicker_dateDisplaySummary, true)
        params.selectable = attributes.getBoolean(R.styleable.AppDatePicker_selectionEnabled, true)

        attributes.recycle()
    }

    /**
     * The value line is dimmed to 0.5 alpha and the outline calendar icon is used; setValueText
     * reverses both.
     */
    private fun showPlaceholder() {
        valueView.text = params.hint
        valueView.alpha = 0.5f
        calendarIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar_blue_grey_24dp))
    }

    /**
     * This applies the same shadow parameters that init uses for selectable fields.
     */
    fun addDatePickerShadow() {
        container.setShadowAndCornerRadius(
            context.dimen(R.dimen.space_large), context.dimen(R.dimen.space_small),
            context.color(R.color.white_transparent_shadow_color),
            context.color(R.color.silver_transparent_shadow_color),
            context.dimen(R.dimen.space_medium), // border radius
            context.color(R.color.dusty_white), //border color
            context.color(R.color.white) // background color
        )
    }

    /**
     * This only resets the state and the display; unlike updateSingleText, it publishes nothing to
     * LiveData or the listener.
     */
    fun clearDateSelection() {
        selectionStart = null
        selectionEnd = null
        selectedItemIndex = null
        showPlaceholder()
    }

    /**
     * After this, the next dialog opens with null bounds and no message.
     */
    fun clearRangeOfSelectableDate() {
        rangeStart = null
        rangeEnd = null
        rangeOutOfRangeMessage = null
    }

    /**
     * When nothing is selected, this returns the hint text shown by the placeholder.
     */
    fun getDate(): String = valueView.text.toString()

    fun getSelectedItemIndex(): Int? {
        return selectedItemIndex
    }

    fun getSelectionStart(): Long? {
        return selectionStart
    }

    fun getSelectionEnd(): Long? {
        return selectionEnd
    }

    /**
     * The list holds zero, one or two dates, with the start before the end.
     */
    fun getUnformattedDate(): List<Date> {
        val dates = mutableListOf<Date>()
        selectionStart?.let {
            dates.add(Date(it))
        }
        selectionEnd?.let {
            dates.add(Date(it))
        }
        return dates
    }

    /**
     * The selection is stored with the fixed quick-selection index 1.
     */
    fun selectToday(ctx: Context) {
        val today = Today(ctx)
        setDateSelection(today.getStartDate(), today.getEndDate(), 1)
    }

    /**
     * The new pattern uses Locale.getDefault() and affects only later formatting;
     * summaryDateFormat is left unchanged.
     */
    fun setDateFormat(format: String) {
        dateFormat = SimpleDateFormat(format, Locale.getDefault())
    }

    /**
     * The refresh routine chosen by mode also publishes the new value, so calling this notifies
     * observers just as a dialog pick does.
     */
    fun setDateSelection(startDate: Long, endDate: Long, selectedItem: Int? = null) {
        selectionStart = startDate
        selectionEnd = endDate
        selectedItemIndex = selectedItem

        when (params.mode) {
            MODE_SINGLE -> updateSingleText()
            MODE_PERIOD -> updateRangeText()
        }
    }

    fun setManager(manager: FragmentManager?) {
        this.manager = manager
    }

    /**
     * This takes effect at the next updateSingleText, not on the text already shown.
     */
    fun setDisplayDateSummaryShown(isShown: Boolean) {
        params.displayDateSummary = isShown
    }

    /**
     * Setting a hint also switches the value line to the placeholder, even when a date is
     * selected.
     */
    fun setHintText(hint: String) {
        params.hint = hint
        showPlaceholder()
    }

    fun setListener(listener: ((String) -> Unit)?) {
        callbackMode = if (listener == null) METHOD_LIVE_DATA else METHOD_LISTENER
        this.listener = listener
    }

    /**
     * The bounds are only forwarded when a dialog opens; the current selection is not checked
     * against them.
     */
    fun setRangeOfSelectableDate(startRange: Long, endRange: Long, outOfRangeMessage: String? = null) {
        rangeStart = startRange
        rangeEnd = endRange
        rangeOutOfRangeMessage = outOfRangeMessage
    }

    /**
     * The text is used as given; the localizedTitleText adapter resolves keys before calling this.
     */
    fun setTitleText(title: String) {
        params.title = title
        titleView.text = params.title
    }

    /**
     * Only the display changes: the selection fields stay as they are and nothing is published.
     */
    fun setValueText(text: String) {
        valueView.text = text
        valueView.alpha = 1.0f
        calendarIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar_blue_gray_full))
    }

    /**
     * hintKey defaults to null here, but readAttributes always replaces it with a string, "" when
     * absent.
     */
    data class Params(
        var mode: Int = MODE_SINGLE,
        var title: String = "",
        var hint: String = "",
        var hintKey: String? = null,
        var displayDateSummary: Boolean = true,
        var selectable: Boolean = true
    )
}

/**
 * Both binding adapters resolve the bound value as a localization key, then pass the resulting
 * text to the matching setter.
 */
@BindingAdapter("localizedHintText")
fun AppDatePicker.localizedHintText(resKey: String) {
    setHintText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun AppDatePicker.localizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}
