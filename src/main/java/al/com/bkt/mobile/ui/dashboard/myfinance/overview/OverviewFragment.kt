/*
 * Builds the financial overview screen as a single RecyclerView whose ConcatAdapter stacks
 * Koin-injected section adapters (placeholders, messages, transactions, balances, accounts, cards,
 * loans, deposits, investments, treasury, pensions). bindViewModel wires each adapter's tap and
 * retry callbacks to Navigator calls, most of them gated by a ScopeManager right, and then
 * subscribes the adapters to the view model's LiveData. fetchData starts the overview load along
 * with the credit card and digital loan eligibility checks. The checks' results come back through
 * observers into getCreditCardsIfTasksFinished and getLoansIfTasksFinished. Swipe refresh, retry
 * taps and an OK result from the contact-invitation flow all trigger loading again.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverviewBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.CreditCardStatusCheckerViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.AccountAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.BalanceAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.CreditCardAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.DepositAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.HorizontalTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.InvestmentAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.LoanAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.OverviewMessageAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PensionAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PlaceholderAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.TreasuryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToLoanDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTreasuryDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewFragment : BaseFragment<OverviewViewModel, FragmentOverviewBinding>() {

    private val placeholderAdapter: PlaceholderAdapter by inject()
    private val horizontalTransactionsAdapter: HorizontalTransactionsAdapter by inject()
    private val balanceAdapter: BalanceAdapter by inject()
    private val accountAdapter: AccountAdapter by inject()
    private val creditCardAdapter: CreditCardAdapter by inject()
    private val loanAdapter: LoanAdapter by inject()
    private val depositAdapter: DepositAdapter by inject()
    private val investmentAdapter: InvestmentAdapter by inject()
    private val treasuryAdapter: TreasuryAdapter by inject()
    private val pensionAdapter: PensionAdapter by inject()
    private val overviewMessageAdapter: OverviewMessageAdapter by inject()

    /**
     * The list order is the on-screen order of sections. With setIsolateViewTypes(false), the
     * child adapters share one view-type space, so their type ids must not clash. It also means
     * concatAdapter.getItemViewType returns each adapter's own type, which the span lookup passes
     * to shouldFillTheRow.
     */
    private val concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build(),
        mutableListOf(
            placeholderAdapter,
            overviewMessageAdapter,
            horizontalTransactionsAdapter,
            balanceAdapter,
            accountAdapter,
            creditCardAdapter,
            loanAdapter,
            depositAdapter,
            investmentAdapter,
            treasuryAdapter,
            pensionAdapter,
        )
    )

    private val navigator: Navigator by inject()

    private val scopeManager: ScopeManager by inject()

    private val creditCardStatusChecker: CreditCardStatusCheckerViewModel by inject()
    private val digitalLoanCanApplyChecker: DigitalLoanCanApplyChecker by inject()

    /**
     * The launcher is registered while the fragment is being constructed, because Android requires
     * registration before the fragment reaches STARTED; registering later would throw.
     */
    private val pendingRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    override fun getLayoutId() = R.layout.fragment_overview

    override fun getViewModel(): Lazy<OverviewViewModel> = viewModel()

    /**
     * Loading starts in onCreate, so it runs once per fragment instance and not again each time
     * the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchData()
    }

    override fun bindViewModel(model: OverviewViewModel, dataBinding: FragmentOverviewBinding) {

        dataBinding.rvOverview.adapter = concatAdapter

        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }

        with(accountAdapter) {

            // Opening the account screen from this callback is not gated by any scope check.
            actionListener = {
                navigator.navigateToAccount(
                    ctx = requireContext()
                )
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(depositAdapter) {
            // If DEPOSIT_DETAILS is not granted, the tap does nothing and shows no message; the
            // other gated listeners below behave the same way.
            actionListener = { code, referenceNumber ->
                if (scopeManager.hasRight(Scope.DEPOSIT_DETAILS)) {
                    navigator.navigateToDepositDetail(
                        ctx = requireContext(),
                        name = code,
                        referenceNumber = referenceNumber
                    )
                }
            }

            addDepositActionListener = {
                if (scopeManager.hasRight(Scope.OPEN_DEPOSIT)) {
                    navigator.navigateToDeposits(
                        ctx = requireContext()
                    )
                }
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(creditCardAdapter) {
            // The second callback value is passed as selectedCardPos. The full model.creditCards
            // list goes along with it, so the detail screen receives every card and not just the
            // tapped one.
            actionListener = { code, cardType ->
                if (scopeManager.hasRight(Scope.CREDIT_CARD_DETAILS)) {
                    navigator.navigateToCreditCardDetail(
                        ctx = requireContext(),
                        selectedCardTitle = code,
                        selectedCardPos = cardType,
                        creditCards = model.creditCards
                    )
                }
            }

            // The credit card application opens without a scope check.
            addCreditCardActionListener = {
                navigator.navigateToCreditCardApplication(
                    ctx = requireContext()
                )
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        // Reopens accountAdapter to set its detail-row listener, which needs the ACCOUNT_DETAILS
        // right; its tryAgainActionListener is set again to the same fetchData call.
        with(accountAdapter) {
            actionDetailsListener = { accountItem ->
                if (scopeManager.hasRight(Scope.ACCOUNT_DETAILS)) {
                    navigator.navigateToAccountSummary(
                        requireContext(),
                        accountItem
                    )
                }
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(investmentAdapter) {
            investmentActionListener = {
                if (scopeManager.hasRight(Scope.INVESTMENT_DETAILS)) {
                    navigator.navigateToInvestmentsDashboard(
                        requireContext(),
                        model.investmentInfo,
                        true
                    )
                }
            }

            // Reads investmentContractSigned.value at tap time, so it passes whatever value was
            // last posted, which may be null if nothing has been posted yet.
            enableActionListener = {
                navigator.navigateToInvestmentsOnboarding(
                    requireContext(),
                    model.investmentContractSigned.value
                )
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(loanAdapter) {
            // The tapped loan item is converted with mapToLoanDetail before navigation, so the
            // loan screen receives a detail model, not the adapter item.
            loanActionListener = {
                if (scopeManager.hasRight(Scope.LOAN_DETAILS)) {
                    navigator.navigateToLoan(
                        ctx = requireContext(),
                        loanDetails = it.mapToLoanDetail()
                    )
                }
            }

            // The digital loan flow opens without a scope check.
            addLoanActionListener = {
                navigator.navigateDigitalLoanActivity(requireContext())
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(treasuryAdapter) {
            actionListener = {
                if (scopeManager.hasRight(Scope.TREASURY)) {
                    navigator.navigateToTreasury(
                        ctx = requireContext(),
                        treasuryDetail = it.mapToTreasuryDetail()
                    )
                }
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        with(pensionAdapter) {
            // This adapter exposes setter functions for its tap callbacks, unlike the property
            // assignments used for the other adapters.
            setActionListener { pensionItem ->
                if (scopeManager.hasRight(Scope.SMART_PENSION)) {
                    navigator.navigateToMySmartPensionDetailsActivity(requireContext(), pensionItem)
                }
            }

            setAddPensionActionListener {
                if (scopeManager.hasRight(Scope.NEW_PENSION)) {
                    navigator.navigateToSmartPensionNewPaymentActivity(requireContext())
                }
            }

            tryAgainActionListener = {
                fetchData()
            }
        }

        balanceAdapter.balanceClickListener = {
            navigator.navigateToAssetsAndLiabilities(requireContext())
        }

        balanceAdapter.tryAgainActionListener = {
            fetchData()
        }

        horizontalTransactionsAdapter.tryAgainActionListener = {
            fetchData()
        }

        // A closed item with id WELCOME_MESSAGE hides the welcome message. Any other id is treated
        // as a festivity and hidden until next year. In both cases the item is then removed from
        // the list.
        placeholderAdapter.onItemCloseClicked = {
            if (it.id == "WELCOME_MESSAGE") {
                model.hideWelcomeMessage()
            } else {
                model.hideFestivityUntilNextYear(it.id)
            }
            model.removeMessage(it)
        }

        initObservers(model)
    }

    private fun initObservers(viewModel: OverviewViewModel) {
        observe(viewModel.placeholderLiveData, placeholderAdapter::setItems)
        observe(viewModel.overviewMessageLiveData, overviewMessageAdapter::submitList)
        // Each emission replaces the span lookup. If the layout manager is not a
        // GridLayoutManager, the safe cast yields null and nothing changes.
        observe(viewModel.initialWideSpanCountLiveData) { initialWideSpanCount ->
            (binding.rvOverview.layoutManager as? GridLayoutManager)?.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The first initialWideSpanCount positions, and any item whose view type
                        // shouldFillTheRow accepts, get span 2. Every other item gets span 1, so
                        // two of them can share a row. For example, with a count of 3, positions 0
                        // to 2 take span 2, and position 4 takes span 1 unless its type must fill
                        // the row.
                        return if (viewModel.shouldFillTheRow(concatAdapter.getItemViewType(position)).not()
                            && position >= initialWideSpanCount
                        ) {
                            1
                        } else {
                            2
                        }
                    }
                }
            }
        }

        // The click callbacks are reassigned on every emission, together with the new items.
        observe(viewModel.customerInsightsLiveData) { transactionItemList ->
            horizontalTransactionsAdapter.setItems(transactionItemList)
            horizontalTransactionsAdapter.transactionClick = {
                navigator.navigateToPendingMoneyRequest(
                    requireContext(),
                    it,
                    PendingRequestFlowMode.MONEY_REQUEST_OVERVIEW
                )
            }
            // Passing pendingRequestLauncher routes the invitation screen's result back to
            // onActivityResult.
            horizontalTransactionsAdapter.invitationClick = {
                navigator.navigateToPendingMoneyRequestContactInvitation(
                    requireContext(),
                    it,
                    PendingRequestFlowMode.MONEY_REQUEST_CONTACT_INVITATION,
                    pendingRequestLauncher
                )
            }
        }
        observe(viewModel.balancesLiveData, balanceAdapter::setItems)

        with(binding) {
            // Every section observer clears the refresh spinner, so the spinner stops when the
            // first section posts, even if other sections are still loading.
            observe(viewModel.accountsLiveData) {
                this@OverviewFragment.accountAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.creditCardsLiveData) {
                this@OverviewFragment.creditCardAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.loansLiveData) {
                this@OverviewFragment.loanAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.depositsLiveData) {
                this@OverviewFragment.depositAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.investmentsLiveData) {
                this@OverviewFragment.investmentAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.treasuryLiveData) {
                this@OverviewFragment.treasuryAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            observe(viewModel.pensionsLiveData) {
                this@OverviewFragment.pensionAdapter.overviewItem = it
                swipeRefreshLayout.isRefreshing = false
            }

            // The card eligibility result is handed to the view model, which decides whether to
            // load the cards; the loan check below works the same way.
            observe(creditCardStatusChecker.isSuitableForNewApplication) {
                viewModel.getCreditCardsIfTasksFinished(it)
            }

            observe(digitalLoanCanApplyChecker.canApplyLiveData) {
                viewModel.getLoansIfTasksFinished(it)
            }

            // Only a true value reloads the insights, passing false as the argument.
            observe(viewModel.customerInsightsUpdate) {
                if (it) viewModel.getCustomerInsights(false)
            }

            observe(viewModel.pensionUpdateEvent) {
                viewModel.getPensions()
            }

            observe(viewModel.investmentUserStatusUpdated) {
                viewModel.getInvestments()
            }

            observe(viewModel.accountsUpdate) {
                viewModel.getAccounts()
            }
        }
    }

    /**
     * Insights are refreshed only on RESULT_OK; cancelled or failed results are ignored.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().getCustomerInsights(false)
        }
    }

    private fun refreshOverview() {
        // The spinner is forced on only after the first initialisation. During the first load it
        // is not turned on here.
        if (vModel().firstInit.not()) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        fetchData()
    }

    private fun onSwipeRefresh() {
        refreshOverview()
    }

    /**
     * Runs three independent requests: the overview, the card eligibility check and the loan
     * eligibility check. Their results arrive through the observers set up in initObservers.
     */
    private fun fetchData() {
        vModel().fetchOverview()
        creditCardStatusChecker.checkIfSuitableForNewApplication()
        digitalLoanCanApplyChecker.checkIfCanApply()
    }
}
