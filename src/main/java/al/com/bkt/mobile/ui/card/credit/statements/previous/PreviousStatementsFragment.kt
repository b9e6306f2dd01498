/*
 * Shows the previous statements of the card passed in navigation arguments, with search filtering
 * and navigation to a statement's transactions. It hands the card to the view model only once,
 * then renders the list and the error state from the view model's LiveData.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreviousStatementsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviousStatementsFragment :
    BaseFragment<PreviousStatementViewModel, FragmentPreviousStatementsBinding>() {

    private val navArgs by navArgs<PreviousStatementsFragmentArgs>()
    private val adapter by inject<StatementsRecyclerAdapter>()
    override fun getLayoutId(): Int = R.layout.fragment_previous_statements
    override fun getViewModel(): Lazy<PreviousStatementViewModel> = viewModel()

    override fun bindViewModel(model: PreviousStatementViewModel, dataBinding: FragmentPreviousStatementsBinding) {
        dataBinding.rvStatements.adapter = adapter
        // Setting the card starts a fetch, so this check stops a retained view model from
        // reloading each time the view is rebuilt.
        if (model.selectedCard == null) {
            model.selectedCard = navArgs.cardItem
        }
        // A statement with a null cutoff date navigates with an empty string.
        adapter.itemClickedListener = { item ->
            findNavController().navigate(
                PreviousStatementsFragmentDirections.actionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(
                    item.cutoffDate ?: "", navArgs.cardItem
                )
            )
        }
        dataBinding.searchBar.setSearchListener {
            // Each search text is applied through the adapter's filter.
            adapter.filter.filter(it)
        }

        dataBinding.layoutErrorStatements.tvTryAgain.click {
            // Retry reads the card from the navigation arguments, not from selectedCard.
            model.getStatements(navArgs.cardItem.cardNumber)
        }
        observe(model.statementsLiveData) {
            adapter.setItems(it)
        }

        /**
         * Observe error live data error view state.
         */
        observe(model.errorStatementsLiveData) {
            dataBinding.setErrorViewState(it)
        }
    }
}
