/*
 * Shows the budget's uncategorized transactions in the shared transactions list layout, and adds a
 * "show" filter card to it. Tapping the card opens a multi-select bottom sheet built from the view
 * model's filter items, and the sheet's result goes back through updateSelectionOfFilters. The
 * card label follows selectedFilterItems, and each change to the local search query makes the view
 * model rebuild the transaction list. Tapping a transaction opens its split-by-category screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetUncategorizedTransactionsFragment :
    BaseTransactionsFragment<BudgetUncategorizedTransactionsViewModel, FragmentBudgetUncategorizedTransactionsBinding>() {

    /**
     * The account statement action is turned off and the filter action on for this screen's search
     * bar.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = true
    }

    override fun getLayoutId() = R.layout.fragment_budget_uncategorized_transactions

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity use the same view model.
     */
    override fun getViewModel(): Lazy<BudgetUncategorizedTransactionsViewModel> = sharedViewModel()

    /**
     * The base fragment reaches the included transaction list through this property.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: FragmentBudgetUncategorizedTransactionsBinding
    ) {
        // The base binding runs before the extra filter card is set up.
        super.bindViewModel(model, dataBinding)
        val extraFilterView = dataBinding.transactionsView.cvExtraFilter
        extraFilterView.visible()
        dataBinding.transactionsView.tvExtraFilterTitle.text = localizedText(al.com.bkt.localization.R.string.show)
        dataBinding.transactionsView.cvExtraFilter.click {
            // The dialog gets the current selection as a list of booleans, one per filterItems
            // entry and in the same order, so index i marks item i.
            BottomSheetMultiSelectDialog.newInstance(
                items = model.filterItems,
                itemInflater = { layoutInflater, viewGroup ->
                    layoutInflater.inflate(R.layout.item_bottom_sheet_category, viewGroup, false)
                },
                itemBinder = { item, view, isSelected ->
                    view.findViewById<MaterialTextView>(R.id.tv_name).text = item.name
                },
                applyListener = { selectedItems ->
                    model.updateSelectionOfFilters(selectedItems)
                },
                selectedIndexes = ArrayList<Boolean>().apply {
                    addAll(model.filterItems.map { it.isSelected })
                },
                title = localizedText(al.com.bkt.localization.R.string.show)
            ).show(childFragmentManager, null)
        }

        // Only selected names are joined, e.g. "Food, Transport", and the label is empty when
        // nothing is selected.
        observe(model.selectedFilterItems) { filterItems ->
            dataBinding.transactionsView.tvExtraFilterValue.text = filterItems.filter { it.isSelected }.joinToString(", ") { it.name }
        }

        // The emitted query is ignored, since each emission only triggers a rebuild from view
        // model state.
        observe(model.getCurrentSearchQueryOnLocal()) {
            model.updateTransactionsLiveData()
        }

        // A null id becomes an empty string, and when no budget transaction matches, the tap does
        // nothing.
        setTransactionClickListener {
            // open the split-by-category screen for the selected transaction, if it is known
            model.getBudgetTransactionById(it.id ?: "")?.let { budgetTransaction ->
                val action =  BudgetUncategorizedTransactionsFragmentDirections.actionBudgetUncategorizedTransactionsFragmentToBudgetTransactionSplitByCategoryFragment(budgetTransaction)
                // The matched budget transaction is passed to the split screen as a navigation
                // argument.
                findNavController().navigate(action)
            }
        }
    }

}
