/*
 * Shows a loan's upcoming payments as a paged list, with a search bar and removable filter chips.
 * bindViewModel passes the loan from the navigation arguments to the view model. It then ties the
 * paging adapter's load states to the error, empty and progress views, and connects search, the
 * filter sheet and chip removal to the view model. collectNextPayments replaces any running
 * collection of the view model's paging flow. It runs at start, on "try again" and on each
 * requestUpdated event, scrolling to the top in the last case. filterLiveData drives the filter
 * icon style and the chips built by buildFilterItems.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilter
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilterBottomSheetDialog
import al.com.bkt.mobile.ui.loan.nextpayments.paging.PaginatedLoanNextPaymentsAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction

import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanNextPaymentsFragment :
    BaseFragment<LoanNextPaymentsViewModel, FragmentLoanNextPaymentsBinding>() {

    private val navArgs: LoanNextPaymentsFragmentArgs by navArgs()

    private val paginatedAdapter = PaginatedLoanNextPaymentsAdapter()

    /**
     * Holds the current collection so the next call can cancel it; otherwise two collectors would
     * submit data to the same adapter.
     */
    private var nextPaymentsJob: Job? = null

    private val filterAdapter: RemovableFilterAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_loan_next_payments

    override fun getViewModel(): Lazy<LoanNextPaymentsViewModel> {
        return viewModel()
    }

    override fun bindViewModel(model: LoanNextPaymentsViewModel, dataBinding: FragmentLoanNextPaymentsBinding) {
        // Runs before any listener or collection is set up.
        model.initViewModelData(navArgs.loanDetail)

        dataBinding.rvNextPayments.run {
            setHasFixedSize(true)
            adapter = paginatedAdapter
        }

        // Errors are checked in the order prepend, append, refresh, so one failing append is
        // reported even while refresh is NotLoading.
        paginatedAdapter.addLoadStateListener { loadState ->
            val error: LoadState.Error? = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            // On error both the list and the empty text are hidden and progress is cleared. An
            // authorization failure also goes to errorLiveData. The early return keeps the
            // empty-state logic below from showing views again.
            if (error != null) {
                dataBinding.errorViewState = ErrorViewState(null, error.error)
                model.progressLiveData.postValue(false)
                dataBinding.rvNextPayments.gone()
                dataBinding.tvNoNextPayment.gone()
                error.error.isAuthorizationException()?.let {
                    model.errorLiveData.value = it
                }
                return@addLoadStateListener
            }

            dataBinding.errorViewState = ErrorViewState(null, null)

            if (dataBinding.rvNextPayments.isVisible.not()) {
                dataBinding.rvNextPayments.visible()
            }

            // The empty state is decided only once refresh has finished: NotLoading with itemCount
            // 0 shows tvNoNextPayment and hides the list.
            if (loadState.refresh is LoadState.NotLoading) {
                if (paginatedAdapter.itemCount < 1) {
                    dataBinding.tvNoNextPayment.visible()
                    dataBinding.rvNextPayments.gone()
                } else {
                    dataBinding.tvNoNextPayment.gone()
                    dataBinding.rvNextPayments.visible()
                }
            }

            // Progress follows only the refresh state, so loading further pages at the end of the
            // list shows no progress.
            if (loadState.refresh is LoadState.Loading) {
                model.progressLiveData.postValue(true)
            } else {
                model.progressLiveData.postValue(false)
            }
        }

        dataBinding.rvFilters.adapter = filterAdapter.apply {
            // A removed chip is passed to model.removeFilter, and the changed filter comes back
            // through filterLiveData to rebuild the chips.
            itemRemovedListener = { filterItem -> model.removeFilter(filterItem) }
        }
        dataBinding.searchBarWithButtons.addActions(
            SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                // The sheet gets a snapshot of the current filter and reports changes through
                // model::onFilterChanged.
                val bottomSheet = NextPaymentFilterBottomSheetDialog.newInstance(
                    model.getFilterForBottomSheet(),
                    model::onFilterChanged
                )
                bottomSheet.show(childFragmentManager, null)
            }
        )
        dataBinding.searchBarWithButtons.setSearchListener {
            model.onSearchQueryChanged(it)
        }
        dataBinding.layoutError.tvTryAgain.click {
            collectNextPayments()
        }

        observeViewModel()
        collectNextPayments()
    }

    /**
     * collectLatest drops work on an older PagingData when a newer one is emitted, and the job is
     * scoped to the view's lifecycle.
     */
    private fun collectNextPayments(scrollToTop: Boolean = false) {
        nextPaymentsJob?.cancel()
        nextPaymentsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            vModel().nextPayments.collectLatest {
                // With scrollToTop set, the scroll runs before every submit in this collection,
                // not just the first.
                if (scrollToTop) {
                    binding.rvNextPayments.smoothScrollToPosition(0)
                }
                paginatedAdapter.submitData(it)
            }
        }
    }

    private fun observeViewModel() = with(vModel()) {
        val dataBinding = binding

        observe(filterLiveData) {
            updateFilterIcon()
            dataBinding.rvFilters.isVisible = hasActiveFilter()
            filterAdapter.setItems(buildFilterItems(it))
        }

        // Each update event restarts the collection and returns the list to its top.
        observe(requestUpdated) {
            collectNextPayments(scrollToTop = true)
        }
    }

    private fun updateFilterIcon() {
        val filterButtonActionView =
            binding.searchBarWithButtons.getActionViewAt(0) as? ImageView
        filterButtonActionView?.run {
            if (vModel().hasActiveFilter()) {
                setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                background = requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
            } else {
                setImageResource(R.drawable.ic_filter_blue_grey_16dp)
                background = null
            }
        }
    }

    private fun buildFilterItems(filter: NextPaymentFilter): ArrayList<FilterItem> {
        val filterItems = arrayListOf<FilterItem>()
        // Read once, so the checks and the uses below see the same values.
        val startDate = filter.startDate
        val endDate = filter.endDate
        val minAmount = filter.minAmount
        val maxAmount = filter.maxAmount

        // A date chip needs both ends; a filter with only a start or only an end date gets no date
        // chip.
        if (startDate != null && endDate != null) {
            val dateRangeText = requireContext().getDateRangeText(
                startDate.toLong(),
                endDate.toLong()
            )
            filterItems.add(DateRangeItem(dateRangeText))
        }

        // Min only gives the min text, max only the max text, and both give "min - max". For
        // example, min 10 and max 250.5 become "10.00" and "250.50" in their localized formats,
        // joined by " - ".
        val amountRangeBuilder = StringBuilder()
        if (minAmount != null) {
            amountRangeBuilder.append(
                requireContext().localizedText(
                    LocalizationR.string.filter_min_amount_format,
                    replacementList = listOf("amount" to "%.2f".format(minAmount.toDouble()))
                )
            )
            if (maxAmount != null) {
                amountRangeBuilder
                    .append(" - ")
                    .append(
                        requireContext().localizedText(
                            LocalizationR.string.filter_max_amount_format,
                            replacementList = listOf("amount" to "%.2f".format(maxAmount.toDouble()))
                        )
                    )
            }
        } else if (maxAmount != null) {
            amountRangeBuilder.append(
                requireContext().localizedText(
                    LocalizationR.string.filter_max_amount_format,
                    replacementList = listOf("amount" to "%.2f".format(maxAmount.toDouble()))
                )
            )
        }
        val amountRange = amountRangeBuilder.toString()
        // The text is empty only when neither amount is set, and then no amount chip is added.
        if (amountRange.isNotEmpty()) {
            filterItems.add(AmountRangeItem(amountRange))
        }

        // Returns at most two items, with the date chip before the amount chip.
        return filterItems
    }
}
