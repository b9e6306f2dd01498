/*
 * Shows the transactions of one chosen account or credit card, page by page, and sends the user to
 * contact selection when a transaction is tapped. The shared SplitBillViewModel supplies the
 * account and card lists, the selected source number and the filter state, all as LiveData. Each
 * change of filter or source builds a TransactionsRequest and stores it in the view model, then
 * collectTransactions restarts the paged flow that matches the source kind. When the navigation
 * arguments already carry a transaction, the view model is primed and the screen moves on to
 * contact selection at once.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements AppMenuButtonListener so the accounts-and-cards button strip reports each selection
 * back through onButtonSelected.
 */
class SplitTransactionListFragment :
    BasePaginatedTransactionsFragment<SplitBillViewModel, FragmentSplitTransactionListBinding>(),
    AppMenuButtonListener {

    private val navArgs: SplitTransactionListFragmentArgs by navArgs()

    private val stringProvider: StringProvider by inject()

    /**
     * Holds the running collection so that a new request cancels the old one and only one list
     * update stream stays live.
     */
    private var transactionsJob: Job? = null

    companion object {
        /**
         * The two int constants only pick which view-model flow collectTransactions reads.
         * TYPE_OUTGOING is written into the types field of every account request built here.
         */
        const val ACCOUNT_TRANSACTIONS = 0
        const val CREDIT_CARD_TRANSACTIONS = 1
        const val TYPE_OUTGOING = "D"
    }

    override fun getLayoutId(): Int = R.layout.fragment_split_transaction_list

    /**
     * sharedViewModel gives the activity-scoped instance, so other fragments in the same activity
     * reach the same state.
     */
    override fun getViewModel(): Lazy<SplitBillViewModel> = sharedViewModel()

    override val transactionsBinding: LayoutBaseTransactionsBinding get() = binding.transactionsView

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: FragmentSplitTransactionListBinding, ) {
        // A transaction in the arguments stores it, sets operationMode to 0, sets the account if
        // one was passed and navigates on. The setup below still runs for this fragment.
        val selectedTransaction = navArgs.selectedTransaction
        if (selectedTransaction != null) {
            model.selectedTransactionItem = selectedTransaction
            model.operationMode = 0
            val selectedAccount = navArgs.selectedAccount
            if (selectedAccount != null) {
                model.setSelectedAccount(selectedAccount)
            }
            findNavController().navigate(
                SplitTransactionListFragmentDirections.actionSplitTransactionListToContactSelectionFragment(
                    selectedTransaction
                )
            )
        }
        // The base class sets up first, before this fragment registers its own listeners on top.
        super.bindViewModel(model, dataBinding)
        dataBinding.vm = model
        dataBinding.illEmpty.animationFinishedListener = {
            model.setEmptyAnimationFinished()
        }
        dataBinding.accountsAndCards.appMenuButtonListener = this

        dataBinding.transactionsView.tvNoTransaction.gone()

        // When getImageViewErrorAction returns null, that error view gets no retry handler.
        dataBinding.getImageViewErrorAction()?.click {
            model.getAccountsAndCards()
        }

        setLoadCompletedListener {
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.rvTransactions.visible()
        }
        // Retry treats any source that is not an account as a card.
        setRetryListener {
            collectTransactions(if (!model.isSelectedSourceAccount()) CREDIT_CARD_TRANSACTIONS else ACCOUNT_TRANSACTIONS)
        }

        setTransactionClickListener {
            findNavController().navigate(
                SplitTransactionListFragmentDirections.actionSplitTransactionListToContactSelectionFragment(
                    it
                )
            )
        }

        setSearchQueryListener {
            model.searchTransaction(it)
        }

        dataBinding.layoutErrorCreditCards.ivTryAgain.click {
            model.getAccountsAndCards()
        }

        observeViewModel(model, dataBinding)
    }

    /**
     * The menu id goes to the view model as the chosen number. A null id throws here.
     */
    override fun onButtonSelected(id: String?) {
        vModel().accountNumberSelected(id!!)
    }

    /**
     * Listeners are cleared before the base teardown.
     */
    override fun onDestroy() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        setPendingTransactionItemClickListener(null)
        super.onDestroy()
    }

    private fun observeViewModel(
        model: SplitBillViewModel,
        dataBinding: FragmentSplitTransactionListBinding,
    ) {
        // Every filter change turns the filter into a new request. For the account source "A1",
        // the account number is "A1" and the type is "D". For the card source "C1", the card
        // number is "C1" with the filter's own type.
        observe(this, model.transactionFilterLiveData) {
            val transactionType: Int
            val request = if (model.isSelectedSourceAccount()) {
                transactionType = ACCOUNT_TRANSACTIONS
                it.mapToTransactionsRequest(stringProvider, model.selectedSourceQueryLiveData.value, null, null)
                    .copy(types = TYPE_OUTGOING)
            } else {
                transactionType = CREDIT_CARD_TRANSACTIONS
                it.mapToTransactionsRequest(stringProvider, null, model.selectedSourceQueryLiveData.value, null)
            }
            model.setTransactionRequest(request)
            collectTransactions(transactionType)
        }

        // The progress indicator hides on any result. The error state clears only when the list is
        // non-empty. Accounts are added with false and cards with the default flag.
        observe(this, model.accountsLiveData) { accounts ->
            binding.nonBlockingProgress.gone()
            if (!accounts.isNullOrEmpty()) {
                dataBinding.accountsAndCards.addButtons(accounts, false)
                dataBinding.creditCardsOrAccountsErrorViewState = null
            }
        }

        observe(this, model.creditCardsLiveData) { creditCards ->
            binding.nonBlockingProgress.gone()
            if (!creditCards.isNullOrEmpty()) {
                dataBinding.accountsAndCards.addButtons(creditCards)
                dataBinding.creditCardsOrAccountsErrorViewState = null
            }
        }

        // first throws when no loaded item matches the selected number, so the account or card
        // list must hold that number before this fires.
        observe(this, model.selectedSourceQueryLiveData) {
            binding.tvAccountCardNo.text = it
            if (model.isSelectedSourceAccount()) {
                val selectedAccount = model.accountItems.first { item ->
                    item.accountNumber == it
                }
                binding.tvBalance.setAmount(selectedAccount.mainAmount.value, selectedAccount.mainAmount.currency)
                model.setSelectedAccount(selectedAccount)
                val transactionRequest = model.getTransactionRequest()
                // Switching source keeps the other filters but drops the card number and search,
                // sets the outgoing type and restarts at page 0. With no earlier request, one is
                // built with only the account number, the outgoing type and page 0.
                model.setTransactionRequest(
                    transactionRequest?.copy(accountNumber = it, cardNumber = null, page = 0, types = TYPE_OUTGOING)
                        ?: TransactionsRequest(null, null, null, null, null, null, null, null, TYPE_OUTGOING, it, null, null, 0))
                collectTransactions(ACCOUNT_TRANSACTIONS)
            } else {
                val selectedCardItem = model.cardItems.first { item ->
                    item.cardNumber == it
                }
                // A card with no available limit shows a balance of 0.0.
                binding.tvBalance.setAmount(selectedCardItem.availableLimit ?: 0.0, selectedCardItem.limitCurrency)

                val transactionRequest = model.getTransactionRequest()
                model.setTransactionRequest(
                    // The outgoing type set for an account request is dropped; a card's own filter type stays.
                    transactionRequest?.copy(accountNumber = null, cardNumber = it, page = 0,
                        types = transactionRequest.types.takeIf { transactionRequest.accountNumber == null })
                        ?: TransactionsRequest(null, null, null, null, null, null, null, null, null, null, it, null, 0))
                collectTransactions(CREDIT_CARD_TRANSACTIONS)
            }
        }
        // An error is shown only while hasError reports one.
        observe(this, model.errorAccountsLiveData) {
            if (model.hasError()) {
                binding.nonBlockingProgress.gone()
                binding.creditCardsOrAccountsErrorViewState = it
            }
        }
        observe(this, model.errorCreditCardsLiveData) {
            // Cards and accounts write into the same error view state, so whichever error arrives
            // last is the one displayed.
            if (model.hasError()) {
                binding.nonBlockingProgress.gone()
                binding.creditCardsOrAccountsErrorViewState = it
            }
        }
    }

    private fun collectTransactions(transactionType: Int) {
        // Each call cancels the previous collection and launches a new coroutine in the view's
        // lifecycle scope. collectLatest drops unfinished handling of an older page when a newer one arrives.
        transactionsJob?.cancel()
        // launchWhenCreated holds the block until the view lifecycle is at least CREATED.
        // Cancelling the job also stops the collection inside it.
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The list is shown and both the progress indicator and the empty message are hidden
            // before the first page arrives.
            binding.transactionsView.rvTransactions.visible()
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.tvNoTransaction.gone()

            // Any other value starts the coroutine but collects nothing.
            when (transactionType) {
                ACCOUNT_TRANSACTIONS -> vModel().getAccountTransactions().collectLatest {
                    updateItems(it)
                }
                CREDIT_CARD_TRANSACTIONS -> vModel().getCreditCardTransactions().collectLatest {
                    updateItems(it)
                }
            }
        }
    }
}
