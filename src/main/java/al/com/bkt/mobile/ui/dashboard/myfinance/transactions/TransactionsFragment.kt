/*
 * Shows a paginated list of transactions for one account or credit card that the user picks from a
 * menu of buttons, and opens a detail screen when an item is tapped. bindViewModel wires listeners
 * on the base paginated fragment and on the view model, then observeViewModel reacts to the
 * account and card lists, filter changes, source selection and load errors. A new filter and a new
 * source both rebuild the view model's transactionRequest and then call loadTransactions. Each
 * time, isSelectedSourceAccount decides whether account data or card data is loaded.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.maskCardNo
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AppMenuButtonListener so the transaction-type menu reports the id of the tapped
 * button back to this fragment.
 */
class TransactionsFragment : BasePaginatedTransactionsFragment<TransactionsViewModel, FragmentTransactionsBinding>(),
    AppMenuButtonListener {
    private val navigator: Navigator by inject()

    private val stringProvider: StringProvider by inject()
    /**
     * Holds the one running collection started by loadTransactions; each call cancels it and
     * replaces it.
     */
    private var transactionsJob: Job? = null

    override fun getViewModel(): Lazy<TransactionsViewModel> = viewModel<TransactionsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_transactions

    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    override fun onButtonSelected(id: String?) {
        // The id is passed on as the selected account number; a null id throws
        // NullPointerException because of the non-null assertion.
        vModel().accountNumberSelected(id!!)
    }

    companion object {
        /**
         * These are the contentType values for loadTransactions; any other value hides the list
         * behind progress and collects nothing.
         */
        const val ACCOUNT_TRANSACTIONS = 0
        const val CREDIT_CARD_TRANSACTIONS = 1
    }

    /**
     * Clears three of the listeners set in bindViewModel before the base teardown runs.
     */
    override fun onDestroy() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        setPendingTransactionItemClickListener(null)
        super.onDestroy()
    }

    override fun bindViewModel(model: TransactionsViewModel, dataBinding: FragmentTransactionsBinding) {
        super.bindViewModel(model, dataBinding)
        dataBinding.vm = model
        dataBinding.illEmpty.animationFinishedListener = { model.setEmptyAnimationFinished() }
        dataBinding.transactionTypes.appMenuButtonListener = this
        // The empty-state text starts hidden, and each load hides it again.
        dataBinding.transactionsView.tvNoTransaction.gone()
        with(dataBinding.swipeRefreshLayout) {
            setOnRefreshListener {
                val type = if (model.isSelectedSourceAccount()) ACCOUNT_TRANSACTIONS else CREDIT_CARD_TRANSACTIONS
                // The swipe spinner is dismissed at once and the reload is posted 100 ms later;
                // the list's own progress view covers the wait.
                isRefreshing = false
                postDelayed({ loadTransactions(type) }, 100L)
            }
        }
        // Handle retry for error state
        dataBinding.getImageViewErrorAction()?.click {
            // Retrying reloads accounts and cards; their observers then refill the menu and clear
            // the error state.
            model.getAccountsAndCards()
        }
        // Shows the list that loadTransactions hid, once the base reports that loading has
        // finished.
        setLoadCompletedListener {
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.rvTransactions.visible()
        }
        setRetryListener {
            val type = if (model.isSelectedSourceAccount()) ACCOUNT_TRANSACTIONS else CREDIT_CARD_TRANSACTIONS
            loadTransactions(type)
        }
        // A selected credit card takes precedence. Otherwise the selected account is required, and
        // the non-null assertions throw if it is missing. Only the card flow passes a position.
        setTransactionClickListener { selectedItem ->
            if (model.getSelectedCreditCardItem() != null) {
                navigator.navigateToTransactionDetail(
                    requireContext(), TransactionDetailDomain(
                        selectedItem,
                        cardItem = model.getSelectedCreditCardItem(),
                        accountItem = null,
                        selectedCardPosition = model.getSelectedCreditCardIndex(),
                        transactionFromInfo = model.getSelectedCreditCardItem()!!.mapToTransactionFromInfo(),
                        flowMode = TransactionDetailFlowMode.CREDIT_CARD
                    )
                )
            } else {
                navigator.navigateToTransactionDetail(
                    requireContext(), TransactionDetailDomain(
                        selectedItem,
                        cardItem = null,
                        accountItem = model.getSelectedAccountItem()!!,
                        transactionFromInfo = model.getSelectedAccountItem()!!.mapToTransactionFromInfo(),
                        flowMode = TransactionDetailFlowMode.ACCOUNT
                    )
                )
            }
        }
        setSearchQueryListener {
            model.searchTransaction(it)
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: TransactionsViewModel, dataBinding: FragmentTransactionsBinding) {
        // The selected source number goes into the second argument for an account and the third
        // for a card, and the fourth is always null. The result replaces any earlier request,
        // including its page.
        observe(model.transactionFilterLiveData) { filter ->
            val type = if (model.isSelectedSourceAccount()) ACCOUNT_TRANSACTIONS else CREDIT_CARD_TRANSACTIONS
            model.transactionRequest = if (type == ACCOUNT_TRANSACTIONS) {
                filter.mapToTransactionsRequest(
                    stringProvider,
                    model.getSelectedSourceQueryLiveData().value,
                    null,
                    null
                )
            } else {
                filter.mapToTransactionsRequest(
                    stringProvider,
                    null,
                    model.getSelectedSourceQueryLiveData().value,
                    null
                )
            }
            loadTransactions(type)
        }
        observe(model.getAccountsLiveData()) {
            // This hides the outer progress view, which is not the one inside transactionsView
            // that loadTransactions toggles.
            binding.nonBlockingProgress.gone()
            if (!it.isNullOrEmpty()) {
                // Accounts are added with the flag false, and cards use the default. A null or
                // empty list leaves any error state showing.
                dataBinding.transactionTypes.addButtons(it, false)
                dataBinding.transactionsTypesErrorViewState = null
            }
        }
        observe(model.getCreditCardsLiveData()) {
            binding.nonBlockingProgress.gone()
            if (!it.isNullOrEmpty()) {
                dataBinding.transactionTypes.addButtons(it)
                dataBinding.transactionsTypesErrorViewState = null
            }
        }
        observe(model.getSelectedSourceQueryLiveData()) { accountNo ->
            val isAccount = model.isSelectedSourceAccount()
            binding.run {
                if (isAccount) {
                    tvAccountCardNo.text = accountNo
                    // first throws NoSuchElementException if no loaded account has this number;
                    // the card branch behaves the same way.
                    model.getAccountItems().first { it.accountNumber == accountNo }.let { item ->
                        tvBalance.setAmount(item.mainAmount.value, item.mainAmount.currency)
                    }

                    // Switching source resets the card number, the trailing field and the page
                    model.transactionRequest = model.transactionRequest?.copy(
                        accountNumber = accountNo,
                        cardNumber = null,
                        page = 0
                    ) ?: TransactionsRequest(
                        null, null, null, null, null, null, null, null, null, accountNo, null, null, 0
                    )

                    // This reload is the only one on a source change. A later filter change
                    // reloads again through the filter observer.
                    loadTransactions(ACCOUNT_TRANSACTIONS)

                } else {
                    tvAccountCardNo.maskCardNo(
                        localizedText(al.com.bkt.localization.R.string.masked_credit_card_no_format), accountNo
                    )
                    model.getCardItems().first { it.cardNumber == accountNo }.let { item ->
                        tvBalance.setAmount(item.availableLimit ?: 0.0, item.limitCurrency)
                    }

                    // This mirrors the account branch: the account number is cleared and the card
                    // number is set, in the eleventh constructor argument when no request exists
                    // yet.
                    model.transactionRequest = model.transactionRequest?.copy(
                        accountNumber = null,
                        cardNumber = accountNo,
                        page = 0
                    ) ?: TransactionsRequest(
                        null, null, null, null, null, null, null, null, null, null, accountNo, null, 0
                    )

                    loadTransactions(CREDIT_CARD_TRANSACTIONS)
                }
            }
        }
        observe(model.errorAccountsLiveData) {
            // An error emitted while hasError is false is ignored, so the type selector stays as
            // it is.
            if (model.hasError()) {
                binding.nonBlockingProgress.gone()
                binding.transactionsTypesErrorViewState = it
            }
        }
        observe(model.errorCreditCardsLiveData) {
            if (model.hasError()) {
                binding.nonBlockingProgress.gone()
                binding.transactionsTypesErrorViewState = it
            }
        }
    }

    private fun loadTransactions(contentType: Int) {
        // Work runs in the view's lifecycle scope, so it stops when the view is destroyed. The
        // list stays hidden behind progress until loadCompletedListener shows it again. The
        // previous collection is cancelled, so only the newest one submits items.
        transactionsJob?.cancel()
        // launchWhenCreated suspends the block while the view lifecycle is below CREATED.
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.transactionsView.rvTransactions.gone()
            binding.transactionsView.nonBlockingProgress.visible()
            binding.transactionsView.tvNoTransaction.gone()
            // Any contentType other than the two constants falls through this when without
            // collecting.
            when (contentType) {
                ACCOUNT_TRANSACTIONS -> {
                    // This flag is false for account transactions and true for card transactions;
                    // it is reset on every load.
                    vModel().getShowTransactionInformation().set(false)
                    // collectLatest cancels updateItems for an earlier emission if a newer page of
                    // data arrives before it finishes.
                    vModel().getAccountTransactions().collectLatest {
                        updateItems(it)
                    }
                }

                CREDIT_CARD_TRANSACTIONS -> {
                    vModel().getShowTransactionInformation().set(true)
                    vModel().getCreditCardTransactions().collectLatest {
                        updateItems(it)
                    }
                }
            }
        }
    }
}
