/*
 * Shows one account's summary: its balance, linked card, overdraft usage, action buttons, and a
 * paginated transaction list with pending payments. The account arrives as a Parcelable in the
 * arguments. bindViewModel stores it on the shared view model, requests its details, seeds the
 * transaction request with the account number and wires the list listeners; observeViewModel then
 * subscribes to filter, detail, error and pending-payment data. Transactions are collected in a
 * coroutine that restarts on every resume and every filter change, and the previous job is
 * cancelled first so only one collection runs.
 */
package al.com.bkt.mobile.ui.account.summary

import al.com.bkt.localization.R as Localization
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemPendingPaymentBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.share
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.hasRight
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSummaryFragment :
    BasePaginatedTransactionsFragment<AccountDetailsViewModel, FragmentAccountSummaryBinding>() {

    private val scopeManager: ScopeManager by inject()
    private val navigator: Navigator by inject()
    private val mapper: AccountDetailMapper by inject()
    private val stringProvider: StringProvider by inject()
    /**
     * Handle of the current transaction collection, kept so the next start can cancel it; null
     * until collectAccountTransactions first runs.
     */
    private var transactionsJob: Job? = null

    /**
     * Set in the initializer, so the flag is already in place before any lifecycle callback of the
     * base class runs.
     */
    init {
        includeSearchBarAccountStatementAction = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_summary

    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so other fragments of that
     * activity see the same account item and loaded details.
     */
    override fun getViewModel(): Lazy<AccountDetailsViewModel> = sharedViewModel()

    /**
     * Drops the retry and load-completed lambdas, which capture model and dataBinding, so they do
     * not outlive the fragment.
     */
    override fun onDestroy() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        super.onDestroy()
    }

    /**
     * Restarts collection on each return to the foreground; collectAccountTransactions cancels any
     * earlier job, so repeated resumes never stack collectors.
     */
    override fun onResume() {
        super.onResume()
        collectAccountTransactions()
    }

    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: FragmentAccountSummaryBinding) {
        super.bindViewModel(model, dataBinding)
        // Without arguments, or with no AccountItem under the key, this whole block is skipped,
        // but the buttons below are still wired and then act only when model.accountItem is set.
        arguments?.let { bundle ->
            // The typed getter is only available from API 33 on
            val accountItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("account_item_key", AccountItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("account_item_key") as? AccountItem
            }
            accountItem?.let { item ->
                dataBinding.transactionsView.tvNoTransaction.gone()
                dataBinding.btnStatement.hasRight(scopeManager, Scope.ACCOUNT_STATEMENTS)
                dataBinding.btnStatement.click {
                    navigator.navigateToAccountStatementDate(
                        requireContext(),
                        item.accountNumber.orEmpty(),
                        item.branch.orEmpty()
                    )
                }
                model.apply {
                    this.accountItem = item
                    getDetails(item.accountNumber.orEmpty(), item.branch.orEmpty())
                    // Only the account number and the final 0 are set; every other field starts as
                    // null until a filter replaces the request in observeViewModel.
                    setTransactionRequest(TransactionsRequest(
                        null, null, null, null, null, null, null, null, null,
                        item.accountNumber, null, null, 0
                    ))
                    setRetryListener { model.getAccountTransactions() }
                    setTransactionClickListener { transaction ->
                        navigator.navigateToTransactionDetail(
                            requireContext(),
                            TransactionDetailDomain(
                                transaction,
                                null,
                                item,
                                transactionFromInfo = item.mapToTransactionFromInfo(),
                                flowMode = TransactionDetailFlowMode.ACCOUNT
                            )
                        )
                    }
                    // Once a page has loaded, the non-blocking spinner is hidden and the list is
                    // revealed.
                    setLoadCompletedListener {
                        dataBinding.transactionsView.apply {
                            nonBlockingProgress.gone()
                            rvTransactions.visible()
                        }
                    }
                    setSearchQueryListener(model::searchTransaction)
                }

                dataBinding.apply {
                    accountInfoContainer.setFirstKeyValue(item.mainAmount.value, item.mainAmount.currency)
                    accountInfoContainer.setLinkedCard(item.cardImagePath)
                    if (scopeManager.hasRight(Scope.DEBIT_CARD))
                        accountInfoContainer.cardInfoClickCallback = {
                            navigator.navigateToDebitCardDetails(requireContext())
                        }
                    // Accounts of type "S" never show the overdraft block.
                    if (item.type != "S") {
                        // The let yields Unit whenever availableOverDraftLimit is present, so this
                        // value is only a presence check. A null limit reaches the hide call
                        // below. A present limit with hasOverdraft false hides the block inside
                        // the lambda. With an overdraft and a limit of 50000, the second value
                        // shows 50000 in ALL, together with the used/total text and the
                        // percentage.
                        val overdraftLimit =
                            item.availableOverDraftLimit?.toDouble()?.let { overdraftLimit ->
                                if (model.hasOverdraft()) {
                                    accountInfoContainer.setSecondKeyValue(overdraftLimit, "ALL")
                                    accountInfoContainer.setInfo(
                                        this@AccountSummaryFragment.localizedText(
                                            Localization.string.overdraft_spent_info,
                                            replacementList = listOf(
                                                "amount" to item.overdraftUsedAmount?.toMoneyFormat(
                                                    requireContext(),
                                                    "ALL"
                                                ).orEmpty(),
                                                "totalAmount" to item.overDraftLimit?.toMoneyFormat(
                                                    requireContext(),
                                                    "ALL"
                                                ).orEmpty()
                                            )
                                        )
                                    )
                                    // A null limit or a null used amount counts as zero before the
                                    // model derives the percentage.
                                    accountInfoContainer.setOverdraftPercent(
                                        model.getAvailableOverdraftPercent(
                                            item.overDraftLimit.orZero(),
                                            item.overdraftUsedAmount.orZero()
                                        )
                                    )
                                } else {
                                    setContainerVisibility(false)
                                }
                            }
                        if (overdraftLimit == null) {
                            setContainerVisibility(false)
                        }
                    } else {
                        setContainerVisibility(false)
                    }
                }

            }
        }

        // These buttons are wired even when no account item was passed.
        dataBinding.apply {
            btnDetails.hasRight(scopeManager, Scope.DETAILS)
            btnDetails.setOnClickListener {
                // If the details are already loaded, navigation happens at once. Otherwise the
                // spinner is shown and navigation waits for accountDetailRetrievedEvent.
                if (model.isAccountDetailRetrieved())
                    // The account item is handed to the mapper before map is called on the detail.
                    model.accountDetailLiveData.value?.let {
                        model.accountItem?.let { account ->
                            mapper.setAccountItem(account)
                        }
                        navigator.navigateToAccountDetails(requireContext(), mapper.map(it))
                    }
                else {
                    model.progressLiveData.value = true
                    this@AccountSummaryFragment.observe(model.accountDetailRetrievedEvent) { detail ->
                        navigator.navigateToAccountDetails(requireContext(), mapper.map(detail!!))
                    }
                }
            }
            btnStatistics.hasRight(scopeManager, Scope.STATISTICS)
            btnStatistics.setOnClickListener {
                model.accountItem?.let {
                    navigator.navigateToAccountStatistics(requireContext(), it)
                }
            }
            btnSettings.hasRight(scopeManager, Scope.SETTINGS)
            btnSettings.click {
                model.accountItem?.let {
                    navigator.navigateToAccountSettings(requireContext(), it)
                }
            }
            // The error view's retry re-requests details for the stored account, so it does
            // nothing if no account was set.
            layoutErrorAccountDetail.tvTryAgain.click {
                model.accountItem?.let {
                    model.getDetails(it.accountNumber.orEmpty(), it.branch.orEmpty())
                }
            }

            observeViewModel(model, dataBinding)
        }
    }

    private fun observeViewModel(model: AccountDetailsViewModel, binding: FragmentAccountSummaryBinding) {
        model.apply {
            // A filter change rebuilds the request from the filter with this account's number,
            // then restarts collection, so the list reflects the new criteria.
            this@AccountSummaryFragment.observe(transactionFilterLiveData) {
                setTransactionRequest(it.mapToTransactionsRequest(
                    stringProvider,
                    accountItem?.accountNumber,
                    null,
                    null
                ))
                collectAccountTransactions()
            }

            // When details arrive, the spinner is hidden. The second value falls back to 0.0 when
            // the item has no available limit, and the block stays visible only for non-"S"
            // accounts with a non-zero limit. A missing limit counts as zero and hides it, which
            // can override the choice made in bindViewModel.
            this@AccountSummaryFragment.observe(accountDetailLiveData) { domain ->
                progressLiveData.value = false
                accountItem?.let { mapper.setAccountItem(it) }

                binding.accountInfoContainer.setSecondTitle(localizedText(Localization.string.available_overdraft))
                binding.accountInfoContainer.setSecondKeyValue(accountItem?.availableOverDraftLimit ?: 0.0, "ALL")
                setContainerVisibility(accountItem?.type != "S" && accountItem?.overDraftLimit.orZero() != 0.0)

                // A present IBAN becomes the share action of the host toolbar; the cast assumes
                // the host is AccountSummaryActivity and throws for any other activity.
                domain.iban?.let { iban ->
                    (activity as AccountSummaryActivity).toolbarRightSecondaryButtonAction = {
                        requireContext().share(iban)
                    }
                }
            }
            // On a detail error, the spinner is hidden and the error state is bound to the layout,
            // whose retry is wired above.
            this@AccountSummaryFragment.observe(errorAccountDetailLiveData) {
                progressLiveData.value = false
                binding.accountDetailErrorViewState = it
            }

            // The pending section is made visible only while transferRequest is true and is never
            // hidden here; its data is replaced on every emission.
            this@AccountSummaryFragment.observe(getPendingPaymentsLiveData()) { transactionList ->
                if (this.transferRequest.value == true)
                    this@AccountSummaryFragment.binding.transactionsView.expandablePendingTransactions.visible()

                // The group row shows the list's key/value pair, and take(size) passes every
                // transaction as a child.
                this@AccountSummaryFragment.binding.transactionsView.expandablePendingTransactions.setData(
                    group = transactionList.displayKeyValue,
                    children = transactionList.transactions.take(transactionList.transactions.size),
                    groupViewFactory = { (key, value), parent ->
                        ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
                            txtKey.text = key
                            txtValue.text = value
                        }.root
                    },
                    childViewFactory = { transaction, parent ->
                        ItemPendingPaymentBinding.inflate(layoutInflater, parent, false).apply {
                            // Children are cast to TransactionItem, so any other element type in
                            // the list would fail here.
                            this.transaction = transaction as TransactionItem
                        }.root.apply {
                            click {
                                navigator.navigateToPendingMoneyRequest(
                                    requireContext(),
                                    transaction as TransactionItem,
                                    PendingRequestFlowMode.ACCOUNT_SUMMARY
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so it must be called while a view exists and stops when
     * the view is destroyed. collectLatest drops the handling of an older page list as soon as a
     * newer one is emitted.
     */
    private fun collectAccountTransactions() {
        transactionsJob?.cancel()
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            vModel().getAccountTransactions().collectLatest {
                updateItems(it)
            }
        }
    }

    /**
     * The second value, the progress bar and the info text are always shown or hidden together, so
     * the overdraft block never appears half-filled.
     */
    private fun setContainerVisibility(isVisible: Boolean) {
        binding.accountInfoContainer.setSecondKeyVisibility(isVisible)
        binding.accountInfoContainer.setProgressVisibility(isVisible)
        binding.accountInfoContainer.setInfoVisibility(isVisible)
    }
}
