/*
 * Each product section has its own LiveData holding an OverviewItem. fetchOverview checks the
 * customer's rights, sets each product section it may show to its title and a loading row at once,
 * and launches the loading work in viewModelScope. The update methods and postState replace a
 * section's rows; each goes through section, which hides empty sections, puts the title first and
 * decides whether a padding cell keeps the two-column grid aligned. Credit cards and loans stay on
 * their loading row at least until getCreditCardsIfTasksFinished or getLoansIfTasksFinished starts
 * their load. Most writes use LiveData.value and so belong on the main thread; postState and
 * updateBalanceVisibility post instead.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewAccount
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewDeposit
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewPension
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewTreasury
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemLoadingView
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The overview of the customer's finances: greetings and warnings on top, pending requests and
 * invitations, the total balance, then one section per product (accounts, credit cards, loans,
 * deposits, investments, treasury, pensions). The loaders of this package fill the sections; the
 * credit cards and loans wait for the checks of whether a new one may be applied for.
 */
class OverviewViewModel(
    val accountRepository: AccountRepository,
    val balanceRepository: BalanceRepository,
    val creditCardRepository: CreditCardRepository,
    val depositRepository: DepositRepository,
    val investmentRepository: InvestmentRepository,
    val loanRepository: LoanRepository,
    val overviewRepository: OverviewRepository,
    val treasuryRepository: TreasuryRepository,
    val commonRepository: CommonRepository,
    val pensionRepository: PensionRepository,
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider,
    val customerIdProvider: CustomerIdProvider,
    val instanceDataProvider: InstanceDataProvider,
    val scopeManager: ScopeManager,
    private val jwtUtil: JWTUtil,
    private val eventBus: EventBus,
    val pensionMapper: PensionToPensionItemMapper,
) : BaseViewModel() {

    /** Rows of the top lists by group: 1 the pending requests and invitations, 2 the balance. */
    val adapterMap = HashMap<Int, List<Any>>()

    /**
     * The top rows; removeMessage edits this list and republishes a copy, while fetchOverview
     * clears it without publishing.
     */
    val overviewItems = mutableListOf<PlaceHolderView>()
    val overviewItemsLiveData = MutableLiveData<List<PlaceHolderView>>()
    val placeholderLiveData: LiveData<List<PlaceHolderView>> get() = overviewItemsLiveData
    var welcomeState = 0
    val welcomeStateLiveData = MutableLiveData<Int>()

    val overviewMessageLiveData = MutableLiveData<List<OverviewMessage>>()
    /**
     * How many leading grid items span the full width, as computed by itemOffsetContainerEnd.
     */
    val initialWideSpanCountLiveData = MutableLiveData<Int>()

    var previousInsights = false
    /**
     * Added into the full-width span count by itemOffsetContainerEnd.
     */
    var insightsCounter = 0
    val insightsCounterLiveData = MutableLiveData<Int>()
    val insightsAdapterLiveData = MutableLiveData<List<Any>?>()
    /**
     * A null list maps to an empty one, and rows that are not MyFinanceTransaction are dropped.
     */
    val customerInsightsLiveData: LiveData<List<MyFinanceTransaction>> =
        insightsAdapterLiveData.map { it.orEmpty().filterIsInstance<MyFinanceTransaction>() }

    val balanceItems = MutableLiveData<List<Any>>()
    /**
     * balanceItems may also hold a loading row; this view keeps only the OverviewBalance rows.
     */
    val balancesLiveData: LiveData<List<OverviewBalance>> = balanceItems.map { it.filterIsInstance<OverviewBalance>() }

    /**
     * One LiveData per section; an empty OverviewItem with a null title means that section is
     * hidden.
     */
    val accountsLiveData = MutableLiveData<OverviewItem<OverviewAccount>>()
    val creditCardsLiveData = MutableLiveData<OverviewItem<OverviewCreditCard>>()
    val loansLiveData = MutableLiveData<OverviewItem<OverviewLoan>>()
    val depositsLiveData = MutableLiveData<OverviewItem<OverviewDeposit>>()
    val investmentsLiveData = MutableLiveData<OverviewItem<OverviewInvestment>>()
    val treasuryLiveData = MutableLiveData<OverviewItem<OverviewTreasury>>()
    val pensionsLiveData = MutableLiveData<OverviewItem<OverviewPension>>()

    // Set by AppEventObserver when another screen changes what the overview shows.
    val moneyRequestListUpdated = MutableLiveData<Boolean>()
    /**
     * These getters return the same objects as the mutable fields beside them, typed as LiveData
     * so observers cannot set them.
     */
    val customerInsightsUpdate: LiveData<Boolean> get() = moneyRequestListUpdated
    val pensionUpdated = MutableLiveData<Unit>()
    val pensionUpdateEvent: LiveData<Unit> get() = pensionUpdated
    val investmentUserStatusUpdated = MutableLiveData<Unit>()
    val savingsAccountUpdated = MutableLiveData<Boolean>()
    val accountsUpdate: LiveData<Boolean> get() = savingsAccountUpdated

    val contractSignedLiveData = MutableLiveData<Boolean>()
    val investmentContractSigned: LiveData<Boolean> get() = contractSignedLiveData
    var investmentInfo: InvestmentInfo? = null
    var creditCards: ArrayList<CreditCard>? = null
    /**
     * Both stay null until the matching IfTasksFinished method stores the answer of its check.
     */
    var canApplyForCreditCard: Boolean? = null
    var canAddLoan: Boolean? = null

    /** True until the first fetch has been started. */
    var firstInit = true

    init {
        // The event subscription runs in viewModelScope, so it is tied to this view model's
        // lifetime.
        viewModelScope.launch { eventBus.getEvent(AppEventObserver(this@OverviewViewModel)) }
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread; each section's loading row
     * is set before its work is launched.
     */
    fun fetchOverview() {
        firstInit = false
        // Only the backing list is cleared; overviewItemsLiveData keeps its last value until it is
        // next set.
        overviewItems.clear()
        // A null token body or an idExpired other than true yields an empty list, which also
        // clears a warning left from an earlier fetch.
        overviewMessageLiveData.value = if (jwtUtil.getTokenBody()?.idExpired == true) {
            listOf(OverviewMessage(stringProvider.getLocalizedTextById(R.string.expired_id_message_title),
                stringProvider.getLocalizedTextById(R.string.expired_id_message_description)))
        } else {
            emptyList()
        }
        // The credit cards and loans load once their application checks answer.
        if (scopeManager.hasRight(Scope.CREDIT_CARD)) {
            // Without the right, the section's LiveData keeps whatever it held before.
            creditCardsLiveData.value = section(CreditCardTitleView(stringProvider.overviewCreditCardsTitle), listOf(CreditCardLoadingView(true)))
        }
        if (scopeManager.hasRight(Scope.LOAN)) {
            loansLiveData.value = section(LoanTitleView(stringProvider.overviewLoansTitle), listOf(LoanLoadingView(true)))
        }
        // The loader is built and invoked at once, receiving the launched coroutine's scope.
        viewModelScope.launch { FestiveDateLoader(false, this@OverviewViewModel, true, this@OverviewViewModel)(this) }
        // Either right is enough to load the pending requests and invitations.
        if (scopeManager.hasRight(Scope.MONEY_REQUEST) || scopeManager.hasRight(Scope.BKT_NETWORK)) {
            getCustomerInsights(true)
        }
        // Unlike the product sections, the balance is loaded with no right check.
        viewModelScope.launch { loadBalance(false, true, false, true) }
        // Accounts are also loaded for every customer, through getAccounts, which sets its own
        // loading row.
        getAccounts()
        if (scopeManager.hasRight(Scope.DEPOSIT)) {
            depositsLiveData.value = section(DepositTitleView(stringProvider.overviewDepositsTitle), listOf(DepositLoadingView(true)))
            // Launched only after the loading row is set, so the row is in place before any result
            // is written.
            viewModelScope.launch { DepositsLoader(false, this@OverviewViewModel, true, this@OverviewViewModel)(this) }
        }
        if (scopeManager.hasRight(Scope.INVESTMENT)) getInvestments()
        if (scopeManager.hasRight(Scope.TREASURY)) {
            treasuryLiveData.value = section(TreasuryTitleView(stringProvider.overviewTreasuryTitle), listOf(TreasuryLoadingView(true)))
            viewModelScope.launch { loadTreasures(this@OverviewViewModel, false, true) }
        }
        if (scopeManager.hasRight(Scope.SMART_PENSION)) getPensions()
    }

    fun getAccounts() {
        accountsLiveData.value = section(AccountTitleView(stringProvider.overviewAccountsTitle), listOf(AccountLoadingView(true)))
        viewModelScope.launch { loadAccounts(false, true) }
    }

    fun getInvestments() {
        investmentsLiveData.value = section(InvestmentTitleView(stringProvider.overviewInvestmentsTitle), listOf(InvestmentLoadingView(true)))
        viewModelScope.launch { loadInvestmentUser(false, this@OverviewViewModel, true, this@OverviewViewModel) }
    }

    fun getPensions() {
        pensionsLiveData.value = section(PensionTitleView(stringProvider.overviewPensionTitle), listOf(PensionLoadingView(true)))
        viewModelScope.launch { loadPensions(false, this@OverviewViewModel, true) }
    }

    fun getCustomerInsights(reload: Boolean) {
        // Delegates to the four-argument overload with doProgress false, showError true and
        // reloadFlag true, and passes reload as listFlag.
        viewModelScope.launch { getCustomerInsights(doProgress = false, showError = true, reloadFlag = true, listFlag = reload) }
    }

    fun getCreditCardsIfTasksFinished(isSuitableForNewApplication: Boolean) {
        // Stored before the right check and the launch, so the flag is set even when no load
        // follows.
        canApplyForCreditCard = isSuitableForNewApplication
        if (scopeManager.hasRight(Scope.CREDIT_CARD)) {
            viewModelScope.launch { getCreditCards(doProgress = false, showError = true, getCards = true) }
        }
    }

    fun getLoansIfTasksFinished(canApply: Boolean) {
        // Same order as for credit cards: the flag first, then the load only with the LOAN right.
        canAddLoan = canApply
        if (scopeManager.hasRight(Scope.LOAN)) {
            viewModelScope.launch { loadLoans(false, this@OverviewViewModel, true) }
        }
    }

    /** Shows the loading row of the pending requests while there is nothing to show yet. */
    fun isEditable() {
        // The loading row is shown only while no pending rows are stored, so a refresh does not
        // replace stored rows with it.
        if (adapterMap[1].isNullOrEmpty()) {
            insightsAdapterLiveData.value = listOf(TransactionItemLoadingView(true))
        }
    }

    /** The greetings, the warnings and the pending requests row take the full width on top. */
    fun itemOffsetContainerEnd(update: Boolean) {
        if (update) {
            // Example: two top items, one message and insightsCounter 1 give 4; a null message
            // list counts as 0. With update false nothing changes.
            initialWideSpanCountLiveData.value = overviewItems.size + (overviewMessageLiveData.value?.size ?: 0) + insightsCounter
        }
    }

    fun showBalanceLoading() {
        // Replaces any balance rows with the single loading row.
        balanceItems.value = listOf(BalanceLoadingView(true))
    }

    /** Hides the balance row when it is not to be shown. */
    fun updateBalanceVisibility(visible: Boolean) {
        // Only hides: true leaves the rows alone. postValue can be called from any thread, and the
        // empty list reaches observers later, on the main thread.
        if (!visible) balanceItems.postValue(emptyList())
    }

    fun updateAccountState(items: List<Any>? = null, error: ErrorViewState? = null) {
        // An error wins: the section becomes its title plus one error row. Otherwise null items
        // give no rows, so section hides the whole section, and rows that are not OverviewAccount
        // are dropped.
        accountsLiveData.value = section(AccountTitleView(stringProvider.overviewAccountsTitle),
            error?.let { listOf(AccountErrorView(it)) } ?: items.orEmpty().filterIsInstance<OverviewAccount>())
    }

    fun updateCreditCardState(adapter: List<Any>? = null, error: ErrorViewState? = null) {
        // Same rules as the accounts: an error row wins, and only OverviewCreditCard rows are
        // kept.
        creditCardsLiveData.value = section(CreditCardTitleView(stringProvider.overviewCreditCardsTitle),
            error?.let { listOf(CreditCardErrorView(it)) } ?: adapter.orEmpty().filterIsInstance<OverviewCreditCard>())
    }

    fun updateLoanState(list: List<OverviewLoan>? = null, state: ErrorViewState? = null) {
        // The list is already typed, so nothing is filtered; an error still wins over it.
        loansLiveData.value = section(LoanTitleView(stringProvider.overviewLoansTitle), state?.let { listOf(LoanErrorView(it)) } ?: list.orEmpty())
    }

    fun updateDepositState(data: List<Any>? = null, error: ErrorViewState? = null) {
        // Keeps only OverviewDeposit rows unless an error is given.
        depositsLiveData.value = section(DepositTitleView(stringProvider.overviewDepositsTitle),
            error?.let { listOf(DepositErrorView(it)) } ?: data.orEmpty().filterIsInstance<OverviewDeposit>())
    }

    fun postState(investmentItem: OverviewInvestment? = null, errorState: ErrorViewState? = null) {
        // Posts instead of setting, so it may run off the main thread. An error wins over the
        // item; with neither, the list is empty and section hides the investments.
        investmentsLiveData.postValue(section(InvestmentTitleView(stringProvider.overviewInvestmentsTitle),
            listOfNotNull(errorState?.let { InvestmentErrorView(it) } ?: investmentItem)))
    }

    fun updateTreasuryState(items: List<OverviewTreasury>? = null, state: ErrorViewState? = null) {
        // Same as loans: an error row wins, otherwise the typed list is used as it is.
        treasuryLiveData.value = section(TreasuryTitleView(stringProvider.overviewTreasuryTitle), state?.let { listOf(TreasuryErrorView(it)) } ?: items.orEmpty())
    }

    fun updatePensionState(list: List<OverviewPension>? = null, state: ErrorViewState? = null) {
        pensionsLiveData.value = section(PensionTitleView(stringProvider.overviewPensionTitle), state?.let { listOf(PensionErrorView(it)) } ?: list.orEmpty())
    }

    /**
     * A section without rows is hidden, title included. Product cards and actions take half the
     * width, so an odd number of them gets an empty cell after them.
     */
    private fun <T> section(title: T, rows: List<T>): OverviewItem<T> {
        // Example: updateAccountState() with no arguments has no rows and lands here, which hides
        // the title too.
        if (rows.isEmpty()) return OverviewItem(null, emptyList())
        // Only rows are counted, never the title. A row whose view type is not in
        // HALF_WIDTH_VIEW_TYPES, including any class viewTypeOf maps to 0, counts as full width.
        val halfRows = rows.count { !shouldFillTheRow(viewTypeOf(it)) }
        // Example: three half-width rows give 3 % 2 = 1, so a padding cell follows them; two give
        // 0 and none is added.
        return OverviewItem(titleOf(title), listOf(title) + rows, halfRows % 2 == 1)
    }

    /**
     * Reads the text of the seven title classes; any other value gives null.
     */
    private fun titleOf(title: Any?): String? = when (title) {
        is AccountTitleView -> title.title
        is CreditCardTitleView -> title.title
        is LoanTitleView -> title.title
        is DepositTitleView -> title.title
        is InvestmentTitleView -> title.title
        is TreasuryTitleView -> title.title
        is PensionTitleView -> title.title
        else -> null
    }

    /**
     * Classes not listed, and null, get 0, which is not in HALF_WIDTH_VIEW_TYPES.
     */
    private fun viewTypeOf(row: Any?): Int = when (row) {
        is OverviewAccount -> row.viewType
        is OverviewCreditCard -> row.viewType
        is OverviewLoan -> row.viewType
        is OverviewDeposit -> row.viewType
        is OverviewInvestment -> row.viewType
        is OverviewTreasury -> row.viewType
        is OverviewPension -> row.viewType
        else -> 0
    }

    /** Product cards, their actions and the empty cell take one of the grid's two columns. */
    fun shouldFillTheRow(viewType: Int): Boolean = viewType !in HALF_WIDTH_VIEW_TYPES

    fun hideWelcomeMessage() {
        // Hands the choice to instanceDataProvider; no LiveData here changes.
        instanceDataProvider.showWelcomeMessage(false)
    }

    fun hideFestivityUntilNextYear(id: String) {
        instanceDataProvider.hideFestivity(id)
    }

    fun removeMessage(item: PlaceHolderView) {
        // Removes the first equal item, if there is one. The list is republished either way, as a
        // copy, so observers never hold the mutable list, and the full-width count is recomputed.
        overviewItems.remove(item)
        overviewItemsLiveData.value = overviewItems.toList()
        itemOffsetContainerEnd(true)
    }

    private companion object {
        /**
         * A view type absent from this set is laid out full width and is not counted when deciding
         * on a padding cell.
         */
        val HALF_WIDTH_VIEW_TYPES = setOf(1, 4001, 4002, 5001, 5002, 6001, 6002, 7001, 7002, 7003, 9001, 11001, 11002)
    }
}
