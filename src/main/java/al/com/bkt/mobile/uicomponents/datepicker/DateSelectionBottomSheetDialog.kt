/*
 * Shows a bottom sheet with only a calendar view and reports the chosen start and end to a
 * callback when apply is pressed. newInstance sets the callback on the instance and puts the
 * initial range and selectable bounds into the arguments bundle, each only when non-null.
 * onViewCreated reads them back once the binding exists. Close dismisses without reporting, clear
 * empties the calendar but keeps the dialog open, and apply reports the calendar's current range
 * and dismisses.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDateSelectionBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DateSelectionBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: DialogBottomSheetDateSelectionBinding
    /**
     * Receives start and end on apply only; the default is a no-op.
     */
    var onDateSelectedListener: (Long?, Long?) -> Unit = DefaultDateRangeListener

    private object DefaultDateRangeListener : (Long?, Long?) -> Unit {
        override fun invoke(start: Long?, end: Long?) {
        }
    }

    /**
     * Dismisses without calling onDateSelectedListener, so dates picked in the calendar are not
     * reported.
     */
    private fun onCloseClick(dialog: DateSelectionBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Only the selection is cleared; the calendar is not disabled, so new dates can be picked
     * right away.
     */
    private fun onClearClick(dialog: DateSelectionBottomSheetDialog, view: View) {
        with(dialog.binding.dateSelectionView) {
            clearSelection()
        }
    }

    private fun onApplyClick(dialog: DateSelectionBottomSheetDialog, view: View) {
        val (start, end) = with(dialog.binding.dateSelectionView) { getSelectedDateRange() }
        dialog.onDateSelectedListener.invoke(start, end)
        dialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetDateSelectionBinding.inflate(inflater, container, false)

        binding.btnClose.setOnClickListener { view -> onCloseClick(this, view) }
        binding.btnClear.setOnClickListener { view -> onClearClick(this, view) }

        binding.btnApply.setOnClickListener { view -> onApplyClick(this, view) }

        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already set. A preset range needs both start and end
     * keys; range_out_message may be absent, and then getString returns null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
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
    }

    companion object {
        fun newInstance(
            selectionStart: Long?,
            selectionEnd: Long?,
            timeRangeStart: Long? = null,
            timeRangeEnd: Long? = null,
            timeRangeOutMessage: String? = null,
            onDateSelected: (start: Long?, end: Long?) -> Unit
        ): DateSelectionBottomSheetDialog {
            // Only non-null values enter the bundle, so e.g. selectionStart=1000 with
            // selectionEnd=null stores just "start" and shows no preset range.
            val dialog = DateSelectionBottomSheetDialog()
            dialog.onDateSelectedListener = onDateSelected
            val args = Bundle()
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
