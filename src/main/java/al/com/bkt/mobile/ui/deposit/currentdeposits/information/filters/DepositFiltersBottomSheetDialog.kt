/*
 * Shows a bottom sheet where the user picks a date period, a minimum and maximum amount,
 * transaction types and a sort order for deposit transactions, and returns the choice as a
 * DepositTransactionFilter. newInstance packs the incoming filter into the fragment's arguments
 * Bundle, and onCreateView wires the widgets and fills them from that Bundle through
 * bindArguments. Amount edits are mirrored into the minAmount and maxAmount fields, types stay in
 * the injected adapter, and the sort choice is kept as flags on sortItems. Apply reads all of
 * these back, calls filterApplyListener and dismisses; Clear builds an initial filter and sends it
 * through the same Bundle path.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTypesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday
import al.com.bkt.mobile.util.StringProvider

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.koin.android.ext.android.inject

class DepositFiltersBottomSheetDialog : BaseRoundedBottomSheetDialog() {

    private val stringProvider by inject<StringProvider>()

    private val filterTypesAdapter by inject<FilterTypesAdapter>()

    private lateinit var layoutBinding: DialogDepositTransactionFiltersBinding

    /**
     * Defaults to a no-op; only newInstance assigns it, and it is not stored in the arguments
     * Bundle.
     */
    var filterApplyListener: (DepositTransactionFilter) -> Unit = {}
    /**
     * Replaced on every bindArguments call. The sort dropdown's selection listener flips
     * isSelected on these same objects, and Apply passes this list on as the chosen sort.
     */
    private var sortItems: ArrayList<SortItem> = arrayListOf()

    /**
     * Null means no bound. Both fields are written by the amount listeners and by Clear, and read
     * only on Apply.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogDepositTransactionFiltersBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener(::handleCloseClick)
            btnClear.setOnClickListener(::handleClearClick)
            datePeriodPicker.apply {
                setManager(childFragmentManager)
                // The stored date_selection_index is passed to setDateSelection as selectedItem,
                // so the order of this list gives each saved index its meaning.
                quickSelections = listOf(
                    Today(requireContext()),
                    CurrentMonthUntilToday(requireContext()),
                    PreviousMonth(requireContext()),
                    YearUntilToday(requireContext()),
                    CustomPeriod(requireContext()),
                )
            }
            edtAmountMin.setAmountChangeListener { amount, _ ->
                minAmount = amount.toDouble()
            }
            edtAmountMax.setAmountChangeListener { amount, _ ->
                maxAmount = amount.toDouble()
            }
            rvTypes.apply {
                adapter = filterTypesAdapter
                itemAnimator = null
            }
            btnApplyFilters.setOnClickListener(::handleApplyClick)
        }
        // With no arguments, bindArguments is skipped and the widgets keep the state they were
        // inflated with.
        arguments?.let { safeArgs ->
            bindArguments(safeArgs)
        }
        return layoutBinding.root
    }

    // Only values that are set are written, so bindArguments can tell them apart from missing ones
    private fun createArgumentsBundle(filter: DepositTransactionFilter): Bundle {
        return Bundle().apply {
            filter.dateSelectionIndex?.let { putInt("date_selection_index", it) }
            filter.startDate?.let { putLong("start_date", it) }
            filter.endDate?.let { putLong("end_date", it) }
            filter.minAmount?.let { putDouble("min_amount", it) }
            filter.maxAmount?.let { putDouble("max_amount", it) }
            putParcelableArrayList("types", filter.types)
            putParcelableArrayList("sort_types", filter.sortTypes)
        }
    }

    private fun bindArguments(args: Bundle) {

        layoutBinding.datePeriodPicker.apply {
            // All three keys are required. For example, a filter that has startDate and endDate
            // but a null dateSelectionIndex writes only the two date keys, so the picker is
            // cleared.
            if (args.containsKey("date_selection_index") && args.containsKey("start_date") && args.containsKey(
                    "end_date")
            ) {
                setDateSelection(
                    startDate = args.getLong("start_date"),
                    endDate = args.getLong("end_date"),
                    selectedItem = args.getInt("date_selection_index")
                )
            } else {
                clearDateSelection()
            }
        }

        layoutBinding.edtAmountMin.apply {
            // A missing key empties the field. bindArguments does not touch minAmount or
            // maxAmount, which is why Clear resets them separately.
            if (args.containsKey("min_amount")) {
                setAmount(args.getDouble("min_amount"))
            } else setText("")
        }

        layoutBinding.edtAmountMax.apply {
            if (args.containsKey("max_amount")) {
                setAmount(args.getDouble("max_amount"))
            } else setText("")
        }

        // From API 33 (TIRAMISU) the typed getter is used; older versions fall back to the
        // deprecated untyped one.
        val typeItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("types", TypeItem::class.java)
        } else {
            @Suppress("DEPRECATION") args.getParcelableArrayList<TypeItem>("types")
        }

        // If the types key is absent, the adapter keeps whatever items it already had.
        typeItems?.let {
            filterTypesAdapter.setItems(it)
        }

        // A missing list becomes an empty one, so the dropdown and Apply never see null.
        sortItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("sort_types", SortItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<SortItem>("sort_types")
        } ?: arrayListOf()

        // Labels come from stringProvider. The selection listener clears every flag and then sets
        // the picked item, so at most one SortItem stays selected.
        layoutBinding.dropDownSortType.setItems(
            fragmentManager = childFragmentManager,
            items = sortItems,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { item, view, _ ->
                (view as TextView).text = stringProvider.getFilterSort(item)
            },
            selectionListener = { _, item ->
                sortItems.forEach { it.isSelected = false }

                item.isSelected = true
            },
            initialSelectedIndex = sortItems.run {
                // If the flags are [false, true, false], the index is 1. If nothing is selected,
                // find returns null, indexOf gives -1, takeIf rejects it and the dropdown starts
                // at 0.
                this.indexOf(find { it.isSelected })
            }.takeIf {
                it >= 0
            } ?: 0,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
        )
    }

    private fun handleCloseClick(view: View) {
        // Closes without calling filterApplyListener, so any edits made in the dialog are dropped.
        dismiss()
    }

    private fun handleClearClick(view: View) {
        // Clear reuses the Bundle round trip so the widgets are reset by the same rules used on
        // open, then copies the amounts into the fields that bindArguments leaves alone.
        val initFilter = DepositTransactionFilter.createInitialFilter(stringProvider)
        bindArguments(createArgumentsBundle(initFilter))
        minAmount = initFilter.minAmount
        maxAmount = initFilter.maxAmount
    }

    private fun handleApplyClick(view: View) {
        // The filter is built from the picker's current state, the tracked amounts, the adapter's
        // items and sortItems. The listener runs before dismiss.
        filterApplyListener(
            DepositTransactionFilter(
                dateSelectionIndex = layoutBinding.datePeriodPicker.getSelectedItemIndex(),
                startDate = layoutBinding.datePeriodPicker.getSelectionStart(),
                endDate = layoutBinding.datePeriodPicker.getSelectionEnd(),
                minAmount = minAmount,
                maxAmount = maxAmount,
                types = filterTypesAdapter.items,
                sortTypes = sortItems
            )
        )
        dismiss()
    }

    companion object {
        fun newInstance(
            filter: DepositTransactionFilter,
            filterChangedListener: (DepositTransactionFilter) -> Unit
        ): DepositFiltersBottomSheetDialog {
            // The arguments are set first so the Bundle is in place before onCreateView runs; the
            // listener is then assigned directly on the new instance.
            return DepositFiltersBottomSheetDialog().apply {
                arguments = createArgumentsBundle(filter)
            }.apply {
                this.filterApplyListener = filterChangedListener
            }
        }
    }
}
