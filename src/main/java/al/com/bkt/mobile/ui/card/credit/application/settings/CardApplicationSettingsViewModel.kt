/*
 * Holds the state of the credit card application settings step, where the user picks a card limit,
 * an account, a statement option, a payment limit, an online limit and a payment mode. Each
 * request method only launches a coroutine on coroutineScope that calls a helper with this view
 * model as its argument. Mutable state stays internal and is exposed as read-only LiveData. Each
 * selection callback stores the choice and re-runs checkNextButtonEnabling, except the payment
 * mode callback. getUpdatedDomainData then copies domainData with those choices, so domainData
 * must be assigned before it is called.
 */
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

/**
 * Keeps the user's selections for the settings step; jwtUtil is private and is read only by
 * isStaffAccount, which decides how the card limits are filled.
 */
class CardApplicationSettingsViewModel(
    internal val repository: CreditCardApplicationRepository,
    internal val accountMapper: CreditCardAccountMapper,
    internal val stringProvider: StringProvider,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    //region Fields

    private val localCurrency: String = stringProvider.getLocalCurrency()

    /**
     * Written only by checkNextButtonEnabling, so the button state is always derived from the
     * other selections.
     */
    private val nextButtonActiveState: MutableLiveData<Boolean> = MutableLiveData()
    val isNextButtonActive: LiveData<Boolean>
        get() = nextButtonActiveState

    /**
     * Read in three places: the next-button check, the staff limit in refreshLimits, and the
     * salary and income fields of getUpdatedDomainData.
     */
    internal val salaryCustomerState: MutableLiveData<CreditCardApplicationSalaryCustomerResponse> =
        MutableLiveData()
    val salaryCustomer: LiveData<CreditCardApplicationSalaryCustomerResponse>
        get() = salaryCustomerState

    internal val accountListState: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountListForPicker: LiveData<List<AccountModel>>
        get() = accountListState

    /**
     * Card limit amounts that selectedCardLimitPosition indexes into; for staff this list is
     * replaced with a single element.
     */
    internal val cardLimitsState: MutableLiveData<List<Double>> = MutableLiveData()
    val limits: LiveData<List<Double>>
        get() = cardLimitsState

    internal val preApprovedLimitState: MutableLiveData<Double> = MutableLiveData()
    val preApprovedCardLimit: LiveData<Double>
        get() = preApprovedLimitState

    internal val statementOptionsState: MutableLiveData<List<CreditCardStatementOption>> =
        MutableLiveData()
    val statementOptions: LiveData<List<CreditCardStatementOption>>
        get() = statementOptionsState

    internal val selectedStatementOptionState: MutableLiveData<CreditCardStatementOption> =
        MutableLiveData()
    val selectedStatementOption: LiveData<CreditCardStatementOption>
        get() = selectedStatementOptionState

    /**
     * Fixed pair of options with codes "A" and "M"; onPaymentModeSelected indexes into it by
     * position.
     */
    private val paymentModeOptions: List<Option> = listOf(
        Option("A", stringProvider.paymentModeAutomatic),
        Option("M", stringProvider.paymentModeManual)
    )
    /**
     * Defaults to the first option, so a mode is always set even if the user never touches the
     * control.
     */
    private var selectedPaymentMode = paymentModeOptions.first()

    internal val paymentLimitsState: MutableLiveData<List<CreditCardPaymentLimit>> = MutableLiveData()
    val paymentLimits: LiveData<List<CreditCardPaymentLimit>>
        get() = paymentLimitsState

    internal val selectedPaymentLimitState: MutableLiveData<CreditCardPaymentLimit> = MutableLiveData()
    val selectedPaymentLimit: LiveData<CreditCardPaymentLimit>
        get() = selectedPaymentLimitState

    internal val onlineLimitsState: MutableLiveData<List<Double>> = MutableLiveData()
    val onlineLimits: LiveData<List<Double>>
        get() = onlineLimitsState

    /**
     * Its current value is copied into the domain data by getUpdatedDomainData.
     */
    internal val customerInformationEvent: SingleLiveEvent<CreditCardCustomerInformation> =
        SingleLiveEvent()
    val customerInformationLiveData: SingleLiveEvent<CreditCardCustomerInformation>
        get() = customerInformationEvent

    // region Loading states

    internal val loadingAccountsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingAccounts: LiveData<Boolean>
        get() = loadingAccountsState

    internal val loadingLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLimits: LiveData<Boolean>
        get() = loadingLimitsState

    internal val loadingStatementOptionsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingStatementOptions: LiveData<Boolean>
        get() = loadingStatementOptionsState

    internal val loadingPaymentLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingPaymentLimits: LiveData<Boolean>
        get() = loadingPaymentLimitsState

    internal val loadingOnlineLimitsState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingOnlineLimits: LiveData<Boolean>
        get() = loadingOnlineLimitsState

    // endregion

    // region Error states

    internal val errorAccountsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorAccounts: LiveData<ErrorViewState>
        get() = errorAccountsState

    internal val errorLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorLimits: LiveData<ErrorViewState>
        get() = errorLimitsState

    internal val errorStatementOptionsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorStatementOptions: LiveData<ErrorViewState>
        get() = errorStatementOptionsState

    internal val errorPaymentLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorPaymentLimits: LiveData<ErrorViewState>
        get() = errorPaymentLimitsState

    internal val errorOnlineLimitsState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorOnlineLimits: LiveData<ErrorViewState>
        get() = errorOnlineLimitsState

    // endregion

    internal val interestRatesState: MutableLiveData<InterestRatesResponse> = MutableLiveData()
    val interestRates: LiveData<InterestRatesResponse>
        get() = interestRatesState

    internal val errorInterestRatesState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorInterestRates: LiveData<ErrorViewState>
        get() = errorInterestRatesState

    internal val loadingInterestRatesState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingInterestRates: LiveData<Boolean>
        get() = loadingInterestRatesState

    /**
     * Indexed by the picker position in onAccountSelected, so its order must match the list shown
     * in the picker.
     */
    var accountList: List<CreditCardAccount>? = null
    var selectedAccount: CreditCardAccount? = null
        internal set
    /**
     * Positions start at 0, so the first entry counts as selected as soon as its list is loaded.
     */
    var selectedCardLimitPosition = 0
        internal set
    var selectedOnlineLimitPosition = 0
        internal set

    /**
     * getUpdatedDomainData reads this, and it throws UninitializedPropertyAccessException if the
     * field was never assigned.
     */
    lateinit var domainData: CreditCardApplicationDomainData

    // endregion

    //region Computed properties

    val currency: String
        get() = localCurrency

    //endregion

    internal fun checkNextButtonEnabling() {
        // Every condition must hold: e.g. limits [500.0, 1000.0] with position 1 gives 1000.0 > 0.
        // A salary customer passes without an account, but a null salary response blocks the
        // button in all cases. An online limit option of 0 also keeps it off.
        nextButtonActiveState.value =
            selectedCardLimitAmount() > 0 &&
                    (selectedAccount != null || salaryCustomerState.value?.salaryCustomer == true) &&
                    selectedStatementOptionState.value != null &&
                    selectedPaymentLimitState.value != null &&
                    selectedOnlineLimitAmount() > 0 &&
                    salaryCustomerState.value != null
    }

    internal fun refreshLimits() {
        // Staff users get no limits request; their only limit is the maximum credit limit from the
        // salary response, with orZero used when it is absent.
        if (isStaffAccount()) {
            postCardLimits(salaryCustomerState.value?.maximumCreditCardLimit.orZero())
        } else {
            // Skips the request when limits are already cached, so repeated calls do not fetch
            // again.
            if (cardLimitsState.value.isNullOrEmpty()) {
                getCardLimits()
            }
        }
        // Request the list of accounts if empty
        if (accountListState.value.isNullOrEmpty()) {
            // Runs for staff and non-staff alike, and only when no accounts have been loaded yet.
            getAccounts()
        }
    }

    internal fun selectedCardLimitAmount(): Double {
        // An unloaded list or an out-of-range position gives 0.0, which keeps the next button
        // disabled.
        return cardLimitsState.value?.getOrNull(selectedCardLimitPosition) ?: 0.0
    }

    private fun selectedOnlineLimitAmount(): Double {
        return onlineLimitsState.value?.getOrNull(selectedOnlineLimitPosition) ?: 0.0
    }

    private fun isStaffAccount(): Boolean {
        // A null token body gives null here, so the user is then treated as non-staff.
        return jwtUtil.getTokenBody()?.category == KEY_STAFF
    }

    private fun postCardLimits(maxLimit: Double) {
        // postValue delivers the list later on the main thread, so cardLimitsState.value still
        // holds the old list right after this call.
        cardLimitsState.postValue(listOf(maxLimit))
    }

    //region Requests

    fun getAccounts() {
        // The boolean and view model arguments are passed through unchanged to the helper; no
        // result is handled here.
        coroutineScope.launch { getAccountsCoroutine(false, this@CardApplicationSettingsViewModel, true, this@CardApplicationSettingsViewModel) }
    }

    fun getCardLimits() {
        coroutineScope.launch { getCardLimitsCoroutine(false, this@CardApplicationSettingsViewModel, true, this@CardApplicationSettingsViewModel) }
    }

    fun getCustomerInformation() {
        coroutineScope.launch { requestCustomerInformation(this@CardApplicationSettingsViewModel, false) }
    }

    fun getEffectiveInterestRate() {
        coroutineScope.launch { requestEffectiveInterestRate(this@CardApplicationSettingsViewModel, false) }
    }

    fun getOnlineLimitOptions() {
        coroutineScope.launch { requestOnlineLimitOptions(this@CardApplicationSettingsViewModel, false) }
    }

    fun getPaymentLimitOptions() {
        coroutineScope.launch { loadPaymentLimitOptions(false, this@CardApplicationSettingsViewModel, true, this@CardApplicationSettingsViewModel) }
    }

    fun getSalaryCustomerAndRelatedData() {
        coroutineScope.launch { loadSalaryCustomerAndRelatedData(false, this@CardApplicationSettingsViewModel, true, this@CardApplicationSettingsViewModel) }
    }

    fun getStatements() {
        // Unlike the other request methods, this one passes a single view model reference.
        coroutineScope.launch { getStatementsRequest(false, this@CardApplicationSettingsViewModel, true) }
    }

    //endregion

    //region Mappers

    fun getPaymentLimitsAsOptionList(): List<Option> {
        // Maps each payment limit to an Option of code and description; it returns an empty list
        // before the limits are loaded.
        return paymentLimitsState.value?.map { Option(it.code, it.description) } ?: listOf()
    }

    fun getPositionOfSelectedPaymentLimit(): Int {
        val selectedPaymentLimit = selectedPaymentLimitState.value ?: return 0
        // Returns 0 when nothing is selected or the list is missing, and -1 when the selection is
        // not equal to any current entry.
        return paymentLimitsState.value?.indexOf(selectedPaymentLimit) ?: 0
    }

    fun getPositionOfSelectedStatementOption(): Int {
        val selectedStatementOption = selectedStatementOptionState.value ?: return 0
        return statementOptionsState.value?.indexOf(selectedStatementOption) ?: 0
    }

    fun getStatementOptionsAsOptionList(): List<Option> {
        // Statement options use the title as the displayed text, while payment limits use the
        // description.
        return statementOptionsState.value?.map { Option(it.code, it.title) } ?: listOf()
    }

    fun getUpdatedDomainData() : CreditCardApplicationDomainData {
        // Fills a copy of domainData; every missing selection becomes an empty string, 0.0 or
        // false rather than null.
        return domainData.copy().also {
            it.cardLimit = SelectedCardLimit(selectedCardLimitAmount(), localCurrency)
            it.paymentMode = SelectedCardPaymentMode(selectedPaymentMode.code, selectedPaymentMode.value)
            it.statement = SelectedCardStatement(selectedStatementOptionState.value?.code ?: "", selectedStatementOptionState.value?.title ?: "", selectedStatementOptionState.value?.subtitle ?: "", selectedStatementOptionState.value?.paymentDate ?: "")
            it.paymentLimit = SelectedCardPaymentLimit(selectedPaymentLimitState.value?.code ?: "", selectedPaymentLimitState.value?.name ?: "", selectedPaymentLimitState.value?.description ?: "")
            // The online limit is truncated to an integer, e.g. 25.9 becomes 25.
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
            // Taken from the event's current value, so it is null until customer information has
            // arrived.
            it.customerInformation = customerInformationEvent.value
            // Only salary customers get a salary income entry, built from the salary amount, the
            // selected account's currency and "Y"; for others the copied value is kept.
            if (salaryCustomerState.value?.salaryCustomer == true) {
                it.salaryIncome = IncomeModel(salaryCustomerState.value?.salaryAmount ?: 0.0, selectedAccount?.currency ?: "", "Y")
            }
            it.effectiveInterestRate = interestRatesState.value?.effectiveInterestRate
        }
    }

    fun localCurrency(): Currency {
        // Built fresh from stringProvider on each call, while the currency property returns the
        // code read once at construction.
        return Currency(stringProvider.getLocalCurrency(), stringProvider.localCurrencyName, stringProvider.localCurrencyImage)
    }

    //endregion

    //region On user selection listeners

    fun onAccountSelected(account: SelectedAccount) {
        // A null accountList leaves selectedAccount null, and a position past its end throws from
        // get.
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
        // A position outside the loaded list keeps the previous selection, but the button state is
        // still recomputed.
        paymentLimitsState.value?.getOrNull(position)?.let {
            selectedPaymentLimitState.value = it
        }
        checkNextButtonEnabling()
    }

    fun onPaymentModeSelected(position: Int) {
        // The position must be 0 or 1; the next-button check is skipped because the payment mode
        // is not one of its conditions.
        selectedPaymentMode = paymentModeOptions[position]
    }

    fun onStatementOptionSelected(position: Int) {
        // Same as onPaymentLimitSelected: an invalid position keeps the earlier statement option.
        statementOptionsState.value?.getOrNull(position)?.let {
            selectedStatementOptionState.value = it
        }
        checkNextButtonEnabling()
    }

    //endregion

    companion object {
        /**
         * Compared with the category in the JWT body to decide staff handling in refreshLimits.
         */
        const val KEY_STAFF = "PERSONELI"
    }
}
