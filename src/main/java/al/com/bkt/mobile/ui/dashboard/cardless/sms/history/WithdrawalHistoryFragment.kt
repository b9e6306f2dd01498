/*
 * Shows the SMS withdrawal history list, with free-text search, a filter bottom sheet and a row of
 * removable filter chips above the list. bindViewModel wires everything once: the view model holds
 * the current filters, and every change (sheet result, chip removal, error retry) first updates
 * those filters and then reloads history by passing model.filters back to getHistory. Three
 * observers then drive the UI: the history stream fills the list and the empty-state flag, the
 * error stream feeds the binding, and the filter stream recolours the filter icon and rebuilds the
 * chips.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter.WithdrawalHistoryFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.extensions.textViewErrorAction

import android.view.View
import android.widget.ImageView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class WithdrawalHistoryFragment : BaseFragment<WithdrawalHistoryViewModel, FragmentWithdrawalHistoryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_withdrawal_history

    override fun getViewModel(): Lazy<WithdrawalHistoryViewModel> = viewModel()

    private val smsAdapter: SmsWithdrawalAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()

    override fun bindViewModel(model: WithdrawalHistoryViewModel, dataBinding: FragmentWithdrawalHistoryBinding) {
        dataBinding.vm = model
        dataBinding.rvHistory.adapter = smsAdapter
        dataBinding.rvFilters.adapter = filterAdapter
        // Removing a chip clears only the fields behind it. The date chip also resets
        // dateSelectionIndex along with startDate and endDate. History is reloaded for any removed
        // item, even one that is neither type.
        filterAdapter.itemRemovedListener = { item ->
            if(item is DateRangeItem) {
                model.setFilters(model.filters.copy(dateSelectionIndex = null, startDate = null, endDate = null))
            } else if(item is AmountRangeItem) {
                model.setFilters(model.filters.copy(minAmount = null, maxAmount = null))
            }
            model.getHistory(model.filters)
        }

        //Search Bar
        dataBinding.searchBar.apply {
            // Search text goes to searchHistory rather than getHistory, so it does not pass
            // through the filters object.
            setSearchListener {
                model.searchHistory(it)
            }
            // The filter icon must stay the first action, because the filter observer finds it
            // with getActionViewAt(0) to swap its colour.
            addActions(
                SearchBarAction(icon = R.drawable.ic_filter_blue_grey_16dp, clickListener = {
                    WithdrawalHistoryFilterBottomSheet.newInstance(model.filters).run {
                        setListener { filter ->
                            model.setFilters(filter)
                            model.getHistory(model.filters)
                        }
                        show(this@WithdrawalHistoryFragment.childFragmentManager, "filterBottomSheet")
                    }
                })
            )
        }

        //Error State
        binding.errorViewState.textViewErrorAction?.click {
            // Retry repeats the last request by reusing the current filters.
            model.getHistory(model.filters)
        }

        //Observe
        observe(model.historyLiveData) {
            smsAdapter.setItems(it)
            // The empty-state flag follows each delivered list, so an empty result shows the empty
            // view.
            model.emptyState.set(it.isEmpty())
        }
        observe(model.errorViewState) { state ->
            dataBinding.setError(state)
        }
        observe(model.filterLiveData) { filters ->
            val drawable = when(model.isFilterApplied()) {
                // Sky blue marks that a filter is active, and blue grey matches the icon used when
                // the action was first added.
                true -> drawable(requireContext(), R.drawable.ic_filter_sky_blue_16dp)
                false -> drawable(requireContext(), R.drawable.ic_filter_blue_grey_16dp)
            }
            (dataBinding.searchBar.getActionViewAt(0) as ImageView?)?.setImageDrawable(drawable)

            val filterItems = mutableListOf<FilterItem>()
            // The date chip appears only when both startDate and endDate are set. A start date
            // with no end date shows no chip.
            model.filters.startDate?.let { startDate ->
                model.filters.endDate?.let { endDate ->
                    val dateText = requireContext().getDateRangeText(startDate.toLong(), endDate.toLong())
                    filterItems.add(DateRangeItem(dateText))
                }
            }
            amountRange(model.filters.minAmount, model.filters.maxAmount)?.let { amountFilter ->
                filterItems.add(amountFilter)
            }

            filterAdapter.setItems(filterItems)

            //Populate Filter List UI Based on Current Filters
            dataBinding.rvFilters.visibility = if(filterItems.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds the amount chip label from whichever bounds are present, each formatted to two
     * decimals with the default locale. For example, min 10 and max 250.5 give the min-format text
     * for "10.00", then " - ", then the max-format text for "250.50". With only a max set, only
     * the max-format text is used.
     */
    fun amountRange(minAmount: Double?, maxAmount: Double?): FilterItem? {
        if(minAmount != null || maxAmount != null) {
            val amount = StringBuilder()
            if (minAmount != null) {
                amount.append(
                    requireContext().localizedText(
                        LocalizationR.string.filter_min_amount_format,
                        params = listOf("amount" to "%.2f".format(minAmount))
                    )
                )
                if (maxAmount != null) {
                    amount.append(" - ").append(
                        requireContext().localizedText(
                            LocalizationR.string.filter_max_amount_format,
                            params = listOf("amount" to "%.2f".format(maxAmount))
                        )
                    )
                }
            } else if (maxAmount != null) {
                amount.append(
                    requireContext().localizedText(
                        LocalizationR.string.filter_max_amount_format,
                        params = listOf("amount" to "%.2f".format(maxAmount))
                    )
                )
            }
            return AmountRangeItem(amount.toString())
        }
        // If neither bound is set, it returns null so that no amount chip is added.
        return null
    }
}
