/*
 * Shows the recharge list passed in through navigation arguments, with a search bar, a filter
 * button and a row of removable filter chips. The list is handed to the view model once; after
 * that, the fragment observes the view model's filter and recharge list LiveData and pushes each
 * value into its two injected adapters. Filters change either from the bottom sheet callback or
 * when a chip is removed. Each filter emission rebuilds the chips, sets their visibility and
 * updates the filter icon.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeRechargeDateRecyclerAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction

import android.view.View
import android.widget.ImageView

import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeListFragment :
    BaseFragment<MobileRechargeListViewModel, FragmentMobileRechargeListBinding>() {

    private val args: MobileRechargeListFragmentArgs by navArgs()
    private val rechargeDateAdapter: MobileRechargeRechargeDateRecyclerAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_mobile_recharge_list

    override fun getViewModel(): Lazy<MobileRechargeListViewModel> = viewModel<MobileRechargeListViewModel>()

    override fun bindViewModel(model: MobileRechargeListViewModel, dataBinding: FragmentMobileRechargeListBinding) {
        with(model) {
            // Seeds the view model only while it holds no list yet, so rebinding a view to an
            // existing view model keeps its current list instead of resetting it to the navigation
            // arguments.
            if (rechargeListLiveData.value == null) {
                initRechargeList(args.rechargeList.toList())
            }

            dataBinding.rvCharges.adapter = rechargeDateAdapter
            dataBinding.rvFilters.adapter = filterAdapter.apply {
                // The count is read before removal, so an item count of 1 means the chip being
                // removed is the only one left; that flag goes to removeFilter along with the
                // item.
                itemRemovedListener = { filterItem ->
                    val wasLastItem = (dataBinding.rvFilters.adapter?.itemCount ?: 0) == 1
                    removeFilter(filterItem, wasLastItem)
                }
            }

            dataBinding.searchBarWithButtons.addActions(
                SearchBarAction(
                    R.drawable.ic_filter_blue_grey_16dp,
                    {
                        // The sheet opens with the view model's filterForBottomSheet and passes
                        // the user's choice back to filterChanged; showing it through the child
                        // fragment manager ties the dialog to this fragment.
                        RechargeFiltersBottomSheetDialog.newInstance(filterForBottomSheet) { chosenFilter ->
                            filterChanged(chosenFilter)
                        }.show(this@MobileRechargeListFragment.childFragmentManager, null)
                    }
                )
            )
            dataBinding.searchBarWithButtons.setSearchListener { query ->
                searchTransactions(query)
            }

            // Sets the icon for the current state right away; the filter observer below repeats
            // this on every emission.
            updateFilterIcon()

            observe(filterLiveData) { filter ->
                updateFilterIcon()
                dataBinding.rvFilters.visibility = if (hasActiveFilter()) View.VISIBLE else View.GONE
                filterAdapter.setItems(buildFilterItems(filter))
            }

            observe(rechargeListLiveData) { rechargeList ->
                rechargeDateAdapter.setItems(rechargeList)
            }
        }
    }

    private fun buildFilterItems(rechargeFilter: RechargeFilter): ArrayList<FilterItem> {
        val items = arrayListOf<FilterItem>()
        // A date chip is added only when both start and end are set, so a one-sided date range
        // shows no date chip.
        rechargeFilter.startDate?.toLong()?.let { fromDate ->
            rechargeFilter.endDate?.toLong()?.let { toDate ->
                items.add(DateRangeItem(requireContext().getDateRangeText(fromDate, toDate)))
            }
        }
        val amountText = buildString {
            // If a minimum is set, its text is written first, with " - " and the maximum appended
            // when a maximum also exists; a lone maximum gets only its own text. For min 10 and
            // max 50, both values are formatted as 10.00 and 50.00 inside their localized formats;
            // with neither set, the text stays empty and no amount chip is added.
            when {
                rechargeFilter.minAmount != null -> {
                    append(requireContext().localizedText(al.com.bkt.localization.R.string.filter_min_amount_format, replacementList = listOf("amount" to "%.2f".format(rechargeFilter.minAmount!!.toDouble()))))
                    rechargeFilter.maxAmount?.apply { append(" - ${requireContext().localizedText(al.com.bkt.localization.R.string.filter_max_amount_format, replacementList = listOf("amount" to "%.2f".format(toDouble())))}") }
                }
                rechargeFilter.maxAmount != null -> {
                    append(requireContext().localizedText(al.com.bkt.localization.R.string.filter_max_amount_format, replacementList = listOf("amount" to "%.2f".format(rechargeFilter.maxAmount!!.toDouble()))))
                }
            }
        }

        if (amountText.isNotEmpty()) {
            items.add(AmountRangeItem(amountText))
        }

        return items
    }

    /**
     * Index 0 refers to the filter action, the only action added above; if that view is not an
     * ImageView, the safe cast skips the update.
     */
    private fun updateFilterIcon() {
        (binding.searchBarWithButtons.getActionViewAt(0) as? ImageView)?.let { ivFilter ->
            if (vModel().hasActiveFilter()) {
                // An active filter switches to the highlighted icon with an oval background; the
                // inactive branch restores the plain icon and clears the background.
                ivFilter.setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                ivFilter.background = requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
            } else {
                ivFilter.setImageResource(R.drawable.ic_filter_blue_grey_16dp)
                ivFilter.background = null
            }
        }
    }
}
