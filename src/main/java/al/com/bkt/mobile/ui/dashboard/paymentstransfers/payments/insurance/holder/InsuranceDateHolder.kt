/*
 * Binds a date-picker insurance field, limits which dates can be picked according to the item's
 * code, and reports picks to both listeners. Each bind sets the picker's fragment manager, label
 * and stored selection. For items marked validate, it then sets a selectable range: travel dates
 * and the personal accidents start date run from midnight today to five years ahead, and any other
 * code allows only dates up to now. Start dates that are missing or in the past are then forced to
 * today. The user's picks are parsed from the picker's formatted string into item.selectedDate
 * before the listeners are told.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.addTimeToDate
import al.com.bkt.mobile.util.extensions.convertStringDateToDate

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

class InsuranceDateHolder(
    private val binding: ItemInsuranceDatePickerBinding,
    private val fragmentManager: FragmentManager,
    private val inputListener: InputListener<GenericInput>?,
    private val eventListener: EventListener<InsuranceEvent>?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebinding a start-date item with no date, or one before today, resets it to today and
     * notifies both listeners. A later pick is kept.
     */
    fun bind(item: InsuranceDatePicker) {
        binding.datePicker.setManager(manager = fragmentManager)
        binding.datePicker.setDisplayDateSummaryShown(isShown = false)
        binding.tvDateLabel.text = item.label

        item.selectedDate?.let {
            binding.datePicker.setDateSelection(
                startDate = it.time,
                endDate = it.time
            )
        } ?: binding.datePicker.clearDateSelection()

        // When validate is false, no range or default is applied here; only the stored selection,
        // the label and the pick listener are set.
        if (item.validate) {
            if (item.code == InputCodes.TRAVEL_START_DATE.code
                || item.code == InputCodes.TRAVEL_END_DATE.code
                || item.code == InputCodes.PERSONAL_ACCIDENTS_INSURANCE_START_DATE.code) {
                // Start of today
                val calendar = Calendar.getInstance()
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0,
                    0,
                    0
                )
                // The six-argument set leaves milliseconds at their current value, so they must be
                // cleared separately to get an exact midnight bound.
                calendar.set(Calendar.MILLISECOND, 0)

                // The upper bound is five years from the current moment, not from midnight, so on
                // a given afternoon the last selectable instant is that same afternoon five years
                // on.
                binding.datePicker.setRangeOfSelectableDate(
                    startRange = calendar.timeInMillis,
                    endRange = Date().addTimeToDate(calendarType = CalendarType.YEAR, amount = 5).time,
                    outOfRangeMessage = binding.root.context.localizedText(R.string.insurance_wrong_date_selection)
                )
                // The check `!= false` is true when selectedDate is null or before midnight today.
                // A stored date of yesterday is reset, and one of today at midnight or later is
                // kept. TRAVEL_END_DATE is left out here, so end dates get the range but no
                // default.
                if ((item.code == InputCodes.TRAVEL_START_DATE.code
                    || item.code == InputCodes.PERSONAL_ACCIDENTS_INSURANCE_START_DATE.code)
                    && item.selectedDate?.before(calendar.time) != false) {
                    // Start dates default to today when no date, or an earlier one, is set. This
                    // overrides the selection set above from item.selectedDate.
                    binding.datePicker.setDateSelection(
                        startDate = calendar.timeInMillis,
                        endDate = calendar.timeInMillis
                    )

                    // Reading the date back through getDate and the picker format stores it in the
                    // same form that user picks produce in the listener below.
                    item.selectedDate = binding.datePicker.getDate().convertStringDateToDate(
                        DateFormats.DATE_PICKER_FORMAT.format
                    )
                    inputListener?.onInputChange(input = item)
                    eventListener?.onEvent(
                        event = DateSelectionEvent(
                            item.code,
                            item.selectedDate
                        )
                    )
                }
            } else {
                // Other codes accept dates from the epoch (0 ms) up to the current moment, so any
                // future date is rejected with the same message.
                binding.datePicker.setRangeOfSelectableDate(
                    startRange = 0,
                    endRange = Date().time,
                    outOfRangeMessage = binding.root.context.localizedText(R.string.insurance_wrong_date_selection)
                )
            }
        }

        // The listener is set again on each bind so it writes to the item now bound. The item is
        // updated before either listener is called.
        binding.datePicker.setListener { dateFormatted ->
            item.selectedDate =
                dateFormatted.convertStringDateToDate(
                    DateFormats.DATE_PICKER_FORMAT.format
                )

            inputListener?.onInputChange(input = item)
            eventListener?.onEvent(
                event = DateSelectionEvent(
                    inputCode = item.code,
                    selectedDate = item.selectedDate
                )
            )
        }
    }
}
