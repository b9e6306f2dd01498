/*
 * Shows a rounded bottom sheet where the user picks a sort order for mobile recharge offers and
 * sees the first category's name. newInstance stores the given filter in the fragment arguments as
 * two parcelable lists. onViewCreated reads them back through applyArguments, which fills
 * selectedCategories and sortTypes and binds the sort dropdown. Choosing a dropdown item changes
 * isSelected flags inside sortTypes and records selectedSortName. Clear builds a default filter
 * and runs applyArguments on it again, and Apply passes the current lists to filterApplyListener
 * and the chosen name to sortListener, then dismisses.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import al.com.bkt.localization.R as LocalizationR

class MobileRechargeFilterBottomSheet : BaseRoundedBottomSheetDialog() {
    private lateinit var layoutBinding: DialogMobileRechargeOfferFilterBinding
    /**
     * The default is a no-op. newInstance assigns filterApplyListener but not sortListener, so
     * callers must set sortListener themselves.
     */
    var filterApplyListener: (MobileRechargeFilter) -> Unit = {}
    var sortListener: (String) -> Unit = {}
    private var selectedCategories: ArrayList<CategoryItem> = arrayListOf()
    private var sortTypes: ArrayList<MobileRechargeSortItem> = arrayListOf()
    /**
     * Set to the localized ascending text in onViewCreated. After that, only a dropdown selection
     * changes it.
     */
    private var selectedSortName: String = ""

    /**
     * The keys "categories" and "sort_types" must match the ones applyArguments reads.
     */
    private fun toBundle(filter: MobileRechargeFilter): Bundle {
        return Bundle().apply {
            putParcelableArrayList("categories", filter.categories)
            putParcelableArrayList("sort_types", filter.sortTypes)
        }
    }

    /**
     * Uses layoutBinding, so it may only run once onCreateView has inflated it. It runs once at
     * start and again on each Clear.
     */
    private fun applyArguments(arguments: Bundle) {
        with(layoutBinding) {
            // API 33 and above uses the typed getter, and older versions use the untyped one. A
            // missing key gives null, which becomes an empty list.
            selectedCategories = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelableArrayList("categories", CategoryItem::class.java)
            } else {
                arguments.getParcelableArrayList("categories")
            }) ?: arrayListOf()
            // Shows only the first category's name. With no categories it shows the localized
            // amount text.
            txtSelectedCategories.text =
                if (selectedCategories.isNotEmpty()) selectedCategories[0].name else localizedText(
                    LocalizationR.string.amount
                )

            sortTypes = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelableArrayList("sort_types", MobileRechargeSortItem::class.java)
            } else {
                arguments.getParcelableArrayList("sort_types")
            }) ?: arrayListOf()
            // The dropdown holds the same sortTypes list, so a selection changes the items Apply
            // later sends. If nothing is marked selected, indexOfFirst returns -1 and the dropdown
            // starts at index 0.
            dropDownSortType.setItems(
                childFragmentManager,
                items = sortTypes,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, v, _ ->
                    (v as TextView).text = item.name
                },
                selectionListener = { _, selectedItem ->
                    sortTypes.forEach { it.isSelected = false }
                    selectedItem.isSelected = true
                    selectedSortName = selectedItem.name
                },
                initialSelectedIndex = sortTypes.indexOfFirst { it.isSelected }.coerceAtLeast(0),
                bottomSheetTitle = localizedText(LocalizationR.string.title_transaction_sort_type)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogMobileRechargeOfferFilterBinding.inflate(inflater, container, false)
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedSortName = localizedText(LocalizationR.string.filter_sort_ascending)
        with(layoutBinding) {
            btnClose.click { dismiss() }
            // The cleared filter has one category and both sort names, all unselected, so the
            // dropdown starts at index 0. The fragment arguments stay unchanged.
            btnClear.click {
                val categoriesCLear = arrayListOf(
                    localizedText(LocalizationR.string.amount)
                )
                val sortTypeClear = arrayListOf(
                    localizedText(LocalizationR.string.filter_sort_ascending),
                    localizedText(LocalizationR.string.filter_sort_descending)
                )
                val clearFilter = MobileRechargeFilter.createFilter(categoriesCLear, sortTypeClear)
                applyArguments(arguments = toBundle(clearFilter))
            }
            btnApplyFilters.click {
                // Passes the sheet's own list instances, not new lists.
                filterApplyListener(MobileRechargeFilter(selectedCategories, sortTypes))
                sortListener(selectedSortName)
                dismiss()
            }
        }
        // With null arguments nothing is bound: both lists stay empty and the dropdown is never
        // set up.
        arguments?.let { applyArguments(it) }
    }

    companion object {
        /**
         * Fragment arguments are kept when Android recreates the fragment, but the listener is a
         * plain property and is not restored.
         */
        fun newInstance(
            filter: MobileRechargeFilter,
            filterChangedListener: (MobileRechargeFilter) -> Unit
        ) = MobileRechargeFilterBottomSheet().apply {
            arguments = toBundle(filter)
            filterApplyListener = filterChangedListener
        }
    }
}
