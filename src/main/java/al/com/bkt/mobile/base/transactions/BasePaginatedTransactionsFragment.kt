/*
 * Base fragment for transaction screens that show a paged transaction list, filter chips, a sort
 * picker, search-bar actions and an expandable list of pending transactions. bindViewModel adds
 * the search-bar actions, attaches the adapters and a paging load-state listener, and then calls
 * observeViewModel to subscribe to the view model's LiveData. The view model is cast to
 * BasePaginatedTransactionsViewModel throughout, so every subclass must supply one. Subclasses
 * provide transactionsBinding and set the search-bar flags before bindViewModel runs, because the
 * actions are built from them only then. Page data reaches the list through updateItems.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFiltersBottomSheetDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider

import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.PagingData

import org.koin.android.ext.android.inject

/**
 * V must be a BasePaginatedTransactionsViewModel at runtime, because every cast of vModel() or
 * model below assumes it, and a cast fails with ClassCastException otherwise.
 */
abstract class BasePaginatedTransactionsFragment<V : BaseViewModel, B : ViewDataBinding> :
	BaseFragment<V, B>() {

	/**
	 * Every view this class touches goes through this binding, so the subclass must have it ready
	 * by the time bindViewModel runs.
	 */
	abstract val transactionsBinding: LayoutBaseTransactionsBinding

	/**
	 * Koin resolves these lazily on first access, and each fragment works through these single
	 * instances from then on.
	 */
	private val paginatedTransactionAdapter: PaginatedTransactionAdapter by inject()
	private val removableFilterAdapter: RemovableFilterAdapter by inject()
	private val stringProvider: StringProvider by inject()
	private val navigator: Navigator by inject()

	/**
	 * These flags are read only in bindViewModel and the observers, so changing them after binding
	 * adds or removes no actions.
	 */
	protected var includeSearchBarFilterAction: Boolean = true
	protected var includeSearchBarAccountStatementAction: Boolean = false
	protected var accountStatementClickAction: (() -> Unit)? = null
	private var retryListener: (() -> Unit)? = null
	/**
	 * Receives the transaction adapter's item count each time a refresh finishes without error.
	 */
	private var loadCompletedListener: ((Int) -> Unit)? = null


	/**
	 * The filter action is added before the account-statement action, so it is the one
	 * updateFilterIcon expects to find at action index 0.
	 */
	private fun addSearchBarActions() {
		if (includeSearchBarFilterAction) {

			val filterAction = SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
				val model = vModel() as BasePaginatedTransactionsViewModel
				// The dialog gets the current filter and visibility settings; the chosen filter
				// goes back through transactionFilterChanged and returns to this fragment via
				// transactionFilterLiveData.
				TransactionFiltersBottomSheetDialog.newInstance(
					model.getTransactionFilterForBottomSheet(),
					model.visibilitySettings
				) {
					(vModel() as BasePaginatedTransactionsViewModel).transactionFilterChanged(it)
				}.show(childFragmentManager, null)
			}
			transactionsBinding.searchBar.addActions(
				filterAction
			)
		}
		if (includeSearchBarAccountStatementAction) {
			val filterAction = SearchBarAction(R.drawable.ic_document_blue_grey_16dp) {
				accountStatementClickAction?.invoke()
			}
			transactionsBinding.searchBar.addActions(
				filterAction
			)
		}
	}

	/**
	 * Builds the chips in a fixed order: date range, then amount, then the selected currencies,
	 * types, statuses and categories.
	 */
	private fun TransactionFilter.buildFilterItems(): ArrayList<FilterItem> {
		val result = arrayListOf<FilterItem>()
		// A date chip appears only when both ends are set; an open-ended range produces no chip.
		if (this.startDate != null && this.endDate != null) {
			val startDate = this.startDate!!
			val endDate = this.endDate!!
			val dateRange = requireContext().getDateRangeText(startDate, endDate)
			result.add(DateRangeItem(dateRange))
		}
		// Both bounds share one chip, for example min 10 and max 250.5 gives the min text for
		// "10.00", then " - ", then the max text for "250.50".
		val amountSb = StringBuilder()
		if (minAmount != null) {
			val min = minAmount!!.toDouble()
			// "%.2f" rounds to two decimals using the default locale, so the decimal separator can
			// differ between devices.
			amountSb.append(
				requireContext().localizedText(
					LocalizationR.string.filter_min_amount_format,
					params = listOf("amount" to String.format("%.2f", min))
				)
			)
			if (maxAmount != null) {
				val max = maxAmount!!.toDouble()
				val formattedMaxAmount = String.format("%.2f", max)
				amountSb.append(" - ")
				amountSb.append(
					requireContext().localizedText(
						LocalizationR.string.filter_max_amount_format,
						params = listOf("amount" to formattedMaxAmount)
					)
				)
			}
		} else if (maxAmount != null) {
			val max = maxAmount!!.toDouble()
			amountSb.append(
				requireContext().localizedText(
					LocalizationR.string.filter_max_amount_format,
					params = listOf("amount" to String.format("%.2f", max))
				)
			)
		}
		// When neither bound is set the builder stays empty and no amount chip is added.
		if (amountSb.isNotEmpty()) {
			result.add(AmountRangeItem(amountSb.toString()))
		}
		result.addAll(currencies.filter { it.isSelected })
		result.addAll(types.filter { it.isSelected })
		result.addAll(statuses.filter { it.isSelected })
		result.addAll(categories.filter { it.isSelected })
		return result
	}

	/**
	 * The selected index is captured at bind time, and each filter emission rebinds the click
	 * listener, so the picker opens on the current choice.
	 */
	private fun TransactionFilter.bindSortOption(model: BasePaginatedTransactionsViewModel) {
		val selectedSort = this.sortTypes.firstOrNull(SortItem::isSelected)
		var selectedItemIndex: Int? = null
		if (selectedSort != null) {
			// With no selected sort type, the label keeps whatever text it already had.
			transactionsBinding.txtSortName.setText(stringProvider.getFilterSort(selectedSort))
			selectedItemIndex = this.sortTypes.indexOf(selectedSort)
		}
		transactionsBinding.containerSortItem.setOnClickListener {
			onSortClicked(
				this,
				selectedItemIndex,
				transactionsBinding,
				model
			)
		}
	}

	/**
	 * Shows the sort types in a bottom-sheet picker and preselects index 0 when nothing is
	 * selected.
	 */
	private fun onSortClicked(
		filter: TransactionFilter,
		selectedItemIndex: Int?,
		binding: LayoutBaseTransactionsBinding,
		model: BasePaginatedTransactionsViewModel
	) {
		BottomSheetPickerDialog.newInstance(
			filter.sortTypes,
			{ inflater, parent ->
				inflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
			},
			{ item, view, _ ->
				val tv = view as TextView
				tv.setText(stringProvider.getFilterSort(item))
			},
			{ _, item ->
				binding.txtSortName.setText(stringProvider.getFilterSort(item))
				// The label is updated immediately, before the view model reacts to the new sort
				// type.
				model.changeSortType(item)
			},
			selectedItemIndex ?: 0,
			localizedText(LocalizationR.string.title_transaction_sort_type)
		).show(childFragmentManager, null)
	}

	private fun getFilterAdapter(): RemovableFilterAdapter {
		return removableFilterAdapter
	}

	private fun getTransactionAdapter(): PaginatedTransactionAdapter {
		return paginatedTransactionAdapter
	}

	private fun observeViewModel(model: BasePaginatedTransactionsViewModel, binding: LayoutBaseTransactionsBinding) {
		// Every filter change refreshes the icon (when the filter action is shown), the chip group
		// visibility, the chips and the sort label together.
		observe(model.transactionFilterLiveData) {
			if (includeSearchBarFilterAction) updateFilterIcon()
			binding.grFilter.visibility =
				if (model.hasActiveFilter()) View.VISIBLE else View.GONE
			getFilterAdapter().setItems(it.buildFilterItems())
			it.bindSortOption(model)
		}
		// Hides the pending list when the transactions are null or empty; otherwise the group rows
		// show key/value pairs and each child is built according to its type.
		observe(model.pendingTransactionsLiveData) { transactionGroups ->
			if (transactionGroups.transactions.isNullOrEmpty()) {
				transactionsBinding.expandablePendingTransactions.gone()
			} else {
				transactionsBinding.expandablePendingTransactions.visible()
				transactionsBinding.expandablePendingTransactions.setData(
					transactionGroups.displayKeyValue,
					transactionGroups.transactions,
					{ item, parent ->
						val binding =
							ItemDropDownKeyValueBinding.inflate(
								layoutInflater,
								parent,
								false
							)
						binding.txtKey.text = item.first
						binding.txtValue.text = item.second
						binding.root
					},
					{ item, parent ->
						val view: View
						// Children must be TransactionItem or TransactionHeader; any other type
						// throws IllegalStateException while the list inflates.
						when (item) {
							is TransactionItem -> {
								val binding = ItemExpandableTransactionBinding.inflate(
									layoutInflater,
									parent,
									false
								)
								binding.transaction = item
								view = binding.root
							}
							is TransactionHeader -> {
								val binding = ItemExpandableTransactionHeaderBinding.inflate(
									layoutInflater,
									parent,
									false
								)
								binding.date = item.name
								view = binding.root
							}
							else -> {
								throw IllegalStateException("Unknown item")
							}
						}
						view
					}
				)
			}
		}
		// Each new query value triggers a fresh getTransactions call on the view model.
		observe(model.currentSearchQuery) {
			model.getTransactions()
		}
		observe(model.errorTransactionsLiveData) {
			binding.transactionsErrorViewState = it
		}
		observe(model.errorPendingTransactionsLiveData) {
			binding.pendingTransactionsErrorViewState = it
		}
	}

	/**
	 * The highlighted icon and oval background mark an active filter; clearing the filter also
	 * sets the background back to null.
	 */
	private fun updateFilterIcon() {
		(transactionsBinding.searchBar.getActionViewAt(0) as? ImageView)?.let {
			val viewModel = vModel() as BasePaginatedTransactionsViewModel
			if (viewModel.hasActiveFilter()) {
				it.setImageResource(R.drawable.ic_filter_sky_blue_16dp)
				it.background =
					requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
			} else {
				it.setImageResource(R.drawable.ic_filter_blue_grey_16dp)
				it.background = null
			}
		}
	}

	/**
	 * The progress indicator shows and the list stays hidden until the first load state arrives in
	 * the listener below.
	 */
	override fun bindViewModel(model: V, dataBinding: B) {
		addSearchBarActions()
		if (includeSearchBarFilterAction) updateFilterIcon()
		transactionsBinding.nonBlockingProgress.visible()
		transactionsBinding.rvTransactions.gone()
		transactionsBinding.rvFilters.adapter = getFilterAdapter().apply {
			itemRemovedListener = {
				(model as BasePaginatedTransactionsViewModel).removeFilter(it)
			}
		}
		// withLoadStateFooter wraps the adapter so a footer shows the append state, while
		// itemCount below comes from the transaction adapter alone.
		val adapter = getTransactionAdapter().withLoadStateFooter(TransactionLoadStateAdapter())
		transactionsBinding.rvTransactions.adapter = adapter
		getTransactionAdapter().addLoadStateListener { loadState ->
			val errorLoadState: LoadState.Error? = when {
				loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
				loadState.append is LoadState.Error -> loadState.append as LoadState.Error
				loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
				else -> null
			}
			if (errorLoadState != null) {
				transactionsBinding.transactionsErrorViewState =
					ErrorViewState(null, errorLoadState.error)
				transactionsBinding.nonBlockingProgress.gone()
				transactionsBinding.rvTransactions.gone()

				// Authorization failures are also pushed to errorLiveData so the shared error
				// handling in the view model can react.
				errorLoadState.error.isAuthorizationException()?.let { authEx ->
					(model as BasePaginatedTransactionsViewModel).errorLiveData.value = authEx
				}
			} else {
				// A non-error state clears the error view and shows the list before checking
				// whether the refresh has finished.
				transactionsBinding.transactionsErrorViewState = ErrorViewState(null, null)
				if (transactionsBinding.rvTransactions.visibility != View.VISIBLE) {
					transactionsBinding.rvTransactions.visible()
				}
				if (loadState.refresh is LoadState.NotLoading) {
					loadCompletedListener?.invoke(getTransactionAdapter().itemCount)
					// A finished refresh with 0 or 1 items shows the empty message instead of the
					// list; 2 or more items show the list.
					if (getTransactionAdapter().itemCount < 2) {
						transactionsBinding.tvNoTransaction.visible()
						transactionsBinding.rvTransactions.gone()
						transactionsBinding.nonBlockingProgress.gone()
					} else {
						transactionsBinding.tvNoTransaction.gone()
						transactionsBinding.rvTransactions.visible()
						transactionsBinding.nonBlockingProgress.gone()
					}
				}
			}
		}
		// setSearchQueryListener also sets a search listener on this same search bar.
		transactionsBinding.searchBar.setSearchListener {
			getTransactionAdapter().filter.filter(it)
		}
		transactionsBinding.layoutErrorTransactions.tvTryAgain.setOnClickListener {
            onRetryClicked(it)
        }
		observeViewModel(model as BasePaginatedTransactionsViewModel, transactionsBinding)
	}

	/**
	 * Does nothing when no retry listener has been set.
	 */
	private fun onRetryClicked(it: View) {
		retryListener?.invoke()
	}

	fun setRetryListener(listener: (() -> Unit)?) {
		retryListener = listener
	}

	fun setLoadCompletedListener(listener: ((Int) -> Unit)?) {
		loadCompletedListener = listener
	}

	protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
		getTransactionAdapter().transactionClickListener = listener
	}

	/**
	 * Passing null clears the child-click listener.
	 */
	fun setPendingTransactionItemClickListener(listener: ((ExpandableListView, View, Int, Int, Long) -> Boolean)?) {
		transactionsBinding.expandablePendingTransactions.setOnChildClickListener(
			listener?.let { clickListener ->
				ExpandableListView.OnChildClickListener { parent, view, groupPosition, childPosition, id ->
					clickListener(parent, view, groupPosition, childPosition, id)
				}
			}
		)
	}

	/**
	 * Any state other than VISIBLE, whether INVISIBLE or GONE, hides the progress and shows the
	 * pending list.
	 */
	fun setPendingTransactionLoadingVisibility(state: Int) {
		if (state == View.VISIBLE) {
			transactionsBinding.nonBlockingPendingTransactionProgress.visible()
			transactionsBinding.expandablePendingTransactions.gone()
		} else {
			transactionsBinding.nonBlockingPendingTransactionProgress.gone()
			transactionsBinding.expandablePendingTransactions.visible()
		}
	}

	fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
		transactionsBinding.tvShowMoreTransactions.setOnClickListener(
			listener?.let { clickListener ->
				View.OnClickListener { view -> clickListener(view) }
			}
		)
	}

	fun setPendingTransactionShowMoreVisibility(state: Int) {
		transactionsBinding.tvShowMoreTransactions.visibility = state
	}

	fun setSearchQueryListener(queryChanged: (String) -> Unit) {
		transactionsBinding.searchBar.setSearchListener {  query ->
			queryChanged(query)
		}
	}

	fun setSearchbarVisibility(visible: Boolean) {
		transactionsBinding.searchBar.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * PagingDataAdapter.submitData suspends while this generation of data is being presented, so
	 * call it from a coroutine that can stay suspended, such as one in a lifecycle scope.
	 */
	suspend fun updateItems(data: PagingData<MyFinanceTransaction>) {
		getTransactionAdapter().submitData(data)
	}
}
