/*
 * Screen that lists the transactions of one earlier card statement. It gives the navigation
 * arguments to the view model, connects the adapter and the tap-to-detail navigation, and adds a
 * retry action. It then observes the error state and the transaction list, and finally starts the
 * load. The args go in first so the view model holds the statement date and card before any load
 * or detail lookup runs.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreviousStatementTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatementTransactionsFragment :
        BaseFragment<StatementTransactionsViewModel, FragmentPreviousStatementTransactionsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_previous_statement_transactions

    override fun getViewModel(): Lazy<StatementTransactionsViewModel> = viewModel<StatementTransactionsViewModel>()

    private val navigator: Navigator by inject()

    private val navArgs by navArgs<StatementTransactionsFragmentArgs>()

    /**
     * One adapter per fragment instance. Each new view's RecyclerView gets it again in
     * bindViewModel.
     */
    private val transactionsAdapter = StatementTransactionsAdapter()

    override fun bindViewModel(
        model: StatementTransactionsViewModel,
        dataBinding: FragmentPreviousStatementTransactionsBinding
    ) {

        model.initData(navArgs.statementDate, navArgs.cardItem)

        dataBinding.rvTransactions.apply {
            // The list's own size is treated as independent of its contents, which lets
            // RecyclerView skip some layout passes.
            setHasFixedSize(true)
            adapter = transactionsAdapter
        }
        transactionsAdapter.setListener {
            // The tapped transaction and the view model's current card are combined into the item
            // passed to the detail screen.
            navigator.navigateToTransactionDetail(
                requireContext(),
                model.getTransactionDetailItem(it, model.cardItem)
            )
        }

        // Retry uses the same call as the first load, so it reloads with the date and card from
        // initData.
        dataBinding.layoutErrorTransactions.tvTryAgain.click {
            model.getStatementTransactions()
        }

        observe(model.transactionsErrorViewState) {
            dataBinding.setErrorViewState(it)
        }

        observe(model.statementTransactions) {
            transactionsAdapter.setData(it)
        }

        // Runs after the observers are registered, so the list and error state it produces are
        // rendered.
        model.getStatementTransactions()


    }
}
