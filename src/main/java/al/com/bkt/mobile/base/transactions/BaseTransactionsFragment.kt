/*
 * Supplies the shared transaction screen for fragments whose view model is a
 * BaseTransactionsViewModel, which covers the posted list, pending transactions, search, filter
 * chips and sort picker. bindViewModel wires the adapters and search bar actions first, then
 * observeViewModel subscribes to the view model's LiveData streams and redraws the views on each
 * emission. User actions go back to the view model through filter, sort, chip-removal and retry
 * calls, and the view model answers by emitting new filter or transaction data. Subclasses supply
 * the layout through transactionsBinding and tune the screen through the protected flags and the
 * public setters for pending transactions.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFiltersBottomSheetDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import org.koin.android.ext.android.inject

/**
 * Generic base that leaves the screen's binding to subclasses; the casts of the view model to
 * BaseTransactionsViewModel assume V is that type, and any other type throws ClassCastException at
 * runtime.
 */
abstract class BaseTransactionsFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {
    /**
     * Every method here reaches its views through this binding, so it must be ready by the time
     * bindViewModel runs.
     */
    abstract val transactionsBinding: LayoutBaseTransactionsBinding

    private val transactionAdapter: TransactionAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()
    private val stringProvider: StringProvider by inject()
    private val navigator: Navigator by inject()
    /**
     * Runs when the statement action in the search bar is tapped; while it is null the tap does
     * nothing.
     */
    protected var accountStatementClickAction: (() -> Unit)? = null
    /**
     * These two flags are read in addSearchBarActions during bindViewModel, so a subclass must set
     * them before then for them to change which actions are added.
     */
    protected var includeSearchBarAccountStatementAction = true
    protected var includeSearchBarFilterAction = true
    /**
     * Passed unchanged to the filters bottom sheet each time it opens, to choose which filter
     * sections it shows.
     */
    protected var filterItemsVisibilitySettings: FilterItemsVisibilitySettings =
        FilterItemsVisibilitySettings()

    override fun bindViewModel(model: V, dataBinding: B) {
        // Actions are added before updateFilterIcon runs, because that method looks up the action
        // view at index 0.
        addSearchBarActions()
        if (includeSearchBarFilterAction) {
            updateFilterIcon()
        }
        transactionsBinding.rvFilters.adapter = filterAdapter.apply {
            // When the adapter holds one item, the removed chip is the last filter, and the view
            // model is told so through singleLast.
            itemRemovedListener = { item ->
                val singleLast = transactionsBinding.rvFilters.adapter?.itemCount == 1
                (model as BaseTransactionsViewModel).removeFilter(item, singleLast)
            }
        }
        transactionsBinding.rvTransactions.adapter = transactionAdapter
        transactionsBinding.searchBar.setSearchListener { transactionAdapter.filter.filter(it) }
        // The retry link reloads transactions only after a type check, unlike the casts used
        // elsewhere in this method.
        transactionsBinding.layoutErrorTransactions.tvTryAgain.click {
            if (model is BaseTransactionsViewModel) {
                model.getTransactions()
            }
        }
        setSearchQueryListener {
            (model as BaseTransactionsViewModel).updateSearchQueryOnLocal(it)
        }
        observeViewModel(model as BaseTransactionsViewModel, transactionsBinding)
    }

