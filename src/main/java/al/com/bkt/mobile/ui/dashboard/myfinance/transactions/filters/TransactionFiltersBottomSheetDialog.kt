/*
 * Shows a bottom sheet where the user edits a transaction filter: date period, amount range,
 * currencies, types, statuses, categories and sort order. The result goes to a listener.
 * newInstance packs a TransactionFilter into an argument Bundle through createArguments.
 * onCreateView reads the visibility settings, inflates and wires the views, then bindArguments
 * unpacks that same Bundle into the widgets, adapters and local lists. Clear rebuilds a Bundle
 * from the initial filter and binds it again. Apply collects the current state into a new
 * TransactionFilter, passes it to filterApplyListener and dismisses.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday
import al.com.bkt.mobile.util.StringProvider

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject

import java.math.BigDecimal

class TransactionFiltersBottomSheetDialog : BaseRoundedBottomSheetDialog() {

    /**
     * Assigned in onCreateView before bindArguments runs, so bindArguments and
     * updateSelectedCategoriesText must not be reached before that.
     */
    private lateinit var layoutBinding: DialogTransactionFiltersBinding

    /**
     * Only the amount change listeners set in onCreateView write these, and Apply reads them; each
     * stays null until its listener fires.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    private val stringProvider: StringProvider by inject()
    private val filterCurrenciesAdapter: FilterCurrenciesAdapter by inject()
    private val filterTypesAdapter: FilterTypesAdapter by inject()
    private val filterStatusesAdapter: FilterStatusesAdapter by inject()

    /**
     * The dropdown listeners change the isSelected flags on these items in place, and Apply passes
     * both lists on unchanged.
     */
    private var categories: ArrayList<CategoryItem> = arrayListOf()
    private var sortTypes: ArrayList<SortItem> = arrayListOf()

    /**
     * Defaults to a no-op, so Apply still works when no listener was set; newInstance replaces it.
     */
    var filterApplyListener: (filter: TransactionFilter) -> Unit = { _ -> }
    /**
     * Decides whether the transaction type section is shown; onCreateView reads it before
     * inflating.
     */
    private var visibilitySettings: FilterItemsVisibilitySettings = FilterItemsVisibilitySettings()

    /**
     * Every category selected shows the "all categories" title, otherwise the selected names
     * joined with ", ". An empty list also gets the title, since 0 selected equals size 0.
     */
    private fun updateSelectedCategoriesText() {
        val selected = categories.filter(CategoryItem::isSelected)
        if (selected.size == categories.size) {
            layoutBinding.txtSelectedCategories.text =
                localizedText(LocalizationR.string.title_transaction_all_categories)
        } else {
            layoutBinding.txtSelectedCategories.text =
                selected.joinToString { it.name }
        }
    }

    /**
     * Runs at creation and again on Clear, so every widget must be set or reset from the Bundle
     * alone.
     */
    private fun bindArguments(arguments: Bundle) = with(layoutBinding) {
        datePeriodPicker.apply {
            // A date range is restored only when all three keys are present; any missing key
            // clears the picker.
            if (arguments.containsKey("date_selection_index")
                && arguments.containsKey("start_date")
                && arguments.containsKey("end_date")
            ) {
                setDateSelection(
                    arguments.getLong("start_date"),
                    arguments.getLong("end_date"),
                    arguments.getInt("date_selection_index")
                )
            } else {
                clearDateSelection()
            }
        }
        edtAmountMin.apply {
            if (arguments.containsKey("min_amount")) {
                // Going through toString keeps the short decimal form: 0.1 becomes
                // BigDecimal("0.1") rather than the long binary expansion BigDecimal(0.1) would
                // give.
                setAmount(BigDecimal(arguments.getDouble("min_amount").toString()), true)
            } else {
                setText("")
            }
        }
        edtAmountMax.apply {
            if (arguments.containsKey("max_amount")) {
                setAmount(BigDecimal(arguments.getDouble("max_amount").toString()), true)
            } else {
                setText("")
            }
        }
        // Uses the typed getter from API 33 and the deprecated untyped one below it. When the key
        // is missing, let is skipped and the adapter keeps its earlier items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("currencies", CurrencyItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<CurrencyItem>("currencies")
        }?.let(filterCurrenciesAdapter::setItems)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("types", TypeItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<TypeItem>("types")
        }?.let(filterTypesAdapter::setItems)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("statuses", StatusItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<StatusItem>("statuses")
        }?.let(filterStatusesAdapter::setItems)
        // Unlike the adapters, categories falls back to an empty list when the key is missing.
        categories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("categories", CategoryItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<CategoryItem>("categories")
        } ?: arrayListOf()
        // Each bind installs a new listener that replaces the old one. The lambda reads the
        // categories property when clicked, so it always sees the latest list.
        dropDownCategory.setOnClickListener {
            BottomSheetMultiSelectDialog.newInstance(
                categories,
                { layoutInflater, parent ->
                    layoutInflater.inflate(R.layout.item_filter_category, parent, false)
                },
                { item, view, _ ->
                    view.findViewById<MaterialTextView>(R.id.txt_category_name).also { tvName ->
                        tvName.text = item.name
                        tvName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            tvName.context.drawable(item.icon),
                            null
                        )
                    }
                },
                applyListener = { selected ->
                    categories.forEachIndexed { index, item -> item.isSelected = selected[index] }
                    categories = ArrayList(categories)
                    updateSelectedCategoriesText()
                },
                selectedIndexes = ArrayList(categories.map(CategoryItem::isSelected)),
                title = localizedText(LocalizationR.string.title_transaction_category)
            ).show(childFragmentManager, null)
        }
        // Refreshes the label after categories has been replaced from the Bundle.
        updateSelectedCategoriesText()
        sortTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("sort_types", SortItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<SortItem>("sort_types")
        } ?: arrayListOf()
        // The sort type dropdown is filled from sortTypes, with labels from
        // stringProvider.getFilterSort.
        layoutBinding.dropDownSortType.setItems(
            childFragmentManager,
            sortTypes,
            { layoutInflater, parent ->
                layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
            },
            itemBinder = { item, view, selected ->
                (view as TextView).text = stringProvider.getFilterSort(item)
            },
            selectionListener = { i, item ->
                sortTypes.forEach { it.isSelected = false }
                item.isSelected = true
            },
            initialSelectedIndex = (sortTypes.firstOrNull(SortItem::isSelected)
                ?.let(sortTypes::indexOf) ?: 0),
            bottomSheetTitle = localizedText(LocalizationR.string.title_transaction_sort_type)
        )
    }

    /**
     * Visibility settings come first because the type section depends on them. bindArguments comes
     * last because it needs layoutBinding, which is assigned only after the apply block ends.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Keeps the current settings when no valid ones are passed in the arguments
        visibilitySettings = arguments?.let {
            // Below API 33 the value is cast with as?, so a value of another type gives null and
            // the current settings stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "visibility_settings", FilterItemsVisibilitySettings::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("visibility_settings") as? FilterItemsVisibilitySettings
            }
        } ?: visibilitySettings
        layoutBinding = DialogTransactionFiltersBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener { dismiss() }
            // Clear only rebinds the widgets. It neither calls the listener nor dismisses, and it
            // keeps the current visibility settings.
            btnClear.setOnClickListener {
                bindArguments(
                    createArguments(
                        TransactionFilter.createInitialFilter(stringProvider), visibilitySettings
                    )
                )
            }
            datePeriodPicker.apply {
                setManager(this@TransactionFiltersBottomSheetDialog.childFragmentManager)
                // These five quick selections make up the picker's preset list.
                quickSelections = (
                    listOf(
                        Today(requireContext()),
                        CurrentMonthUntilToday(requireContext()),
                        PreviousMonth(requireContext()),
                        YearUntilToday(requireContext()),
                        CustomPeriod(requireContext()),
                    )
                )
            }
            // Converts the field's new value to Double for the filter.
            edtAmountMin.setAmountChangeListener { newValue, _ ->
                this@TransactionFiltersBottomSheetDialog.minAmount = newValue.toDouble()
            }
            edtAmountMax.setAmountChangeListener { newValue, _ ->
                this@TransactionFiltersBottomSheetDialog.maxAmount = newValue.toDouble()
            }
            rvCurrencies.apply {
                adapter = filterCurrenciesAdapter
                itemAnimator = null
            }
            // When inactive, the title and list are hidden. bindArguments still fills
            // filterTypesAdapter, and Apply still sends its items.
            if (visibilitySettings.isTransactionTypeActive) {
                rvTypes.apply {
                    adapter = filterTypesAdapter
                    itemAnimator = null
                }
            } else {
                txtTransactionTypeTitle.gone()
                rvTypes.gone()
            }
            rvStatuses.apply {
                adapter = filterStatusesAdapter
                itemAnimator = null
            }
            // Builds the filter from live state. Currencies, types and statuses are whatever the
            // adapters hold at press time, with their current selection.
            btnApplyFilters.setOnClickListener {
                filterApplyListener(
                    TransactionFilter(
                        datePeriodPicker.getSelectedItemIndex(),
                        datePeriodPicker.getSelectionStart(),
                        datePeriodPicker.getSelectionEnd(),
                        this@TransactionFiltersBottomSheetDialog.minAmount,
                        this@TransactionFiltersBottomSheetDialog.maxAmount,
                        filterCurrenciesAdapter.items,
                        filterTypesAdapter.items,
                        filterStatusesAdapter.items,
                        categories,
                        sortTypes
                    )
                )
                dismiss()
            }
        }
        // With no arguments nothing is bound, and the widgets keep their layout defaults.
        arguments?.let(::bindArguments)
        return layoutBinding.root
    }

    /**
     * The keys written here must match the ones read in bindArguments. Null fields are left out,
     * so bindArguments takes its clearing branch for them.
     */
    private fun createArguments(
        filter: TransactionFilter, visibilitySettings: FilterItemsVisibilitySettings
    ) = Bundle().apply {
        // Optional fields are written only when present, converted to the Int, Long and Double
        // types that bindArguments reads.
        filter.dateSelectionIndex?.let { dateSelectionIndex ->
            putInt("date_selection_index", dateSelectionIndex.toInt())
        }
        filter.startDate?.let { putLong("start_date", it.toLong()) }
        filter.endDate?.let { putLong("end_date", it.toLong()) }
        // The amounts come back through Double.toString into BigDecimal in bindArguments.
        filter.minAmount?.let { minAmount -> putDouble("min_amount", minAmount.toDouble()) }
        filter.maxAmount?.let { maxAmount -> putDouble("max_amount", maxAmount.toDouble()) }
        putParcelableArrayList("currencies", filter.currencies)
        putParcelableArrayList("types", filter.types)
        putParcelableArrayList("statuses", filter.statuses)
        putParcelableArrayList("categories", filter.categories)
        putParcelableArrayList("sort_types", filter.sortTypes)
        // Storing the settings with the filter lets Clear and recreation reuse them.
        putParcelable("visibility_settings", visibilitySettings)
    }

    companion object {
        /**
         * The filter travels in arguments. The listener is set directly as a property and is not
         * part of the Bundle.
         */
        fun newInstance(
            filter: TransactionFilter,
            visibilitySettings: FilterItemsVisibilitySettings = FilterItemsVisibilitySettings(),
            filterChangedListener: (filter: TransactionFilter) -> Unit
        ): TransactionFiltersBottomSheetDialog {
            return TransactionFiltersBottomSheetDialog().apply {
                arguments = createArguments(filter, visibilitySettings)
                filterApplyListener = filterChangedListener
            }
        }
    }
}
