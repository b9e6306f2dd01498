package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardAccount
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationSalaryCustomerResponse
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardPaymentLimit
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardStatementOption
import al.com.bkt.mobile.data.model.card.credit.application.InterestRatesResponse
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardAccountMapper
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.ui.card.credit.application.SalaryCustomerModel
import al.com.bkt.mobile.ui.card.credit.application.income.IncomeModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

class CardApplicationSettingsViewModel(
    private val repository: CreditCardApplicationRepository,
    private val accountMapper: CreditCardAccountMapper,
    private val stringProvider: StringProvider,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    //region Fields

    private val localCurrency: String = stringProvider.getLocalCurrency()

    private val nextButtonActiveState: MutableLiveData<Boolean> = MutableLiveData()
    val isNextButtonActive: LiveData<Boolean>
        get() = nextButtonActiveState

    private val salaryCustomerState: MutableLiveData<CreditCardApplicationSalaryCustomerResponse> =
        MutableLiveData()
    val salaryCustomer: LiveData<CreditCardApplicationSalaryCustomerResponse>
        get() = salaryCustomerState

    private val accountListState: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountListForPicker: LiveData<List<AccountModel>>
        get() = accountListState

    private val cardLimitsState: MutableLiveData<List<Double>> = MutableLiveData()
    val limits: LiveData<List<Double>>
        get() = cardLimitsState

    private val preApprovedLimitState: MutableLiveData<Double> = MutableLiveData()
    val preApprovedCardLimit: LiveData<Double>
        get() = preApprovedLimitState

    private val statementOptionsState: MutableLiveData<List<CreditCardStatementOption>> =
        MutableLiveData()
    val statementOptions: LiveData<List<CreditCardStatementOption>>
        get() = statementOptionsState

    private val selectedStatementOptionState: MutableLiveData<CreditCardStatementOption> =
        MutableLiveData()
    val selectedStatementOption: LiveData<CreditCardStatementOption>
        get() = selectedStatementOptionState

    /**
     * The codes "A" and "M" go into the domain data unchanged, and list order defines the picker
     * positions.
     */
    private val paymentModeOptions: List<Option> = listOf(
        Option("A", stringProvider.getPaymentModeAutomatic()),
        Option("M", stringProvider.getPaymentModeManual())
    )
    /**
     * Automatic is preselected, so the payment mode is never unset.
     */
    private var selectedPaymentMode = paymentModeOptions.first()

    private val paymentLimitsState: MutableLiveData<List<CreditCardPaymentLimit>> = MutableLiveData()
    val paymentLimits: LiveData<List<CreditCardPaymentLimit>>
        get() = paymentLimitsState

    private val selectedPaymentLimitState: MutableLiveData<CreditCardPaymentLimit> = MutableLiveData()
    val selectedPaymentLimit: LiveData<CreditCardPaymentLimit>
        get() = selectedPaymentLimitState

    private val onlineLimitsState: MutableLiveData<List<Double>> = MutableLiveData()
    val onlineLimits: LiveData<List<Double>>
        get() = onlineLimitsState

    private val customerInformationEvent: SingleLiveEvent<CreditCardCustomerInformation> =
        SingleLiveEvent()
    val customerInformationLiveData: SingleLiveEvent<CreditCardCustomerInformation>
        get() = customerInformationEvent

    // region Loading states

    private val loadingAccountsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingAccounts: LiveData<Boolean>
        get() = loadingAccountsState

    private val loadingLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLimits: LiveData<Boolean>
        get() = loadingLimitsState

    private val loadingStatementOptionsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingStatementOptions: LiveData<Boolean>
        get() = loadingStatementOptionsState

    private val loadingPaymentLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingPaymentLimits: LiveData<Boolean>
        get() = loadingPaymentLimitsState

    private val loadingOnlineLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingOnlineLimits: LiveData<Boolean>
        get() = loadingOnlineLimitsState

    // endregion

    // region Error states

    private val errorAccountsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorAccounts: LiveData<ErrorViewState>
        get() = errorAccountsState

    private val errorLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorLimits: LiveData<ErrorViewState>
        get() = errorLimitsState

    private val errorStatementOptionsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorStatementOptions: LiveData<ErrorViewState>
        get() = errorStatementOptionsState

    private val errorPaymentLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorPaymentLimits: LiveData<ErrorViewState>
        get() = errorPaymentLimitsState

    private val errorOnlineLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorOnlineLimits: LiveData<ErrorViewState>
        get() = errorOnlineLimitsState

    // endregion

    private val interestRatesState: MutableLiveData<InterestRatesResponse> = MutableLiveData()
    val interestRates: LiveData<InterestRatesResponse>
        get() = interestRatesState

    private val errorInterestRatesState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorInterestRates: LiveData<ErrorViewState>
        get() = errorInterestRatesState

    private val loadingInterestRatesState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingInterestRates: LiveData<Boolean>
        get() = loadingInterestRatesState

    var accountList: List<CreditCardAccount>? = null
    var selectedAccount: CreditCardAccount? = null
        private set
    /**
     * Index into the current limits list, not an amount. Position 0 preselects the first limit
     * once the list arrives.
     */
    var selectedCardLimitPosition = 0
        private set
    var selectedOnlineLimitPosition = 0
        private set

    /**
     * Set by the caller before getUpdatedDomainData runs.
     */
    lateinit var domainData: CreditCardApplicationDomainData

    // endregion

    //region Computed properties

    val currency: String
        get() = localCurrency

    //endregion

    internal fun checkNextButtonEnabling() {
        // The button needs a positive card limit and online limit, a statement option and a
        // payment limit. A salary customer may go on without an account. The salary response must
        // also have arrived, even for customers who picked an account.
        nextButtonActiveState.value =
            selectedCardLimitAmount() > 0 &&
                    (selectedAccount != null || salaryCustomerState.value?.salaryCustomer == true) &&
                    selectedStatementOptionState.value != null &&
                    selectedPaymentLimitState.value != null &&
                    selectedOnlineLimitAmount() > 0 &&
                    salaryCustomerState.value != null
    }

    /**
     * Staff get a single limit taken from the salary response, so that response must be loaded
     * first; if it isn't, the limit is 0.0 and the next button stays off. For everyone else,
     * limits are fetched only when none are held yet.
     */
    internal fun refreshLimits() {
        if (isStaffAccount()) {
            postCardLimits(salaryCustomerState.value?.maximumCreditCardLimit.orZero())
        } else {
            if (cardLimitsState.value.isNullOrEmpty()) {
                getCardLimits()
            }
        }
        // Request the list of accounts if empty
        if (accountListState.value.isNullOrEmpty()) {
            getAccounts()
        }
    }

    internal fun selectedCardLimitAmount(): Double {
        // getOrNull turns a position left over from a longer list into 0.0 instead of throwing,
        // and 0.0 counts as "no limit chosen".
        return cardLimitsState.value?.getOrNull(selectedCardLimitPosition) ?: 0.0
    }

    private fun selectedOnlineLimitAmount(): Double {
        return onlineLimitsState.value?.getOrNull(selectedOnlineLimitPosition) ?: 0.0
    }

    private fun isStaffAccount(): Boolean {
        // A missing token or category means not staff.
        return jwtUtil.getTokenBody()?.category == KEY_STAFF
    }

    private fun postCardLimits(maxLimit: Double) {
        // The single-entry list matches the default position 0. postValue delivers later on the
        // main thread, so reading value right after this call may not see it yet.
        cardLimitsState.postValue(listOf(maxLimit))
    }

    //region Requests

    fun getAccounts() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getAccountsForPicker() },
                onSuccess = { accountResponse ->
                    accountList = accountResponse.accounts.filter {
                        // Only local-currency accounts are kept. accountList stays in step with
                        // the picker list, so a picker position indexes accountList directly in
                        // onAccountSelected.
                        it.currency == localCurrency
                    }

                    accountListState.postValue(accountList?.map {
                        AccountModel(
                            accountType = stringProvider.getAccountTypeNumericIBAN(),
                            accountNumber = it.account,
                            accountNumberIban = it.iban,
                            balance = stringProvider.moneyFormat(it.availableBalance, it.currency),
                            accountDescription = it.description,
                            accountIcon = it.mediumIconUrl,
                            buySellActive = it.buySellActive
                        )
                    })

                    if (accountList.isNullOrEmpty() && isStaffAccount()) {
                        // These later posts replace the mapped list. Staff with no local-currency
                        // accounts get an empty list. Anyone else with no such accounts, or whose
                        // first account has no number, gets null instead.
                        accountListState.postValue(listOf())
                    } else if (accountList == null || accountList?.firstOrNull()?.number.isNullOrEmpty()) {
                        accountListState.postValue(null)
                    }
                },
                loadingState = loadingAccountsState,
                errorState = errorAccountsState
            )
        }
    }

    fun getCardLimits() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getCardLimits() },
                onSuccess = { cardLimitsState.postValue(it.genericReturnValue.map(Float::toDouble)) },
                loadingState = loadingLimitsState,
                errorState = errorLimitsState
            )
        }
    }

    fun getCustomerInformation() {
        coroutineScope.launch {
            // No loading or error state here, so a failure is not shown. getUpdatedDomainData then
            // stores null customer information.
            handleAsync(
                operation = { repository.getCustomerInformation() },
                onSuccess = { customerInformationEvent.postValue(it) },
            )
        }
    }

    fun getEffectiveInterestRate() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getInterestRates() },
                onSuccess = { interestRatesState.postValue(it) },
                loadingState = loadingInterestRatesState,
                errorState = errorInterestRatesState
            )
        }
    }

    fun getOnlineLimitOptions() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getOnlineLimitOptions() },
                onSuccess = { onlineLimitsState.postValue(it.options) },
                loadingState = loadingOnlineLimitsState,
                errorState = errorOnlineLimitsState
            )
        }
    }

    fun getPaymentLimitOptions() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getPaymentLimitOptions() },
                onSuccess = {
                    paymentLimitsState.postValue(it.paymentLimits)

                    // Automatically select the first one
                    selectedPaymentLimitState.postValue(it.paymentLimits?.firstOrNull())
                },
                loadingState = loadingPaymentLimitsState,
                errorState = errorPaymentLimitsState
            )
        }
    }

    fun getSalaryCustomerAndRelatedData() {
        coroutineScope.launch {
            // This shares the limits loading and error states with getCardLimits, so a salary
            // failure shows in the limits section.
            handleAsyncAndError(
                operation = { repository.getSalaryCustomer() },
                onSuccess = {
                    salaryCustomerState.postValue(it)
                },
                loadingState = loadingLimitsState,
                errorState = errorLimitsState
            )
        }
    }

    fun getStatements() {
        coroutineScope.launch {
            handleAsyncAndError(
                operation = { repository.getCardStatement() },
                onSuccess = { statementOptionsState.postValue(it.statementOptions) },
                loadingState = loadingStatementOptionsState,
                errorState = errorStatementOptionsState
            )
        }
    }

    //endregion

    //region Mappers

    fun getPaymentLimitsAsOptionList(): List<Option> {
        return paymentLimitsState.value?.map { Option(it.code, it.description) } ?: listOf()
    }

    fun getPositionOfSelectedPaymentLimit(): Int {
        val selectedPaymentLimit = selectedPaymentLimitState.value ?: return 0
        // indexOf uses equality and returns -1 when the selected item is not in the current list.
        // The result is 0 only when nothing is selected or no list is held.
        return paymentLimitsState.value?.indexOf(selectedPaymentLimit) ?: 0
    }

    fun getPositionOfSelectedStatementOption(): Int {
        val selectedStatementOption = selectedStatementOptionState.value ?: return 0
        return statementOptionsState.value?.indexOf(selectedStatementOption) ?: 0
    }

    fun getStatementOptionsAsOptionList(): List<Option> {
        return statementOptionsState.value?.map { Option(it.code, it.title) } ?: listOf()
    }

    fun getUpdatedDomainData() : CreditCardApplicationDomainData {
        // The copy is changed, not domainData itself. domainData must be set before this call, or
        // the lateinit access throws.
        return domainData.copy().also {
            it.cardLimit = SelectedCardLimit(selectedCardLimitAmount(), localCurrency)
            it.paymentMode = SelectedCardPaymentMode(selectedPaymentMode.code, selectedPaymentMode.text)
            // Missing selections become empty strings rather than null, so a partly filled screen
            // still builds domain data.
            it.statement = SelectedCardStatement(selectedStatementOptionState.value?.code ?: "", selectedStatementOptionState.value?.title ?: "", selectedStatementOptionState.value?.subtitle ?: "", selectedStatementOptionState.value?.paymentDate ?: "")
            it.paymentLimit = SelectedCardPaymentLimit(selectedPaymentLimitState.value?.code ?: "", selectedPaymentLimitState.value?.name ?: "", selectedPaymentLimitState.value?.description ?: "")
            // Truncated toward zero, for example 12.7 becomes 12 and 50.0 becomes 50.
            it.onlineLimitPercentage = selectedOnlineLimitAmount().toInt()

            it.salaryCustomer = SalaryCustomerModel(
                salaryCustomerState.value?.salaryCustomer ?: false,
                salaryCustomerState.value?.salaryAccountNumber ?: "",
                salaryCustomerState.value?.salaryAccountBranch ?: "",
                salaryCustomerState.value?.salaryAmount ?: 0.0,
                salaryCustomerState.value?.maximumCreditCardLimit ?: 0.0)
            it.account = SelectedCardAccount(
                selectedAccount?.number ?: "",
                selectedAccount?.branch ?: "",
                selectedAccount?.description ?: "",
                stringProvider.moneyFormat(selectedAccount?.availableBalance ?: 0.0, selectedAccount?.currency ?: ""),
                selectedAccount?.mediumIconUrl ?: "")
            // Whatever was last posted by getCustomerInformation, or null if that call has not
            // finished or failed.
            it.customerInformation = customerInformationEvent.value
            // Salary income is set only for salary customers. Its currency comes from the selected
            // account, which may be empty when no account was picked.
            if (salaryCustomerState.value?.salaryCustomer == true) {
                it.salaryIncome = IncomeModel(salaryCustomerState.value?.salaryAmount ?: 0.0, selectedAccount?.currency ?: "", "Y")
            }
            it.effectiveInterestRate = interestRatesState.value?.effectiveInterestRate
        }
    }

    fun localCurrency(): Currency {
        // Unlike the localCurrency field, this reads the provider again on each call.
        return Currency(stringProvider.getLocalCurrency(), stringProvider.getLocalCurrencyName(), stringProvider.getLocalCurrencyImage())
    }

    //endregion

    //region On user selection listeners

    fun onAccountSelected(account: SelectedAccount) {
        // A position outside accountList throws. A null accountList gives a null selection, which
        // blocks the next button unless the customer is a salary customer.
        selectedAccount = accountList?.get(account.position)
        checkNextButtonEnabling()
    }

    fun onCardLimitSelected(position: Int) {
        selectedCardLimitPosition = position
        checkNextButtonEnabling()
    }

    fun onOnlineLimitSelected(position: Int) {
        selectedOnlineLimitPosition = position
        checkNextButtonEnabling()
    }

    fun onPaymentLimitSelected(position: Int) {
        paymentLimitsState.value?.getOrNull(position)?.let {
            // An out-of-range position keeps the previous selection.
            selectedPaymentLimitState.value = it
        }
        checkNextButtonEnabling()
    }

    fun onPaymentModeSelected(position: Int) {
        // Positions follow paymentModeOptions: 0 is "A" and 1 is "M"; any other position throws.
        // The next button is not rechecked because a payment mode is always set.
        selectedPaymentMode = paymentModeOptions[position]
    }

    fun onStatementOptionSelected(position: Int) {
        statementOptionsState.value?.getOrNull(position)?.let {
            selectedStatementOptionState.value = it
        }
        checkNextButtonEnabling()
    }

    //endregion

    companion object {
        /**
         * Compared as-is with the category in the token body to decide staff handling.
         */
        const val KEY_STAFF = "PERSONELI"
    }
}
