/*
 * Shows a filter sheet seeded from a WithdrawalHistoryFilter that newInstance puts in its
 * arguments. On Apply, it hands a newly built filter to the callback from setListener and then
 * dismisses. The date period is read from the picker at Apply time. The two amounts are tracked by
 * change listeners in minAmount and maxAmount. The Clear and Apply handlers share the local seed
 * variable, so Clear can keep seed values from returning.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter

import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.math.BigDecimal

class WithdrawalHistoryFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    companion object {

        private const val ARG_FILTERS = "ARG_FILTERS"

        /**
         * Passes the current filter through the arguments Bundle, and onViewCreated reads it back
         * under ARG_FILTERS.
         */
        fun newInstance(filters: WithdrawalHistoryFilter): WithdrawalHistoryFilterBottomSheet {
            return WithdrawalHistoryFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FILTERS, filters)
                }
            }
        }
    }

    private var listener: ((WithdrawalHistoryFilter) -> Unit)? = null

    /**
     * These stay null until the user edits the matching amount field, and Clear sets them back to
     * null.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    private lateinit var binding: DialogWithdrawalHistoryFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWithdrawalHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is a var so the Clear handler can null it. API 33 and up use the typed
        // getParcelable, older versions cast, and a missing or wrong-typed value gives null.
        var filters = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_FILTERS, WithdrawalHistoryFilter::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_FILTERS) as? WithdrawalHistoryFilter
            }
        }

        // Nulling filters here stops Apply from falling back to the seed amounts.
        binding.btnClear.click {
            binding.datePeriodPicker.clearDateSelection()
            minAmount = null
            maxAmount = null
            filters = null
        }

        filters?.let {
            with(binding.datePeriodPicker) {
                // The period is restored only when index, start and end are all present; if any
                // one is missing, the picker is cleared.
                if (it.dateSelectionIndex != null && it.startDate != null && it.endDate != null) {
                    setDateSelection(
                        startDate = it.startDate ?: 0L,
                        endDate = it.endDate ?: 0L,
                        selectedItem = it.dateSelectionIndex
                    )
                } else {
                    clearDateSelection()
                }
            }
            // Going through toString gives the decimal form, so 0.1 becomes BigDecimal 0.1 rather
            // than the double's exact binary value.
            it.minAmount?.let { minAmount ->
                binding.edtAmountMin.setAmount(BigDecimal(minAmount.toString()), false)
            }

            it.maxAmount?.let { maxAmount ->
                binding.edtAmountMax.setAmount(BigDecimal(maxAmount.toString()), false)
            }
        }

        // These listeners are registered after seeding, so the seed values never reach minAmount
        // or maxAmount; only later edits do.
        binding.edtAmountMin.setAmountChangeListener { bigDecimal: BigDecimal, _ ->
            minAmount = bigDecimal.toDouble()
        }

        binding.edtAmountMax.setAmountChangeListener { bigDecimal: BigDecimal, _ ->
            maxAmount = bigDecimal.toDouble()
        }

        binding.btnClose.click { dismiss() }

        with(binding.datePeriodPicker) {
            setManager(childFragmentManager)
            quickSelections = (
                listOf(
                    Today(requireContext()),
                    CurrentMonthUntilToday(requireContext()),
                    PreviousMonth(requireContext()),
                    YearUntilToday(requireContext()),
                    CustomPeriod(requireContext())
                )
            )
        }

        // An amount the user did not touch falls back to the value passed to newInstance, unless
        // Clear was pressed. The sheet closes even if no listener is set.
        binding.btnApplyFilters.click {
            // For example, a seed of min 50 and max 500 with only max edited to 200 yields min 50
            // and max 200. After Clear with no edits, both amounts are null.
            listener?.invoke(
                WithdrawalHistoryFilter(
                    dateSelectionIndex = binding.datePeriodPicker.getSelectedItemIndex(),
                    startDate = binding.datePeriodPicker.getSelectionStart(),
                    endDate = binding.datePeriodPicker.getSelectionEnd(),
                    minAmount = minAmount ?: filters?.minAmount,
                    maxAmount = maxAmount ?: filters?.maxAmount
                )
            )
            dismiss()
        }
    }

    /**
     * Call this before Apply is pressed; with a null listener, Apply only dismisses.
     */
    fun setListener(listener: ((WithdrawalHistoryFilter) -> Unit)?) {
        this.listener = listener
    }
}
