/*
 * Shows a card's transactions from the navigation arguments, lets the user filter them by search
 * and opens a detail screen for a tapped one. bindViewModel loads the argument array into the view
 * model and fills the injected adapter from model.transactionList. Non-blank search words go to
 * model.searchTransaction, and the results come back through searchTransactionLiveData to replace
 * the adapter's items. Blank input restores the full list directly.
 */
package al.com.bkt.mobile.ui.card.credit.details.transaction

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.databinding.FragmentTransactionListBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionListFragment :
    BaseFragment<TransactionListViewModel, FragmentTransactionListBinding>() {

    private val navigator by inject<Navigator>()

    private val navArgs: TransactionListFragmentArgs by navArgs()

    private val adapter by inject<TransactionAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_transaction_list

    override fun getViewModel(): Lazy<TransactionListViewModel> = viewModel()

    override fun bindViewModel(model: TransactionListViewModel, dataBinding: FragmentTransactionListBinding) {
        // Blank or whitespace-only input skips the view model and restores the unfiltered list
        // straight away.
        dataBinding.searchBar.setSearchListener { word ->
            if (word.isNotBlank()){
                model.searchTransaction(word)
            } else {
                adapter.setItems(model.transactionList)
            }
        }
        // Runs before adapter.setItems below, because that call reads model.transactionList.
        model.setTransactions(navArgs.transactions.toList())
        dataBinding.rvTransactions.adapter = adapter
        adapter.setItems(model.transactionList)
        // The detail screen gets a copy of the card with its number passed through maskMiddle, so
        // navArgs.cardItem itself is left unchanged.
        adapter.transactionClickListener = { item ->
            val transactionFrom = navArgs.cardItem.mapToTransactionFromInfo()
            navigator.navigateToTransactionDetail(
                requireContext(),
                TransactionDetailDomain(
                    transaction = item,
                    cardItem = navArgs.cardItem.copy(
                        cardNumber = navArgs.cardItem.cardNumber.maskMiddle()
                    ),
                    accountItem = null,
                    transactionFromInfo = transactionFrom,
                    flowMode = TransactionDetailFlowMode.CREDIT_CARD
                )
            )
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: TransactionListViewModel,
        dataBinding: FragmentTransactionListBinding
    ){
        // Each search result replaces the whole adapter list rather than appending to it.
        observe(model.searchTransactionLiveData) {
            adapter.setItems(it)
        }
    }
}
