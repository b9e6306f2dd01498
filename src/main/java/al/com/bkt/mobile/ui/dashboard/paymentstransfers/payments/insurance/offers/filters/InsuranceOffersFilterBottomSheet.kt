/*
 * Shows a bottom sheet where the user picks insurance companies and a sort option, then passes the
 * edited filter object back through a callback. newInstance puts the filter into the arguments,
 * and onViewCreated reads it back into the view model. From then on, viewModel.filters is the
 * shared state that the company list, the apply button and the sort dropdown all read. The apply
 * button is enabled only while at least one company is selected.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.StringProvider

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceOffersFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogInsuranceOffersFiltersBinding

    private val stringProvider: StringProvider by inject()

    private val viewModel: InsuranceOfferFilterViewModel by viewModel()

    private var applyListener: ((filters: InsuranceOffersFilterItem) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInsuranceOffersFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pre-Tiramisu branch uses the deprecated untyped getParcelable with a safe cast, so the
     * warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If no filter arrives here and none was assigned before, reading the lateinit
        // viewModel.filters below throws.
        arguments?.let {
            val filters =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_FILTER_ITEMS, InsuranceOffersFilterItem::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_FILTER_ITEMS) as? InsuranceOffersFilterItem
            }
            filters?.let { f -> viewModel.filters = f }
        }

        // dismissAllowingStateLoss lets close work even after the state has been saved.
        binding.btnClose.click { dismissAllowingStateLoss() }
        // The adapter gets the view model's own company list. After each change, the apply
        // button's enabled state is computed again from that list.
        binding.rvCurrencies.adapter = CompanyFilterAdapter(viewModel.filters.companies).apply {
            setFilterChangeListener {
                binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
            }
        }

        LinearSnapHelper().attachToRecyclerView(binding.rvCurrencies)

        // This sets the starting state, because the listener above only runs on changes.
        binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()

        // The callback gets the view model's filter object with the user's edits. With no listener
        // set, the tap only dismisses.
        binding.btnApplyFilters.click {
            applyListener?.invoke(
                viewModel.filters
            )
            dismiss()
        }

        // The selection listener clears every flag before setting the chosen one, so at most one
        // sort option is selected.
        binding.dropDownSortType.setItems(
            fragmentManager = childFragmentManager,
            items = viewModel.filters.sortOptions,
            itemInflater = { inf, vg ->
                inf.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    vg,
                    false
                )
            },
            itemBinder = { item: SortItem, view, _ ->
                (view as TextView).text = stringProvider.getFilterSort(item)
            },
            selectionListener = { _, selectedItem ->
                viewModel.filters.sortOptions.forEach { it.isSelected = false }
                selectedItem.isSelected = true
            },
            initialSelectedIndex = viewModel.filters.sortOptions.firstOrNull { it.isSelected }?.let {
                // The first selected option's position is used, for example flags false, true,
                // false give 1. If nothing is selected, the value falls back to 0.
                viewModel.filters.sortOptions.indexOf(
                    it
                )
            } ?: 0,
            bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
        )

    }

    /**
     * Passing null removes the callback.
     */
    fun setApplyListener(onApply: ((filters: InsuranceOffersFilterItem) -> Unit)?) {
        this.applyListener = onApply
    }

    companion object {
        /**
         * The same key is used to write the filter in newInstance and to read it in onViewCreated.
         */
        const val KEY_FILTER_ITEMS = "KEY_FILTER_ITEMS"
        fun newInstance(filters: InsuranceOffersFilterItem) =
            InsuranceOffersFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FILTER_ITEMS, filters)
                }
            }
    }
}
