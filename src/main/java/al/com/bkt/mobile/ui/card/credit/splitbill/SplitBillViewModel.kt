/*
 * Backs the split-bill screens: it loads the customer's accounts and credit cards, pages their
 * transactions with a search filter and date headers, and pages money-request beneficiaries for
 * contact picking. It then turns a chosen transaction and the picked contacts into shares that are
 * sent as a split-bill request. Loading starts in init, and accountNumberSelected decides whether
 * later lookups treat the chosen number as an account or as a card. Picked contacts live in
 * contactList and are republished through LiveData on every change. getParticipantList turns them
 * into participantList with the customer first, and calculateNewAmount and validateTotalAmount
 * edit and check those shares before splitBill sends every participant except the customer.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsViewModel
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.MobileBeneficiaryType
import al.com.bkt.mobile.data.model.base.MutableAmount
import al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel
import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAppMenuButton
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.absoluteValue

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class SplitBillViewModel(
    private val moneyRequestRepository: MoneyRequestRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val accountRepository: AccountRepository,
    private val creditCardRepository: CreditCardRepository,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val accountTransactionPagingRepository: AccountTransactionPagingRepository,
    private val creditCardTransactionPagingRepository: CreditCardTransactionPagingRepository,
    internal val transactionHeaderUtil: TransactionHeaderUtil,
    private val mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository,
) : BasePaginatedTransactionsViewModel(stringProvider) {

    /**
     * Set by accountNumberSelected to "ACCOUNT" or "CREDIT_CARD" and read only by
     * isSelectedSourceAccount. It starts as "ACCOUNT" until a number is picked.
     */
    private var selectedSourceType: String = "ACCOUNT"

    /**
     * Set together with selectedAccountBranch by setSelectedAccount. Both are sent as they are in
     * the split-bill request, so they stay null if no account was set.
     */
    private var selectedAccountNumber: String? = null
    private var selectedAccountBranch: String? = null
    private var details: String? = null
    var selectedTransactionItem: TransactionItem? = null
    /**
     * The selected contacts, in the order they were picked: the source of truth for selection state, both for the paged
     * beneficiaries (which carry none) and for building participants.
     */
    private val contactList = mutableListOf<ContactSelectionModel>()
    /**
     * Filled by getParticipantList with the customer at index 0. calculateNewAmount's position
     * argument indexes into this list, and splitBill reads it.
     */
    val participantList: MutableList<ParticipantModel> = mutableListOf()

    /**
     * Caches the mapped accounts and cards so that getSelectedAccountItem and
     * getSelectedCreditCardItem can find the item whose number matches selectedSourceQuery.
     */
    val accountItems: MutableList<AccountItem> = mutableListOf()
    val cardItems: MutableList<CardItem> = mutableListOf()
    private var transactionsRequest: TransactionsRequest? = null
    var operationMode = MODE_UNSELECTED

    /**
     * Holds the account or card number last passed to accountNumberSelected, and is the key for
     * the selected-item lookups.
     */
    private val selectedSourceQuery = MutableLiveData<String>()
    /**
     * A StateFlow, so setting the same query again does not emit and does not refilter the
     * transaction pages.
     */
    private val searchQueryFlow = MutableStateFlow("")

    private val accountsData = MutableLiveData<List<AppMenuButton>>()
    val accountsLiveData: LiveData<List<AppMenuButton>> get() = accountsData

    private val selectedContacts = MutableLiveData<List<ContactSelectionModel>>()
    val selectedContactsLiveData: LiveData<List<ContactSelectionModel>> get() = selectedContacts

    /**
     * Emits the index of each participant whose amount calculateNewAmount changed, one value per
     * index, so the list can refresh single rows.
     */
    private val notifyAdapterData = MutableLiveData<Int>()
    val notifyAdapter: LiveData<Int> get() = notifyAdapterData


    /**
     * Pairs whether the shares are valid with the warning text to show. The text is empty when the
     * shares are valid.
     */
    private val validateTotalAmountData = MutableLiveData<Pair<Boolean, String>>()
    val validateTotalAmountLiveData: MutableLiveData<Pair<Boolean, String>> get() = validateTotalAmountData

    private val successSplitBillEvent = SingleLiveEvent<SplitBillRequest>()
    val successSplitBillLiveData: SingleLiveEvent<SplitBillRequest> get() = successSplitBillEvent

    private val creditCardsData = MutableLiveData<List<AppMenuButton>>()
    val creditCardsLiveData: LiveData<List<AppMenuButton>> get() = creditCardsData
    private val errorCreditCardsData = MutableLiveData<ErrorViewState>()
    val errorCreditCardsLiveData: LiveData<ErrorViewState> get() = errorCreditCardsData

    internal val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> get() = errorAccountsData

    val hasTransaction = ObservableBoolean(true)
    val emptyAnimationProgress = ObservableFloat(0f)
    val selectedSourceQueryLiveData: LiveData<String> get() = selectedSourceQuery
    val hasSelectedContact: ObservableBoolean = ObservableBoolean(false)

    init {
        // The filter settings are applied before the accounts and cards start loading.
        setVisibilitySettings(FilterItemsVisibilitySettings(false))
        getAccountsAndCards()
    }

    private fun updateSelectedContacts() {
        selectedContacts.value = contactList.toList()
        updateHasSelectedContact()
    }


    private fun updateHasSelectedContact() {
        hasSelectedContact.set(contactList.isNotEmpty())
    }

    fun accountNumberSelected(number: String) {
        // Any number that matches the id of a loaded account menu button counts as an account;
        // every other number counts as a card. If the accounts have not loaded yet, accountsData
        // is null and every number is taken as a card.
        selectedSourceType =
            if (accountsData.value?.lastOrNull { (it.id == number) } == null) "CREDIT_CARD" else "ACCOUNT"
        selectedSourceQuery.value = number
    }

    fun calculateAmountPerPerson(billAmount: Amount, personSize: Int): Amount {
        // Uses the absolute bill value, so a bill of -90 split among 3 people gives 30 each. There
        // is no rounding, and a personSize of 0 gives an infinite or NaN value.
        val amount = billAmount.value.absoluteValue / personSize
        return Amount(amount, billAmount.currency)
    }

    /**
     * Example: with a bill of 100, participant 1 set to 40 and participant 3 locked at 20, the
     * remaining balance is 100 - 20 - 40 = 40. Participants 0 and 2 then get 20 each. The updated
     * participant's new amount is written last, and no adapter index is emitted for it.
     */
    fun calculateNewAmount(billAmount: Amount, newAmount: Double, position: Int) {
        // Get list of participants who have locked their amounts
        val updatedParticipant = participantList[position]
        val lockedParticipants = participantList.filter { it.locked.get() }

        // Calculate the sum of all locked amounts
        val lockedAmountsSum = lockedParticipants.sumOf { it.amount.value }

        // Calculate the remaining balance after subtracting locked amounts and the updated amount
        val remainingBalance = billAmount.value.absoluteValue - lockedAmountsSum - newAmount

        // Get the list of participants who are not locked, excluding the one that was just updated
        val participantsToDistribute =
            participantList.filterIndexed { index, it -> !it.locked.get() && index != position }

        // Calculate the amount each unlocked participant would receive
        val amountPerUnlockedParticipant = remainingBalance / participantsToDistribute.size

        // Nothing left to distribute: reset every other unlocked participant to zero
        if (amountPerUnlockedParticipant <= 0.0) {
            // This branch zeroes every unlocked participant other than the updated one, and
            // notifies the adapter for each such index.
            participantList.forEachIndexed { index, model ->
                if (model != updatedParticipant && !model.locked.get()) {
                    model.amount.value = 0.0
                    notifyAdapterData.value = index
                }
            }
        } else {
            // If distribution is possible, set the calculated amount for each unlocked participant
            participantsToDistribute.forEach { participant ->
                participant.amount.value =
                    if (amountPerUnlockedParticipant > 0) amountPerUnlockedParticipant else 0.0
                notifyAdapterData.value = participantList.indexOf(participant)
            }
        }


        updatedParticipant.amount.value = newAmount

    }

    fun getAccountTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val format = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
        // A source and pager are rebuilt only when a request has been set. Without one, the pager
        // already held by the repository is read as is.
        transactionsRequest?.let {
            accountTransactionPagingRepository.createSource(it)
            accountTransactionPagingRepository.createPager()
        }
        // Filter the cached pages by the search query, then add date headers
        return accountTransactionPagingRepository.accountTransactionsPager.flow
            .cachedIn(viewModelScope)
            .combine(searchQueryFlow) { pagingData, query ->
                pagingData.map { it.mapToTransactionItem() }
                    .filter { it.name.orEmpty().contains(query, ignoreCase = true) }
            }
            .map { pagingData ->
                pagingData.insertSeparators { before: TransactionItem?, after: TransactionItem? ->
                    HeaderSeparator(this@SplitBillViewModel, format)(before, after)
                }
            }
    }

    suspend fun getAccounts() {
        val accountsWrapper = accountRepository.getAccounts()
        val response = accountsWrapper.response
        // accountItems is always replaced, even with an empty list. accountsData changes only when
        // at least one menu button was mapped, so an empty response leaves the previous buttons
        // published.
        val accountItems: List<AccountItem> =
            response?.accounts?.mapNotNull { it.mapToAccountItem(stringProvider) } ?: emptyList()
        val appMenuButtonItems = response?.accounts?.mapNotNull { it.mapToAppMenuButton() }
        this.accountItems.apply {
            clear()
            addAll(accountItems)
        }

        if (!appMenuButtonItems.isNullOrEmpty()) {
            accountsData.value = appMenuButtonItems
        }
    }

    /**
     * selectedTransactionItem and its amount must be set before this is called, because the !!
     * throws otherwise. The contacts are copied, so later selection changes do not alter the
     * model.
     */
    fun createSplitReviewModel(): SplitReviewModel {
        return SplitReviewModel(
            BillInformation(
                amount = selectedTransactionItem?.amount!!,
                additionalAmount = "",
                participant = selectedTransactionItem?.name ?: "",
                image = selectedTransactionItem?.user?.imageUrl ?: ""
            ), contactList.toList()
        )
    }

    /**
     * Returns null when no loaded account or card matches the number chosen in
     * accountNumberSelected.
     */
    fun getSelectedAccountItem(): AccountItem? {
        return this.accountItems.firstOrNull { it.accountNumber == selectedSourceQueryLiveData.value }
    }

    fun getSelectedCreditCardItem(): CardItem? {
        return this.cardItems.firstOrNull { it.cardNumber == selectedSourceQueryLiveData.value }
    }

    fun getAccountsAndCards() {
        // Both loads run at the same time, and init calls this once when the view model is
        // created. Inside supervisorScope, the failure of one async child does not cancel the
        // scope by itself.
        viewModelScope.launch {
            supervisorScope {
                awaitAll(async { getAccounts() }, async { getCreditCards() })
            }
        }
    }

    fun getCreditCardTransactions(): Flow<PagingData<MyFinanceTransaction>> {
        val format = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, Locale.getDefault())
        // Works the same way as getAccountTransactions, but uses the credit-card pager.
        transactionsRequest?.let {
            creditCardTransactionPagingRepository.createSource(it)
            creditCardTransactionPagingRepository.createPager()
        }
        // Filter the cached pages by the search query, then add date headers
        return creditCardTransactionPagingRepository.creditCardTransactionPager.flow
            .cachedIn(viewModelScope)
            .combine(searchQueryFlow) { pagingData, query ->
                pagingData.map { it.mapToTransactionItem() }
                    .filter { it.name.orEmpty().contains(query, ignoreCase = true) }
            }
            .map { pagingData ->
                pagingData.insertSeparators { before: TransactionItem?, after: TransactionItem? ->
                    HeaderSeparator(this@SplitBillViewModel, format)(before, after)
                }
            }
    }

    fun getParticipantList(billAmount: Amount) {
        val selectedContacts = contactList.toList()

        // The customer counts as one extra person. For example, a bill of -120 with 3 contacts
        // gives 4 shares of 30.
        val amountPerPerson = calculateAmountPerPerson(billAmount, selectedContacts.size + 1)

        val participants = selectedContacts
            .map {
                ParticipantModel(
                    imageUrl = it.userProfile.imageUrl,
                    name = it.userProfile.name,
                    gender = it.userProfile.gender,
                    amount = MutableAmount(
                        value = amountPerPerson.value,
                        currency = amountPerPerson.currency
                    ),
                    customerNumber = it.customerNumber.orEmpty(),
                    isEnabled = ObservableBoolean(true),
                    isMe = false,
                    imagePath = it.imagePath
                )
            }.toMutableList()

        // The customer is inserted at index 0 and is the only entry with isMe and showLockDetail
        // set, so position 0 in calculateNewAmount always refers to the customer.
        participants.add(
            0,
            ParticipantModel(
                imageUrl = "",
                name = stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.me),
                gender = ProfileImageView.Gender.UNDEFINED.genderInt,
                amount = MutableAmount(
                    value = amountPerPerson.value,
                    currency = amountPerPerson.currency
                ),
                customerNumber = customerIdProvider.getCustomerId() ?: "",
                isEnabled = ObservableBoolean(true),
                isMe = true,
                showLockDetail = true,
                imagePath = null
            )
        )

        // The list is cleared and refilled in place rather than replaced, so anyone holding
        // participantList sees the new shares.
        this.participantList.apply {
            clear()
            addAll(participants)
        }
    }

    suspend fun getCreditCards() {
        val cardsWrapper = creditCardRepository.getCreditCards()
        val response = cardsWrapper.response
        // Menu buttons use mapNotNull, but cardItems maps every card. As with the accounts,
        // creditCardsData is left unchanged when no buttons were mapped.
        val cardMenuButtonItems: List<AppMenuButton>? =
            response?.creditCards?.mapNotNull { it.mapToAppMenuButton(drawableProvider) }
        cardItems.apply {
            clear()
            response?.creditCards?.let { cards -> addAll(cards.map { it.mapToCardItem(drawableProvider) }) }
        }
        if (!cardMenuButtonItems.isNullOrEmpty()) {
            creditCardsData.value = cardMenuButtonItems
        }
    }

    fun getMaskedCreditCardData(): CardItem? = getSelectedCreditCardItem()?.let {
        // Masks a copy, so the cached card item keeps its full number for later lookups.
        it.copy(
            cardNumber = it.cardNumber.maskMiddle()
        )
    }

    fun getMoneyRequestBeneficiaries(searchQuery: String = ""): Flow<PagingData<ContactSelectionModel>> {
        val scope = newSearchScope()
        mobileBeneficiaryPagingRepository.createSource(MobileBeneficiaryType.MONEY_REQUEST, searchQuery)
        mobileBeneficiaryPagingRepository.createPager()
        // Every call builds a fresh source and pager for the query, cached in a scope tied to this
        // query. An empty flow is returned when the pager could not be created.
        return if (mobileBeneficiaryPagingRepository.isPagerInitialized()) {
            mobileBeneficiaryPagingRepository.mobileBeneficiariesPager.flow
                .cachedIn(scope)
        } else {
            emptyFlow()
        }
    }

    fun getTransactionRequest(): TransactionsRequest? = transactionsRequest

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionsRequest = request
    }

    /**
     * True only when both the accounts and the credit-card error states hold a value.
     * errorAccountsData is internal, so code outside this class can set it.
     */
    fun hasError(): Boolean = errorAccountsLiveData.value != null && errorCreditCardsLiveData.value != null

    fun isSelectedSourceAccount(): Boolean = selectedSourceType == "ACCOUNT"

    /**
     * Contacts are matched by id, not by object equality.
     */
    fun isContactSelected(contact: ContactSelectionModel): Boolean = contactList.any { it.id == contact.id }

    fun onContactSelectionChanged(contact: ContactSelectionModel, isSelected: Boolean) {
        // Removing by id first means that selecting a contact again moves it to the end without
        // making a duplicate, and deselecting it removes every entry with that id.
        contactList.removeAll { it.id == contact.id }
        if (isSelected) contactList.add(contact)
        updateSelectedContacts()
    }

    /**
     * Clears only the published selection; the contacts picked in contactList stay picked.
     */
    fun resetSelectedContactList() {
        // hasSelectedContact stays false until the next onContactSelectionChanged republishes
        // contactList.
        selectedContacts.value = emptyList()
        hasSelectedContact.set(false)
    }

    fun searchTransaction(query: String) {
        searchQueryFlow.value = query
    }

    fun setDetails(details: String) {
        this.details = details
    }

    fun setEmptyAnimationFinished() {
        emptyAnimationProgress.set(1f)
    }

    fun setSelectedAccount(accountItem: AccountItem) {
        selectedAccountNumber = accountItem.accountNumber
        selectedAccountBranch = accountItem.branch
    }

    fun splitBill() {
        // The request is built inside the async block, so it uses the participant amounts and
        // account as they are when the block runs.
        handleAsync(showProgress = true) {
            val request = SplitBillRequest(
                customerId = customerIdProvider.getCustomerId() ?: "",
                accountNumber = selectedAccountNumber,
                branch = selectedAccountBranch,
                details = details,
                participants = participantList.filterNot { it.isMe }
            )
            moneyRequestRepository.splitBill(request)
            // The success event is set only after the repository call returns without throwing.
            successSplitBillEvent.value = request
        }
    }

    fun validateTotalAmount(billAmount: Amount) {
        // Compared with the absolute bill value to within half a cent, so a bill of -50 needs
        // participant amounts summing to 50.
        val isTotalAmountEqual =
            (participantList.sumOf { it.amount.value } - billAmount.value.absoluteValue).absoluteValue < 0.01 / 2
        // Any amount below 0.01, including a negative one, counts as empty. Example: a bill of 100
        // split as 60, 40 and 0 matches the total but fails this check, so the second warning is
        // shown and the result is false.
        val hasZeroAmount = participantList.any { it.amount.value < 0.01 }
        val message = when {
            // A mismatched total takes priority over the empty-amount warning when both apply.
            !isTotalAmountEqual -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.split_transaction_total_amount_warning)
            hasZeroAmount -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.splitted_bill_amount_empty_warning)
            else -> ""
        }
        validateTotalAmountData.value = Pair(isTotalAmountEqual && !hasZeroAmount, message)
    }

    companion object {
        /**
         * Possible values for operationMode, which starts as MODE_UNSELECTED.
         */
        const val MODE_SELECTED = 0
        const val MODE_UNSELECTED = 1
    }

    /**
     * Both base-class hooks are empty here, because filtering and paging go through the flows
     * above instead.
     */
    override fun getFilteredTransactionList() {}

    override fun createDataSource() {}
}
