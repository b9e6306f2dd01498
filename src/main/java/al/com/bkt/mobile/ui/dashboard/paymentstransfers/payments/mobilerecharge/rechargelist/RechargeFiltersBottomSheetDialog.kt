/*
 * A bottom sheet that edits a recharge filter's date period and its minimum and maximum amount.
 * newInstance packs the incoming filter into the fragment arguments and stores the callback.
 * onCreateView wires the views and then restores them from those arguments. Amount edits are kept
 * in two fields, and Apply builds a fresh RechargeFilter from the date picker and those fields,
 * passes it to filterApplyListener and dismisses. Clear only resets the views, by sending an empty
 * bundle through the same restore path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBinding
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class RechargeFiltersBottomSheetDialog: BaseRoundedBottomSheetDialog() {

    private lateinit var layoutBinding: DialogMobileRechargeFiltersBinding
    /**
     * Null until the minimum field's change listener fires.
     */
    private var minAmountValue: Double? = null
    private var maxAmountValue: Double? = null
    /**
     * Defaults to a no-op, so Apply does nothing harmful on an instance built without newInstance.
     */
    var filterApplyListener: ((RechargeFilter) -> Unit) = EmptyFilterListener

    /**
     * A null value gets no key at all. This lets the reader use containsKey to tell an unset field
     * from a stored zero.
     */
    private fun createArgumentsBundle(filter: RechargeFilter): Bundle {
        return Bundle().apply {
            filter.dateSelectionIndex?.let { putInt(DATE_SELECTION_INDEX, it) }
            filter.startDate?.let { putLong(START_DATE_ARG, it) }
            filter.endDate?.let { putLong(END_DATE_ARG, it) }
            filter.minAmount?.let { putDouble(MIN_AMOUNT_ARG, it) }
            filter.maxAmount?.let { putDouble(MAX_AMOUNT_ARG, it) }
        }
    }

    private fun applyArgumentsToViews(arguments: Bundle) {
        layoutBinding.datePeriodPicker.run {
            // The date selection is restored only when the index and both ends are present. If any
            // one is missing, the picker is cleared.
            if (arguments.containsKey(DATE_SELECTION_INDEX)
                && arguments.containsKey(START_DATE_ARG)
                && arguments.containsKey(END_DATE_ARG)
            ) {
                setDateSelection(
                    arguments.getLong(START_DATE_ARG),
                    arguments.getLong(END_DATE_ARG),
                    arguments.getInt(DATE_SELECTION_INDEX)
                )
            } else {
                clearDateSelection()
            }
        }
        layoutBinding.edtAmountMin.run {
            if (arguments.containsKey(MIN_AMOUNT_ARG)) {
                val min = arguments.getDouble(MIN_AMOUNT_ARG)
                setAmount(min)
            } else {
                // A zero amount stands for no bound, matching Apply, which turns 0.0 back into
                // null.
                setAmount(0.0)
            }
        }
        layoutBinding.edtAmountMax.run {
            if (arguments.containsKey(MAX_AMOUNT_ARG)) {
                val max = arguments.getDouble(MAX_AMOUNT_ARG)
                setAmount(max)
            } else {
                setAmount(0.0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogMobileRechargeFiltersBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener { dismiss() }
            btnClear.setOnClickListener {
                // Only the views change here. Nothing reaches filterApplyListener until Apply is
                // pressed.
                val emptyFilterBundle = createArgumentsBundle(RechargeFilter())
                applyArgumentsToViews(emptyFilterBundle)
            }
            datePeriodPicker.run {
                setManager(childFragmentManager)
                quickSelections = requireContext().run { listOf(
                    Today(this),
                    CurrentMonthUntilToday(this),
                    PreviousMonth(this),
                    YearUntilToday(this),
                    CustomPeriod(this)
                ) }
            }
            // This listener is registered before the arguments are applied at the end of
            // onCreateView.
            edtAmountMin.setAmountChangeListener { amount, _ ->
                minAmountValue = amount.toDouble()
            }
            edtAmountMax.setAmountChangeListener { amount, _ ->
                maxAmountValue = amount.toDouble()
            }
            btnApplyFilters.setOnClickListener {
                // The picker values are passed through as they are, while a zero amount becomes
                // null. For example, a maximum left at 0 yields maxAmount = null, which the list
                // treats as Double.MAX_VALUE.
                filterApplyListener.invoke(RechargeFilter(
                    datePeriodPicker.getSelectedItemIndex(),
                    datePeriodPicker.getSelectionStart(),
                    datePeriodPicker.getSelectionEnd(),
                    minAmountValue?.takeIf { it != 0.0 },
                    maxAmountValue?.takeIf { it != 0.0 }
                ))
                dismiss()
            }
        }
        // Restore runs only after the binding and all its listeners exist. When arguments is null,
        // the views keep their layout defaults.
        arguments?.apply {
            applyArgumentsToViews(this)
        }
        return layoutBinding.root
    }

    /**
     * An explicit no-op implementation of the function type, used as the listener's starting
     * value.
     */
    private object EmptyFilterListener: ((RechargeFilter) -> Unit) {
        override fun invoke(filter: RechargeFilter) {
        }
    }

    companion object {

        private const val DATE_SELECTION_INDEX = "date_selection_index"
        private const val START_DATE_ARG = "start_date"
        private const val END_DATE_ARG = "end_date"
        private const val MIN_AMOUNT_ARG = "min_amount"
        private const val MAX_AMOUNT_ARG = "max_amount"

        /**
         * The filter travels in the arguments bundle, while the callback is kept only in the
         * filterApplyListener field.
         */
        fun newInstance(
            filter: RechargeFilter,
            filterChangedListener: (RechargeFilter) -> Unit
        ): RechargeFiltersBottomSheetDialog {
            return RechargeFiltersBottomSheetDialog().apply {
                val arguments = createArgumentsBundle(filter)
                setArguments(arguments)
                filterApplyListener = filterChangedListener
            }
        }
    }
}