    private fun observeViewModel(model: BaseTransactionsViewModel, binding: LayoutBaseTransactionsBinding) = with(model) {
        observe(
            this@BaseTransactionsFragment,
            getTransactionsLiveData()
        ) {
            // The progress indicator is hidden on every emission, including an empty list.
            transactionsBinding.nonBlockingProgress.gone()
            transactionAdapter.setItems(it)
            // An empty result hides the list instead of showing an empty view.
            binding.rvTransactions.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        observe(
            this@BaseTransactionsFragment,
            getTransactionFilterLiveData()
        ) {
            if (includeSearchBarFilterAction) {
                updateFilterIcon()
            }
            // The chip group's visibility follows the view model's own active-filter check, not
            // the number of chips built below.
            binding.grFilter.visibility = if (model.hasActiveFilter()) View.VISIBLE else View.GONE
            filterAdapter.setItems(buildFilterItems(it))
            // The sort row is bound again on each filter emission, so its click listener always
            // captures the latest filter.
            bindSortItem(it, model)
        }
        observe(
            this@BaseTransactionsFragment,
            getPendingTransactionsLiveData()
        ) {
            // Both a null and an empty pending list hide the whole pending section.
            if (it.transactions.isNullOrEmpty()) {
                transactionsBinding.expandablePendingTransactions.gone()
            } else {
                transactionsBinding.expandablePendingTransactions.visible()
                // setData receives two view factories: the first inflates a key and value row for
                // each pair in displayKeyValue, and the second inflates one view for each pending
                // entry.
                transactionsBinding.expandablePendingTransactions.setData(
                    it.displayKeyValue,
                    it.transactions,
                    { item, parent ->
                        ItemDropDownKeyValueBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ).apply {
                            txtKey.text = item.first
                            txtValue.text = item.second
                        }.root
                    },
                    { item, group ->
                        when (item) {
                            is TransactionItem -> {
                                ItemExpandableTransactionBinding.inflate(layoutInflater, group, false)
                                    .apply {
                                        transaction = item
                                    }.root
                            }

                            is TransactionHeader -> {
                                ItemExpandableTransactionHeaderBinding.inflate(
                                    layoutInflater,
                                    group,
                                    false
                                ).apply {
                                    date = item.name
                                }.root
                            }

                            else -> error("Unknown item")
                        }
                    })
            }
        }
        observe(
            this@BaseTransactionsFragment,
            getCurrentSearchQuery()
        ) {
            // Each emitted search query triggers a fresh fetch from the view model.
            model.getTransactions()
        }
        observe(
            this@BaseTransactionsFragment,
            getErrorTransactionsLiveData()
        ) {
            binding.transactionsErrorViewState = it
            // The list stays visible only when there is no error and the last emitted transactions
            // are non-empty.
            binding.rvTransactions.visibility =
                if (!it.isError && !model.getTransactionsLiveData().value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        observe(
            this@BaseTransactionsFragment,
            getErrorPendingTransactionsLiveData()
        ) {
            binding.pendingTransactionsErrorViewState = it
        }
    }

    private fun updateFilterIcon() {
        (transactionsBinding.searchBar.getActionViewAt(0)
            .apply {
                // Returns from updateFilterIcon when the first action is not an ImageView, so no
                // icon is changed.
                if (this !is ImageView) return
            } as ImageView).also { view ->
            var hasActiveFilterBackground: Drawable? = null
            // Active filters switch the icon to the highlighted variant and add an oval
            // background.
            if ((vModel() as BaseTransactionsViewModel).hasActiveFilter()) {
                view.setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                hasActiveFilterBackground = requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
            } else view.setImageResource(R.drawable.ic_filter_blue_grey_16dp)

            // Setting null when no filter is active clears a highlight left by an earlier call.
            view.background = hasActiveFilterBackground
        }
    }

    private fun addSearchBarActions() {
        if (includeSearchBarFilterAction) {
            transactionsBinding.searchBar.addActions(
                SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                    TransactionFiltersBottomSheetDialog.newInstance(
                        (vModel() as BaseTransactionsViewModel).getTransactionFilterForBottomSheet(),
                        filterItemsVisibilitySettings,
                    ) {
                        (vModel() as BaseTransactionsViewModel).transactionFilterChanged(it)
                    }.show(childFragmentManager, null)
                }
            )
        }
        if (includeSearchBarAccountStatementAction) {
            transactionsBinding.searchBar.addActions(
                SearchBarAction(R.drawable.ic_document_blue_grey_16dp) { accountStatementClickAction?.invoke() }
            )
        }
    }

    private fun bindSortItem(filter: TransactionFilter, model: BaseTransactionsViewModel) = with(transactionsBinding) {
        // Takes the first selected sort type; when none is selected, the label keeps its old text
        // and the picker opens at position 0.
        val sort = filter.sortTypes.firstOrNull { it.isSelected }
        val selectedPosition = sort?.let {
            txtSortName.text = stringProvider.getFilterSort(it)
            filter.sortTypes.indexOf(it)
        }

        containerSortItem.setOnClickListener {
            BottomSheetPickerDialog.newInstance(filter.sortTypes,
                { inflater, parent ->
                    inflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
                },
                { item, view, _ ->
                    (view as TextView).text = stringProvider.getFilterSort(item)
                },
                { position, item ->
                    txtSortName.text = stringProvider.getFilterSort(item)
                    // The label is updated at once, before the view model emits the changed filter
                    // that rebinds this row.
                    model.changeSortType(item)
                },
                selectedPosition ?: 0,
                localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
            ).show(childFragmentManager, null)
        }
    }

    /**
     * Builds chips in a fixed order: date range, amount range, then the selected currencies,
     * types, statuses and categories.
     */
    private fun buildFilterItems(transactionFilter: TransactionFilter): ArrayList<FilterItem> {
        val filterItems = arrayListOf<FilterItem>()
        // A date chip appears only when both start and end dates are set; a single bound adds
        // nothing.
        transactionFilter.startDate?.let { startDate ->
            transactionFilter.endDate?.let { endDate ->
                filterItems += DateRangeItem(
                    requireContext().getDateRangeText(
                        startDate,
                        endDate
                    )
                )
            }
        }

        val buffer = StringBuilder()
        val min = transactionFilter.minAmount
        val max = transactionFilter.maxAmount
        // The amount text depends on which bounds exist, each formatted to two decimals: min 10
        // and max 250.5 give the min text for 10.00, then " - ", then the max text for 250.50; min
        // alone gives only the min part, and max alone gives only the max part.
        if (min != null) {
            buffer.append(
                requireContext().localizedText(
                    al.com.bkt.localization.R.string.filter_min_amount_format,
                    params = listOf(Pair("amount", "%.2f".format(min)))
                )
            )
            if (max != null) {
                buffer.append(" - ").append(
                    requireContext().localizedText(
                        al.com.bkt.localization.R.string.filter_max_amount_format,
                        params = listOf(Pair("amount", "%.2f".format(max)))
                    )
                )
            }
        } else {
            if (max != null) {
                buffer.append(
                    requireContext().localizedText(
                        al.com.bkt.localization.R.string.filter_max_amount_format,
                        params = listOf(Pair("amount", "%.2f".format(max)))
                    )
                )
            }
        }
        val amountText = buffer.toString()
        // With neither bound set the buffer stays empty, so no amount chip is added.
        if (amountText.isNotEmpty()) {
            filterItems += AmountRangeItem(amountText)
        }

        filterItems.addAll(transactionFilter.currencies.filter { it.isSelected })
        filterItems.addAll(transactionFilter.types.filter { it.isSelected })
        filterItems.addAll(transactionFilter.statuses.filter { it.isSelected })
        filterItems.addAll(transactionFilter.categories.filter { it.isSelected })

        return filterItems
    }

    protected fun hideSearchBar() {
        transactionsBinding.searchBar.gone()
    }

    protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
        transactionAdapter.transactionClickListener = listener
    }

