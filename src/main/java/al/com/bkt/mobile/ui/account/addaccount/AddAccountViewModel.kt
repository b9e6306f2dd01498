/*
 * Drives the add-account screens for current, savings and robo accounts. It loads icons at
 * construction and, on request, currencies, account classes, interest, funding accounts and terms,
 * each by launching a handler or block on coroutineScope with this ViewModel passed in. User input
 * (name, email, statement switch, currency, funding account, check-balance status) is kept in
 * private fields and in savingsAccount. Every change recomputes one of two Next flags. Lists must
 * be loaded before they are indexed: accountClasses before setAccountClass, and accountsList
 * before onAccountSelected or setAccountClassAndValidate.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.account.AccountClass
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountInformationToCreateAccountRequestMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import al.com.bkt.mobile.util.Scope

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class AddAccountViewModel(
    internal val accountRepository: AccountRepository,
    internal val currencyRepository: CurrencyRepository,
    internal val interestRepository: SavingAccountInterestRepository,
    internal val stringProvider: StringProvider,
    internal val createAccountMapper: AccountInformationToCreateAccountRequestMapper,
    internal val accountMapper: AccountMapper,
    internal val currencyMapper: CurrencyMapper,
    customerIdProvider: CustomerIdProvider,
    internal val documentRepository: DocumentRepository,
    internal val localInfoProvider: LocalInfoProvider,
) : BaseViewModel() {
    /**
     * Currency the Information step validates against; null keeps that step's Next button
     * disabled.
     */
    internal var accountCurrency: Currency? = null
    var selectedIconId: String? = null
        private set
    internal var accountClass: AccountClass? = null
    /**
     * Position in accountClasses last picked through setAccountClass, so the picker can restore
     * it.
     */
    var selectedAccountClassIndex: Int = 0
        private set
    lateinit var accountInformation: AccountInformation
    /**
     * Last status reported by the balance input; null counts as not passed in
     * updateAddAccountNextEnabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null
    var selectedAccountIndex: Int = 0
        private set

    /**
     * Icons are laid out in two columns; see getAccountIconColumnCount.
     */
    private val iconColumnCount = 2
    /**
     * Each internal mutable holder below is paired with a read-only LiveData getter. Internal
     * visibility lets code elsewhere in the module post to it, while the UI only observes.
     */
    internal val checkBalanceResult = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse>
        get() = checkBalanceResult

    internal val createAccountEvent = SingleLiveEvent<CreateAccountResponse>()
    val createAccountLiveData: LiveData<CreateAccountResponse>
        get() = createAccountEvent

    internal val currencyModels = MutableLiveData<List<CurrencyModel>>()
    val currenciesLiveData: LiveData<List<CurrencyModel>>
        get() = currencyModels

    internal val errorCurrencies = MutableLiveData<ErrorViewState>()
    val errorCurrenciesLiveData: LiveData<ErrorViewState>
        get() = errorCurrencies

    internal val accountIcons = MutableLiveData<List<AppMenuButton>>()
    val accountIconsLiveData: LiveData<List<AppMenuButton>>
        get() = accountIcons

    internal val interestResponse = MutableLiveData<InterestResponse>()
    val interestLiveData: LiveData<InterestResponse>
        get() = interestResponse

    internal val accountsList = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>>
        get() = accountsList

    internal val accountClassNamesEvent = SingleLiveEvent<List<String>>()
    val accountClassesNamesLiveData: LiveData<List<String>>
        get() = accountClassNamesEvent

    internal var accountClasses: List<AccountClass> = emptyList()
    internal val errorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccounts

    internal val errorInterestRate = MutableLiveData<ErrorViewState>()
    val errorInterestRateLiveData: LiveData<ErrorViewState>
        get() = errorInterestRate

    internal val errorAccountIcon = MutableLiveData<ErrorViewState>()
    val errorAccountIconLiveData: LiveData<ErrorViewState>
        get() = errorAccountIcon

    internal val validateMinimumAmountEvent = SingleLiveEvent<Unit>()
    val validateMinimumAmountAction: LiveData<Unit>
        get() = validateMinimumAmountEvent

    /**
     * Gate for the Information step, recomputed by validate after each name, email, switch or
     * currency change.
     */
    var isInformationNextButtonEnabled = ObservableField<Boolean>(false)

    /**
     * Savings draft filled in step by step; setSavingAccount swaps the whole object, and later
     * setters mutate whichever instance is current.
     */
    var savingsAccount =
        SavingsAccount(null, null, null, null, 0.0, null, null, null)

    var type = ObservableField<AddAccountType>(AddAccountType.CURRENT)

    /**
     * Starts on the first option, the monthly "M" entry, which getFrequencyPeriodItems expands to
     * days 1 to 31.
     */
    var selectedStatementFrequency = getStatementFrequencyList().first()

    var selectedStatementPeriodStart = "1"

    /**
     * Read once at construction; a later change of user type is not seen by isRetail().
     */
    private val isRetail = customerIdProvider.getUserType().let {
        it == UserType.RETAIL
    }
    internal val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData>
        get() = termsAndConditionsEvent

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData

    /**
     * Gate for the savings funding step, driven only by updateAddAccountNextEnabled.
     */
    val addAccountNextEnabled = ObservableBoolean(false)

    val llStatementFieldsContainerVisible = ObservableBoolean(true)

    /**
     * While true, validate also requires a valid email, because statements need an address.
     */
    private var sendStatementEnabled = true

    private var accountName: String = ""
    private var email: String = ""

    /**
     * Only SAVINGS maps to "SavingAccount"; CURRENT and ROBO both give "CurrentAccount".
     */
    fun getTransactionType(accountType: AddAccountType): String {
        return if (accountType == AddAccountType.SAVINGS)
            SAVINGS_ACCOUNT_TRANSACTION_TYPE
        else CURRENT_ACCOUNT_TRANSACTION_TYPE
    }

    /**
     * Kotlin runs initializers in declaration order, so every property above already exists when
     * this first icon load launches.
     */
    init {
        getAccountIcons()
    }

    /**
     * Sends an empty class code when no account class is chosen. A null response leaves the
     * previous interest value in place.
     */
    internal suspend fun fetchInterest(currency: String) {
        interestRepository.getInterest(currency, accountClass?.accountClass.orEmpty())
            .response?.let { interestResponse.value = it }
    }

    /**
     * Maps the fetched accounts into picker models. A null response keeps the old list, so earlier
     * indices stay valid.
     */
    internal suspend fun fetchAccounts() {
        accountRepository.getAccounts()
            .response?.let { accounts ->
                accountsList.value = accountMapper.listMap(accounts.accounts)
            }
    }

    /**
     * CURRENT gets the current-account document; SAVINGS and ROBO both fall through to
     * SAVING_ACCOUNT.
     */
    internal fun getDocumentType(addAccountType: AddAccountType) =
        if (addAccountType == AddAccountType.CURRENT)
            DocumentType.CURRENT_ACCOUNT
        else
            DocumentType.SAVING_ACCOUNT

    private fun validateMinimumAmount() {
        coroutineScope.launch { ValidateMinimumAmountHandler(true, this@AddAccountViewModel, this@AddAccountViewModel)() }
    }

    private fun updateAddAccountNextEnabled() {
        // Enabled only when the balance check passed (Success or OverdraftUsed) and an interest
        // rate is present. A Success status with interestRate null or "" still gives false.
        when (checkBalanceStatus) {
            is CheckBalanceStatus.Success, is CheckBalanceStatus.OverdraftUsed -> {
                val isNotDeposit = savingsAccount.interestRate?.isEmpty() ?: true
                addAccountNextEnabled.set(true && !isNotDeposit)
            }
            else -> addAccountNextEnabled.set(false)
        }
    }

    private fun setAutoCheckBalanceData() {
        // Missing account or currency fields become empty strings, so the balance input always
        // receives a full CheckBalanceData.
        val account = savingsAccount.selectedAccount
        val currency = savingsAccount.selectedCurrency

        autoCheckBalanceData.value =
            CheckBalanceData(
                account?.branch.orEmpty(),
                account?.accountId.orEmpty(),
                currency?.code.orEmpty()
            )
    }

    fun changeSelectedAccountIcon(id: String?) {
        selectedIconId = id
    }

    fun createAccount(accountSummary: AccountSummary) {
        coroutineScope.launch { CreateAccountHandler(true, this@AddAccountViewModel, this@AddAccountViewModel, accountSummary).run() }
    }

    fun createSavingsAccount(accountSummary: AccountSummary) {
        coroutineScope.launch { CreateSavingsAccountAction(true, this@AddAccountViewModel, accountSummary, this@AddAccountViewModel)() }
    }

    /**
     * Fetch the account classes for the selected account currency
     */
    fun getAccountClasses(currency: String) {
        coroutineScope.launch { GetAccountClassesAction(false, this@AddAccountViewModel, this@AddAccountViewModel, currency)() }
    }

    /**
     * Rows needed for two columns, i.e. size/2 rounded up. For 5 icons: 5 % 2 + 5 / 2 = 1 + 2 = 3.
     * For 4 icons: 0 + 2 = 2. No icons loaded gives 0.
     */
    fun getAccountIconColumnCount() = (accountIcons.value?.size ?: 0) % iconColumnCount +
            (accountIcons.value?.size ?: 0) / iconColumnCount

    /**
     * Fetch the icons for the add account process
     */
    fun getAccountIcons() {
        coroutineScope.launch { GetAccountIconsAction(true, this@AddAccountViewModel, true, this@AddAccountViewModel)() }
    }

    /**
     * Fetch the interest for the selected account currency
     */
    fun getAccountInterest(currency: String) {
        coroutineScope.launch { getAccountInterestBlock(true, this@AddAccountViewModel, true, currency) }
    }

    /**
     * Fetch the accounts of the current user
     */
    fun getAccounts() {
        coroutineScope.launch { getAccountsBlock(true, this@AddAccountViewModel, true) }
    }

    /**
     * Fetch both the accounts and the account interest
     */
    fun getAccountsAndAccountInterest(currency: String) {
        // Called directly rather than inside coroutineScope.launch like the other fetchers; the
        // block receives the currency and this ViewModel.
        getAccountsAndAccountInterestBlock(true, this@AddAccountViewModel, currency)
    }

    fun getCreateAccountCurrencies(accountType: String) {
        // Robo accounts skip the currency request and offer only the local currency, with an empty
        // third field.
        if (isRoboAccount()) {
            currencyModels.value = listOf(
                CurrencyModel(
                    localInfoProvider.localCurrency,
                    localInfoProvider.localCurrency,
                    "",
                ),
            )
            // Keeps a currency already chosen, so reopening the step does not overwrite it.
            if (accountCurrency == null) {
                accountCurrency = Currency(
                    localInfoProvider.localCurrency,
                    localInfoProvider.localCurrency, ""
                )
            }
        } else {
            coroutineScope.launch { GetCreateAccountCurrenciesHandler(true, this@AddAccountViewModel, true, this@AddAccountViewModel, accountType)() }
        }
    }

    /**
     * "M" yields day numbers 1 to 31; Q, S, A or any other code yields 1 to 12. Each item uses the
     * number as both label and code, e.g. "5"/"5".
     */
    fun getFrequencyPeriodItems(frequencyItemCode: String): List<StatementFrequencyItem> =
        (1..(if (frequencyItemCode == "M") 31 else 12))
            .map { StatementFrequencyItem("$it", "$it") }

    fun getIconUrl(id: String?) = accountIcons.value?.firstOrNull { it.id == id }?.url

    fun getIndexOfSelectedCurrency(): Int =
        currencyModels.value?.indexOfFirst { it.code == accountCurrency?.code }.orZero()

    fun getSelectedAccountCurrency(): Currency? = accountCurrency

    /**
     * Statement frequency options
     */
    fun getStatementFrequencyList() = listOf(
        StatementFrequencyItem(
            stringProvider.getLocalizedTextById(R.string.monthly),
            "M"
        ),
        StatementFrequencyItem(
            stringProvider.getLocalizedTextById(R.string.quarterly),
            "Q"
        ),
        StatementFrequencyItem(
            stringProvider.getLocalizedTextById(R.string.semi_annual),
            "S"
        ),
        StatementFrequencyItem(
            stringProvider.getLocalizedTextById(R.string.annual),
            "A"
        )
    )

    fun getTermsAndConditions(userType: AddAccountType) {
        coroutineScope.launch { GetTermsAndConditionsHandler(true, this@AddAccountViewModel, this@AddAccountViewModel, userType)() }
    }

    /**
     * The when is exhaustive over the three account types, so a new AddAccountType must be mapped
     * here.
     */
    fun getTermsScope(addAccountType: AddAccountType) =
        when (addAccountType) {
            AddAccountType.CURRENT -> Scope.TERMS_CURRENT
            AddAccountType.SAVINGS -> Scope.TERMS_SAVING
            AddAccountType.ROBO -> Scope.CTR_ACCOUNT
        }

    fun isRetail() = isRetail

    fun isRoboAccount() = type.get() == AddAccountType.ROBO

    fun onAccountNameChanged(input: String) {
        accountName = input
        validate()
    }

    fun onAccountSelected(accountNumber: String) {
        // An unknown accountNumber stores null. indexOf(null) then looks for a null entry in the
        // list.
        savingsAccount.selectedAccount = accountsList.value?.firstOrNull { it.accountId == accountNumber }
        selectedAccountIndex = accountsList.value?.indexOf(savingsAccount.selectedAccount).orZero()
        // Refreshes the auto balance check for the newly chosen account.
        setAutoCheckBalanceData()
    }

    fun onAmountChanged(value: Double) {
        // Only stores the amount; the Next flag waits for the balance input to report a status.
        savingsAccount.amount = value
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateAddAccountNextEnabled()
    }

    fun onEmailChanged(input: String) {
        email = input
        validate()
    }

    /**
     * Hiding the statement fields also drops the email requirement from validate.
     */
    fun onSendStatementSwitchChanged(checked: Boolean) {
        sendStatementEnabled = checked
        llStatementFieldsContainerVisible.set(checked)
        validate()
    }

    fun setAccountClass(index: Int) {
        // Throws IndexOutOfBoundsException unless index lies within the loaded accountClasses.
        accountClass = accountClasses[index]
        selectedAccountClassIndex = index
    }

    fun setAccountClassAndValidate() {
        // Reads accountsList at selectedAccountIndex, which defaults to 0. The list must be loaded
        // and must hold that index, or this throws; a null list stores null.
        savingsAccount.selectedAccount = accountsList.value?.let { it[selectedAccountIndex] }
        savingsAccount.accountClass = accountClass?.accountClass
        // Runs after the account and class are copied in, so the minimum-amount handler sees them.
        validateMinimumAmount()
    }

    fun setSavingAccount(account: SavingsAccount) {
        this.savingsAccount = account
    }

    fun setSelectedAccountCurrency(currency: Currency?) {
        accountCurrency = currency
    }

    fun setSelectedCurrency(currency: SelectedCurrency) {
        // Writes the same unmapped currency into the draft and into accountCurrency, then
        // revalidates so the Information button reflects it.
        savingsAccount.selectedCurrency = currencyMapper.unMap(currency.currency)
        accountCurrency = currencyMapper.unMap(currency.currency)
        validate()
    }

    fun validate() {
        // With statements on, name "Main" and a currency but email "abc" stays disabled if
        // mailValidation rejects "abc". With statements off, the same input enables the button.
        isInformationNextButtonEnabled.set(
            if (sendStatementEnabled) {
                accountCurrency != null && email.mailValidation() && accountName.isNotEmpty()
            } else {
                accountCurrency != null && accountName.isNotEmpty()
            }
        )
    }

    companion object {
        /**
         * "0" stands for zero interest; the two transaction-type strings are returned by
         * getTransactionType.
         */
        const val INTEREST_ZERO: String = "0"
        const val CURRENT_ACCOUNT_TRANSACTION_TYPE: String = "CurrentAccount"
        const val SAVINGS_ACCOUNT_TRANSACTION_TYPE: String = "SavingAccount"
    }
}
