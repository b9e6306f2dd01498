/*
 * Shows a bottom sheet where the user picks a date period and a min/max amount, then passes the
 * result to a listener. newInstance stores the starting filter as fragment arguments through
 * filterToBundle. onCreateView inflates the layout, wires the buttons, quick selections and amount
 * listeners, then restores the fields from those arguments. Typed amounts are cached in minAmount
 * and maxAmount, while the date values are read from the picker only when Apply is pressed. Clear
 * reuses the restore path with an empty filter.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.filter

import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NextPaymentFilterBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    /**
     * Set in onCreateView before fillFromArguments runs, and reading it any earlier would throw.
     */
    private lateinit var layoutBinding: DialogNextPaymentsFiltersBinding

    /**
     * Last values reported by the amount fields' change listeners; these cached values, not the
     * field text, go into the applied filter.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    /**
     * Called with the new filter on Apply; the default does nothing.
     */
    var filterApplyListener: ((NextPaymentFilter) -> Unit) = DefaultFilterListener

    /**
     * A null field gets no key, so a missing key later means that criterion is unset; an empty
     * NextPaymentFilter gives an empty bundle.
     */
    private fun filterToBundle(filter: NextPaymentFilter): Bundle = Bundle().apply {
        filter.dateSelectionIndex?.let { putInt("date_selection_index", it) }
        filter.startDate?.let { putLong("start_date", it) }
        filter.endDate?.let { putLong("end_date", it) }
        filter.minAmount?.let { putDouble("min_amount", it) }
        filter.maxAmount?.let { putDouble("max_amount", it) }
    }

    private fun fillFromArguments(arguments: Bundle) {
        layoutBinding.apply {
            // Date selection
            if (arguments.containsKey("date_selection_index")
                && arguments.containsKey("start_date")
                && arguments.containsKey("end_date")
            ) {
                // The selection is restored only when the index, start and end are all present; if
                // any one key is missing, the whole date selection is cleared.
                datePeriodPicker.setDateSelection(
                    arguments.getLong("start_date"),
                    arguments.getLong("end_date"),
                    arguments.getInt("date_selection_index")
                )
            } else {
                datePeriodPicker.clearDateSelection()
            }

            // Min amount
            if (arguments.containsKey("min_amount")) {
                edtAmountMin.setAmount(arguments.getDouble("min_amount"))
            } else {
                edtAmountMin.setText("")
            }

            // Max amount
            if (arguments.containsKey("max_amount")) {
                edtAmountMax.setAmount(arguments.getDouble("max_amount"))
            } else {
                edtAmountMax.setText("")
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onClearClick(view: View) {
        // An all-null filter bundles to no keys, so every branch of fillFromArguments takes its
        // clearing path.
        fillFromArguments(filterToBundle(NextPaymentFilter()))
    }

    private fun onApplyClick(binding: DialogNextPaymentsFiltersBinding, view: View) {
        // Dates are read from the picker at the moment Apply is pressed, while amounts come from
        // the cached fields.
        filterApplyListener(
            NextPaymentFilter(
                binding.datePeriodPicker.getSelectedItemIndex(),
                binding.datePeriodPicker.getSelectionStart(),
                binding.datePeriodPicker.getSelectionEnd(),
                minAmount,
                maxAmount
            )
        )
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogNextPaymentsFiltersBinding.inflate(inflater, container, false)

        binding
            .apply {

                // Close and clear
                btnClose.setOnClickListener(::onCloseClick)
                btnClear.setOnClickListener(::onClearClick)

                // Date period
                with(datePeriodPicker) {
                    setManager(childFragmentManager)
                    quickSelections = arrayOf<QuickSelection>(
                        Today(requireContext()),
                        CurrentMonthUntilToday(requireContext()),
                        PreviousMonth(requireContext()),
                        YearUntilToday(requireContext()),
                        CustomPeriod(requireContext())
                    ).toList()

                }

                // Amount fields
                edtAmountMin.setAmountChangeListener { amount, _ ->
                    minAmount = amount.toDouble()
                }
                edtAmountMax.setAmountChangeListener { amount, _ ->
                    maxAmount = amount.toDouble()
                }

                // Apply filter
                btnApplyFilters.setOnClickListener { onApplyClick(this, it) }

            }
        // This must be assigned before filling, because fillFromArguments reads layoutBinding;
        // when no arguments were set, the fields stay as inflated.
        layoutBinding = binding

        // Fill from arguments
        arguments?.let { fillFromArguments(it) }

        return layoutBinding.root
    }

    companion object {

        fun newInstance(
            filter: NextPaymentFilter,
            filterChangedListener: (NextPaymentFilter) -> Unit,
        ): NextPaymentFilterBottomSheetDialog =
            NextPaymentFilterBottomSheetDialog().apply {
                // This runs inside apply, so filterToBundle is called on the new dialog instance.
                arguments = filterToBundle(filter)
                this.filterApplyListener = filterChangedListener
            }
    }


}
