/*
 * Shows a bottom sheet where the user picks a date period from a list of quick selections or on a
 * calendar view, then reports the quick-selection index, start and end to a callback. newInstance
 * stores the list and callback on the instance and packs the initial index, dates and selectable
 * range into the arguments bundle. onCreateView wires the buttons and adapter, then replays those
 * arguments. selectQuickSelection keeps selectedIndex, each QuickSelection's selected flag, the
 * adapter and the calendar in step.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDatePeriodBinding
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DatePeriodBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: DialogBottomSheetDatePeriodBinding
    /**
     * Position in quickSelections of the highlighted item, or null when none is chosen; it is
     * passed as the first callback argument.
     */
    private var selectedIndex: Int? = null

    private val adapter = QuickSelectionAdapter()
    var quickSelections: List<QuickSelection> = emptyList()
    /**
     * Called with index, start and end on close or apply; the default is a no-op, so those paths
     * do nothing extra when no listener is set.
     */
    var onDateSelectedListener: (Int?, Long?, Long?) -> Unit = DefaultDateSelectedListener

    private object DefaultDateSelectedListener : (Int?, Long?, Long?) -> Unit {
        override fun invoke(index: Int?, start: Long?, end: Long?) {
        }
    }

    // Closing the dialog also reports the current selection
    private fun onCloseClick(dialog: DatePeriodBottomSheetDialog, view: View) {
        val (start, end) = with(dialog.binding.dateSelectionView) { getSelectedDateRange() }
        dialog.onDateSelectedListener.invoke(dialog.selectedIndex, start, end)
        dialog.dismiss()
    }

    /**
     * Resets the index, every item's selected flag and the calendar, and disables the calendar,
     * but keeps the dialog open, so a later apply reports a null index.
     */
    private fun onClearClick(dialog: DatePeriodBottomSheetDialog, view: View) {
        dialog.selectedIndex = null

        dialog.quickSelections.forEach { quickSelection -> quickSelection.setSelected(false) }
        dialog.adapter.setItems(dialog.quickSelections)

        with(dialog.binding.dateSelectionView) {
            clearSelection()
            isEnabled = false
        }
    }

    private fun onApplyClick(dialog: DatePeriodBottomSheetDialog, view: View) {
        val (start, end) = with(dialog.binding.dateSelectionView) { getSelectedDateRange() }
        dialog.onDateSelectedListener.invoke(dialog.selectedIndex, start, end)
        dialog.dismiss()
    }

    /**
     * Moves the highlight from the previous index to the new one, then shows the selection's dates
     * only when both start and end are non-null, clearing the calendar otherwise. The calendar is
     * editable only for a CustomPeriod.
     */
    private fun selectQuickSelection(
        selection: QuickSelection,
        index: Int,
        view: DateSelectionView
    ) {
        val lastSelectedItem = selectedIndex
        if (lastSelectedItem != null) {
            quickSelections[lastSelectedItem].setSelected(false)
        }

        // update adapter selection
        selectedIndex = index
        quickSelections[index].setSelected(true)
        adapter.setItems(quickSelections, index, lastSelectedItem)

        // update calendar dates
        val startDate = selection.getStartDate()
        if (startDate != null) {
            val endDate = selection.getEndDate()
            if (endDate != null) {
                view.setSelectedDateRange(startDate, endDate)
            } else {
                view.clearSelection()
            }
        } else {
            view.clearSelection()
        }

        view.isEnabled = selection is CustomPeriod
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetDatePeriodBinding.inflate(inflater, container, false)

        binding.btnClose.setOnClickListener { view -> onCloseClick(this, view) }
        binding.btnClear.setOnClickListener { view -> onClearClick(this, view) }

        binding.rvSelections.adapter = adapter
        adapter.setItems(quickSelections)
        adapter.onItemSelected = { selection, index ->
            selectQuickSelection(
                selection = selection,
                index = index,
                view = binding.dateSelectionView
            )
        }

        binding.btnApply.setOnClickListener { view -> onApplyClick(this, view) }

        // Starts disabled; only choosing a CustomPeriod, by tap or through the index argument,
        // enables it.
        binding.dateSelectionView.isEnabled = false

        // Arguments are applied in order: the quick selection first, then explicit start and end,
        // which overwrite the dates that selection set, then the selectable range.
        arguments?.let { args ->
            if (args.containsKey("index") && args.getInt("index") in quickSelections.indices) {
                val index = args.getInt("index")
                // Because selectedIndex already equals index, the call below treats it as the
                // previous item, unselects it and selects it again.
                selectedIndex = index
                val selection = quickSelections[index]
                selectQuickSelection(
                    selection = selection,
                    index = index,
                    view = binding.dateSelectionView
                )
            }

            // Both keys are required, so a start given without an end sets no range here.
            if (args.containsKey("start") && args.containsKey("end")) {
                binding.dateSelectionView.setSelectedDateRange(
                    start = args.getLong("start"),
                    end = args.getLong("end")
                )
            }

            if (args.containsKey("range_start") && args.containsKey("range_end")) {
                binding.dateSelectionView.setRangeOfSelectableDate(
                    args.getLong("range_start"),
                    args.getLong("range_end"),
                    args.getString("range_out_message")
                )
            }
        }

        return binding.root
    }

    companion object {
        fun newInstance(
            selections: List<QuickSelection>,
            selectedItemIndex: Int?,
            selectionStart: Long?,
            selectionEnd: Long?,
            timeRangeStart: Long? = null,
            timeRangeEnd: Long? = null,
            timeRangeOutMessage: String? = null,
            onDateSelected: (index: Int?, start: Long?, end: Long?) -> Unit
        ): DatePeriodBottomSheetDialog {
            // Selections and callback live in fields; each nullable initial value enters the
            // bundle only when non-null, so containsKey tells absent from given.
            val dialog = DatePeriodBottomSheetDialog()
            dialog.quickSelections = selections
            dialog.onDateSelectedListener = onDateSelected
            val args = Bundle()
            if (selectedItemIndex != null) {
                args.putInt("index", selectedItemIndex)
            }
            if (selectionStart != null) {
                args.putLong("start", selectionStart)
            }
            if (selectionEnd != null) {
                args.putLong("end", selectionEnd)
            }
            if (timeRangeStart != null) {
                args.putLong("range_start", timeRangeStart)
            }
            if (timeRangeEnd != null) {
                args.putLong("range_end", timeRangeEnd)
            }
            if (timeRangeOutMessage != null) {
                args.putString("range_out_message", timeRangeOutMessage)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