    /**
     * Passing null removes the child click listener from the pending list.
     */
    fun setPendingTransactionItemClickListener(listener: ((ExpandableListView, View, Int, Int, Long) -> Boolean)?) {
        transactionsBinding.expandablePendingTransactions.setOnChildClickListener(
            if (listener == null) null
            else ExpandableListView.OnChildClickListener(listener)
        )
    }

    /**
     * @param expandablePendingTransactionState values are [GONE, VISIBLE, INVISIBLE]
     */
    fun setPendingTransactionLoadingVisibility(
        state: Int,
        expandablePendingTransactionState: Int
    ) {
        // While loading, the pending list is hidden no matter what
        // expandablePendingTransactionState holds; that state is applied only when loading ends.
        if (state == View.VISIBLE) {
            transactionsBinding.nonBlockingPendingTransactionProgress.visible()
            transactionsBinding.expandablePendingTransactions.gone()
        } else {
            transactionsBinding.nonBlockingPendingTransactionProgress.gone()
            transactionsBinding.expandablePendingTransactions.visibility =
                expandablePendingTransactionState
        }
    }

    /**
     * Passing null clears the show-more click listener.
     */
    fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
        transactionsBinding.tvShowMoreTransactions.setOnClickListener(
            if (listener == null) null
            else View.OnClickListener(listener)
        )
    }

    fun setPendingTransactionShowMoreVisibility(state: Int) {
        transactionsBinding.tvShowMoreTransactions.visibility = state
    }

    /**
     * Registers through the same setSearchListener call that bindViewModel uses for the adapter's
     * text filter.
     */
    fun setSearchQueryListener(queryChanged: (String) -> Unit) {
        transactionsBinding.searchBar.setSearchListener(queryChanged)
    }
}
