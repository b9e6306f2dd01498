/*
 * Holds the state behind a debit card details screen: the loaded cards, which one is selected, its
 * primary and linked accounts, the accounts it could still link, pending transactions and a paged,
 * searchable transaction list. Loading, linking and unlinking are run on coroutineScope by
 * package-level functions and action classes that receive this view model, so they write into its
 * internal LiveData fields. Choosing a card through setSelectedCardIndex derives the account flags
 * and lists and then reloads the unlinked accounts. The transaction stream is built from
 * transactionRequest, so that request must be set before getDebitCardTransactions or
 * createDataSource.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import kotlinx.coroutines.launch
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.CardAccount
import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.PendingTransaction
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.DebitPendingTransactionToTransactionItemMapper
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Loads cards and accounts as soon as it is constructed, through the init block.
 */
class DebitCardDetailsViewModel(
    internal val accountRepository: AccountRepository,
    internal val debitCardRepository: DebitCardRepository,
    private val debitCardTransactionPagingRepository: DebitCardTransactionPagingRepository,
    private val transactionItemMapper: DebitPendingTransactionToTransactionItemMapper,
    stringProvider: StringProvider,
    internal val transactionHeaderUtil: TransactionHeaderUtil,
    scopeManager: ScopeManager
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Stays null until createSource or setTransactionRequest runs. While it is null, neither
     * getDebitCardTransactions nor createDataSource rebuilds the paging source.
     */
    internal var transactionRequest: TransactionsRequest? = null

    /**
     * Stores the request first, so that later pager rebuilds and createDataSource reuse the same
     * request.
     */
    fun createSource(request: TransactionsRequest) {
        setTransactionRequest(request)
        debitCardTransactionPagingRepository.createSource(request)
    }

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    /**
     * Internal so the package-level loaders can publish into it. Only the read-only cardsLiveData
     * view is public.
     */
    internal val cardItemsMutableData = MutableLiveData<List<CardItem>>()
    val cardsLiveData: LiveData<List<CardItem>>
        get() = cardItemsMutableData
    private val cardLinkedAccountsMutableData = MutableLiveData<List<CardAccount>>()
    val cardLinkedAccountsLiveData: LiveData<List<CardAccount>>
        get() = cardLinkedAccountsMutableData
    internal val unlinkedAccountsMutableData = MutableLiveData<List<Account>>()
    val unlinkedAccountsLiveData: LiveData<List<Account>>
        get() = unlinkedAccountsMutableData
    internal val debitPendingTransactionsMutableData = MutableLiveData<List<PendingTransaction>>()
    val debitPendingTransactionsLiveData: LiveData<List<PendingTransaction>>
        get() = debitPendingTransactionsMutableData
    /**
     * Used by unlinkAccountClicked to look up the full Account for a card account, matching on
     * account number.
     */
    internal val linkedAccountsLiveData = MutableLiveData<List<Account>>()
    /**
     * Emits the account and card to unlink as a one-shot event, so an observer that resubscribes
     * does not fire the unlink again.
     */
    val unlinkAccount = SingleLiveEvent<Pair<Account, DebitCard>>()
    internal val linkedAccountEvent = SingleLiveEvent<Boolean>()
    val linkedAccount: LiveData<Boolean>
        get() = linkedAccountEvent
    internal val unlinkedAccountEvent = SingleLiveEvent<Boolean>()
    val unlinkedAccount: LiveData<Boolean>
        get() = unlinkedAccountEvent
    private val selectedCardMutableData = MutableLiveData<DebitCard>()
    val errorAccountsLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Index into cards. selectedCardItem throws if it is out of range, while selectedCard returns
     * null instead.
     */
    private var selectedCardIndex: Int = 0

    internal var cards = listOf<DebitCard>()
    val selectedCardLiveData: LiveData<DebitCard> = selectedCardMutableData
    val selectedCardItem: DebitCard
        get() = cards[selectedCardIndex]

    val selectedCardHasLinkedAccounts = ObservableBoolean(false)

    val selectedCardHasPrimaryAccount = ObservableBoolean(false)

    val selectedCardPrimaryAccount = ObservableField<CardAccount>()

    private val searchQuery = MutableStateFlow("")

    /** The moment the today and yesterday headers are counted from. */
    val currentTime: Calendar
        get() = Calendar.getInstance()

    /**
     * Evaluated once at construction, so a later change to the user's rights is not reflected.
     */
    val hasLinkNewAccountRights = scopeManager.hasRight(Scope.DEBIT_CARD_LINK_ACCOUNT)

    init {
        getCards()
        getAccounts()
    }

    private fun getCards() {
        // Passes this view model twice: once as the holder of state and once in a second role
        // required by the called function's parameter list.
        coroutineScope.launch { al.com.bkt.mobile.ui.card.debit.details.getCards(true, this@DebitCardDetailsViewModel, this@DebitCardDetailsViewModel) }
    }

    /**
     * Leaves dataSource untouched when no request has been set yet.
     */
    override fun createDataSource() {
        transactionRequest?.let { request ->
            dataSource = {
                debitCardTransactionPagingRepository.createSource(request)
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch { al.com.bkt.mobile.ui.card.debit.details.getAccounts(false, this@DebitCardDetailsViewModel, this@DebitCardDetailsViewModel) }
    }

    fun getDebitCardPendingTransactions() {
        coroutineScope.launch { al.com.bkt.mobile.ui.card.debit.details.getDebitCardPendingTransactions(true, this@DebitCardDetailsViewModel, false, this@DebitCardDetailsViewModel) }
    }

    /**
     * Every call with a request set creates a fresh source and pager in the repository, so callers
     * should collect the returned flow rather than call this repeatedly.
     */
    fun getDebitCardTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val dateFormat = SimpleDateFormat(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
            Locale.getDefault()
        )

        transactionRequest?.let {
            debitCardTransactionPagingRepository.createSource(it)
            debitCardTransactionPagingRepository.createPager()
        }

        // cachedIn sits before combine, so a new search query re-filters the cached pages without
        // fetching them again. Filtering runs on the raw transactions, before mapping to items and
        // inserting headers, so headers are only placed around the matches.
        return debitCardTransactionPagingRepository
            .getDebitCardTransactionPager()
            .flow
            .cachedIn(
                viewModelScope
            )
            .combine(searchQuery) { pagingData, query ->
                pagingData.filter {
                    // Case-insensitive match on description or other party name. An empty query
                    // matches every item. Otherwise, items with both fields null are filtered out.
                    query.isEmpty() || it.description?.contains(
                        query,
                        ignoreCase = true
                    ) == true || it.transactionOtherPartyName
                        ?.contains(query, ignoreCase = true) == true
                }
            }
            .map { pagingData ->
                pagingData.map { transaction ->
                    transaction.mapToTransactionItem()
                }
            }
            .map { pagingData ->
                // Groups the transactions under date headers
                pagingData.insertSeparators<TransactionItem, MyFinanceTransaction> { before, after ->
                    TransactionHeaderProvider(this@DebitCardDetailsViewModel, dateFormat)(before, after)
                }
            }
    }

    override fun getFilteredTransactionList() {}

    /**
     * Defaults to showing progress. setSelectedCardIndex passes false to reload quietly.
     */
    fun getUnlinkAccounts(showProgress: Boolean = true) {
        coroutineScope.launch { UnlinkAccountsAction(showProgress, this@DebitCardDetailsViewModel, false, this@DebitCardDetailsViewModel)() }
    }

    val selectedCard: DebitCard?
        get() = cards.getOrNull(selectedCardIndex)

    val transactionDetailFromInfo: TransactionFromInfo
        get() {
            // Falls back to empty strings when no card is selected. The number is masked only when
            // it is present and non-empty.
            val cardHolderName = selectedCard?.cardHolderName ?: ""
            val cardNumber = selectedCard?.number.takeIf {
                it.isNullOrEmpty().not()
            }?.maskMiddle() ?: ""
            val smallIcon = selectedCard?.smallIconPath ?: ""
            return TransactionFromInfo(cardHolderName, cardNumber, smallIcon, null)
        }

    val transactionItemsFromPendingTransactions: ArrayList<TransactionItem>
        get() {
            // Yields an empty list when no pending transactions have been published yet.
            val pendingTransactions = debitPendingTransactionsMutableData.value ?: listOf()

            return transactionItemMapper
                .listMap(pendingTransactions) as ArrayList<TransactionItem>
        }

    val accountItem: AccountItem
        get() {
            // Builds an item from the primary account alone, with a zero balance and an empty
            // currency string. It is not primary when no primary account is set.
            val account = selectedCardPrimaryAccount.get()
            return AccountItem(
                account?.name ?: "",
                account?.number,
                null,
                0,
                Amount(0.0, ""),
                branch = account?.branch,
                isPrimary = account?.primaryAccount ?: false
            )
        }

    fun linkAccountConfirm(linkAccountRequest: LinkAccountRequest) {
        coroutineScope.launch { LinkAccountConfirmAction(true, this@DebitCardDetailsViewModel, this@DebitCardDetailsViewModel, linkAccountRequest)() }
    }

    fun searchTransaction(query: String) {
        searchQuery.value = query
    }

    /**
     * Throws if cards has not been loaded or the position is out of range. For example, accounts
     * with primaryAccount true, null and false give hasLinked true, pick the first as primary, and
     * publish the other two as linked.
     */
    fun setSelectedCardIndex(position: Int) {
        selectedCardIndex = position

        val selectedCard = cards[position]

        val cardAccounts = selectedCard.accounts

        // Every account other than the primary one counts as a linked account
        val hasLinkedAccounts = cardAccounts.any {
            it.primaryAccount != true
        }
        selectedCardHasLinkedAccounts.set(hasLinkedAccounts)

        // The first run returns Unit, which is never null, so the elvis branch runs only when no
        // account has primaryAccount == true.
        cardAccounts
            .firstOrNull { it.primaryAccount == true }
            ?.run {
                this@DebitCardDetailsViewModel.selectedCardHasPrimaryAccount.set(true)
                this@DebitCardDetailsViewModel.selectedCardPrimaryAccount.set(this)
            } ?: run {
            this.selectedCardHasPrimaryAccount.set(false)
            this.selectedCardPrimaryAccount.set(null)
        }

        cardLinkedAccountsMutableData.value = cardAccounts.filter { it.primaryAccount != true }

        selectedCardMutableData.value = selectedCard
        // Clears the previous card's unlinked accounts before the reload, so the screen does not
        // briefly show the wrong card's candidates.
        unlinkedAccountsMutableData.value = listOf()
        getUnlinkAccounts(showProgress = false)
    }

    /**
     * Does nothing when the linked accounts have not loaded, when no number matches, or when no
     * card is selected.
     */
    fun unlinkAccountClicked(account: CardAccount) {

        val matchingAccount = linkedAccountsLiveData.value?.find { it.number == account.number }
            ?: return

        val card = selectedCard ?: return

        unlinkAccount.value = matchingAccount to card
    }

    fun unlinkAccountConfirm(linkAccountRequest: LinkAccountRequest) {
        // Shows progress while the unlink request runs, as linkAccountConfirm does for linking.
        coroutineScope.launch { handleUnlinkAccountConfirm(true, this@DebitCardDetailsViewModel, this@DebitCardDetailsViewModel, linkAccountRequest) }
    }
}
