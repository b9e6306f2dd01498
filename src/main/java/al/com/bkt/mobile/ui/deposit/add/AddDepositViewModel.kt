/*
 * Holds the state of a multi-step add-deposit flow and turns the user's choices into
 * step-validation flags and a create-account request. The choices are the deposit type, the
 * product or maturity date, the currency, the amount, the source account, the renewal option and
 * the agreement. Remote loads are only launched on coroutineScope through helper functions that
 * receive this view model, and their results are exposed through LiveData pairs whose mutable side
 * is internal. validateDepositInformation gates step 1 from the selections and the currency error
 * state. validateDepositDetails gates step 2 from the latest balance-check status and the
 * agreement flag.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccount
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.DepositProductItemToDepositProductMapper
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel
import al.com.bkt.mobile.ui.deposit.model.DepositType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterCertainDays
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The repositories, mapper, JWT and header utilities are held as internal constructor properties,
 * so the helper functions launched below can reach them through this instance.
 */
class AddDepositViewModel(
    internal val depositRepository: DepositRepository,
    internal val stringProvider: StringProvider,
    internal val depositProductMapper: DepositProductItemToDepositProductMapper,
    internal val jwtUtil: JWTUtil,
    internal val headerProvider: HeaderProvider,
    internal val documentRepository: DocumentRepository
) : BaseViewModel() {

    /**
     * The labels come from stringProvider once, in init; elsewhere, selectedDepositTypePosition 0
     * is treated as the product-based type.
     */
    private val depositTypesData = MutableLiveData<List<String>>()
    val depositTypeLiveData: LiveData<List<String>> = depositTypesData

    internal val productsData = MutableLiveData<List<DepositProduct?>>()
    val productsLiveData: LiveData<List<DepositProduct?>> = productsData

    internal val errorProductsData = MutableLiveData<ErrorViewState>()
    val errorProductsLiveData: LiveData<ErrorViewState> = errorProductsData

    /**
     * Null until the first validation runs; true enables continuing past step 1.
     */
    private val step1ValidationData = MutableLiveData<Boolean?>()
    val depositStep1ValidationLiveData: LiveData<Boolean?> = step1ValidationData

    private val step2ValidationData = MutableLiveData<Boolean?>()
    val depositStep2ValidationLiveData: LiveData<Boolean?> = step2ValidationData

    internal val accountsData = MutableLiveData<List<DepositAccount>>()
    val accountsLiveData: LiveData<List<DepositAccount>> = accountsData

    internal val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccountsData

    internal val currenciesData = MutableLiveData<List<Currency>>()
    val currenciesLiveData: LiveData<List<Currency>> = currenciesData

    internal val errorCurrenciesData = MutableLiveData<ErrorViewState>()
    val errorCurrenciesLiveData: LiveData<ErrorViewState> = errorCurrenciesData

    private val renewalTypesData = MutableLiveData<List<Option>>()
    val renewalTypesLiveData: LiveData<List<Option>> = renewalTypesData

    internal val interestEvent = SingleLiveEvent<String>()
    val interestLiveData: LiveData<String> = interestEvent

    internal val createDepositEvent = SingleLiveEvent<CreateDepositAccountResponse?>()
    val createDepositEventLiveData: LiveData<CreateDepositAccountResponse?> = createDepositEvent

    /**
     * False only when an amount was entered and it is below the minimum for the chosen currency;
     * true while no amount is entered.
     */
    private val minimumAmountIsAddedData = MutableLiveData<Boolean?>()
    val minimumAmountIsAdded: LiveData<Boolean?> = minimumAmountIsAddedData

    internal val termsAndConditionsEvent = SingleLiveEvent<Document?>()
    val termsAndConditionsLiveData: LiveData<Document?> = termsAndConditionsEvent

    /**
     * Position 0 means a product-based deposit; any other value means a deposit chosen by maturity
     * date.
     */
    val selectedDepositTypePosition = ObservableField(0)
    var isAutomaticRenewalSelected = ObservableField(false)
    var isDatePickerVisible = ObservableField(false)
    var isProductSelectionVisible = ObservableField(true)

    private val checkBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = checkBalanceData


    var selectedDepositProductPosition = 0
    var selectedProduct: DepositProduct? = null

    /**
     * Written only by onMaturityDateSelection and cleared by resetValues; a non-empty value is
     * required for step 1 on the maturity path.
     */
    var selectedMaturityDate: String? = null
        private set
    var selectedAccount: DepositAccount? = null
    var selectedCurrency: Currency? = null

    var selectedRenewalType: Option? = null
    var selectedRenewalTypePosition = 0

    var amount: Double? = null

    var interestRate: Double = 0.0
    /**
     * Recomputed by every validateDepositInformation call; 0.0 when the selected product has no
     * minimum for the currency.
     */
    var minimumAmount = 0.0
    /**
     * Mirrors the last balance-check status and is sent with the create request.
     */
    private var overdraftUsed: Boolean = false
    private var agreementConfirmed = false

    /**
     * Epoch milliseconds for the selectable range; initMaturityDate fills these only while they
     * are null, so a range picked by the user is kept.
     */
    var maturitySelectionStartDate: Long? = null
        private set
    var maturitySelectionEndDate: Long? = null
        private set

    var contractFileName: String? = null
        internal set

    /**
     * Stays null until the first onCheckBalanceStatusChanged, and while null step 2 stays
     * disabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Loading the renewal types here also preselects the first option as the default renewal type.
     */
    init {
        loadDepositTypes()
        loadRenewalTypes()
    }

    private fun loadDepositTypes() {
        depositTypesData.value = stringProvider.depositTypes
    }

    private fun loadRenewalTypes() {
        val renewalTypes = stringProvider.renewalTypes
        // The provider's list must be non-empty, otherwise indexing it throws while the view model
        // is being constructed.
        selectedRenewalType = renewalTypes[0]

        renewalTypesData.value = renewalTypes
    }

    fun hasProducts(): Boolean = !productsLiveData.value.isNullOrEmpty()

    /**
     * Each loader below only launches a helper on coroutineScope, passing this view model along
     * with Boolean flags whose meaning lies in the helper; the call returns at once, so callers
     * must not expect any field to have changed when it returns.
     */
    fun getDepositProducts() {
        coroutineScope.launch { fetchDepositProducts(true, this@AddDepositViewModel, true, this@AddDepositViewModel) }
    }

    fun getAccounts(indicator: String, currency: String) {
        coroutineScope.launch { getDepositAccounts(this@AddDepositViewModel, this@AddDepositViewModel, false, true, indicator, currency) }
    }

    fun getCurrencies(depositType: String, productCode: String?) {
        coroutineScope.launch { getDepositCurrencies(this@AddDepositViewModel, this@AddDepositViewModel, false, true, depositType, productCode) }
    }

    fun getInterestRateByProduct(productCode: String, currency: String, amount: Double) {
        coroutineScope.launch { fetchInterestRateByProduct(true, this@AddDepositViewModel, this@AddDepositViewModel, productCode, currency, amount) }
    }

    fun getInterestRateByMaturityDate(maturityDate: String, currency: String, amount: Double) {
        coroutineScope.launch { fetchInterestRateByMaturityDate(true, this@AddDepositViewModel, this@AddDepositViewModel, maturityDate, currency, amount) }
    }

    fun createDepositAccount(requestBody: CreateDepositAccountRequest) {
        // Inside the lambda, this four-argument call resolves to a different createDepositAccount
        // than this one-argument method, so it does not recurse.
        coroutineScope.launch { createDepositAccount(this@AddDepositViewModel, this@AddDepositViewModel, requestBody, true) }
    }

    fun getTermsAndConditions() {
        coroutineScope.launch { loadTermsAndConditions(true) }
    }

    /**
     * A null product gives false, and so does a maturity-date deposit, whatever its product.
     */
    fun isRenewalActive(): Boolean = selectedDepositTypePosition.get() == 0 &&
            selectedProduct?.rolloverFlag == true

    /**
     * Adds whole years to the current moment, e.g. 1 gives the same clock time next year; Calendar
     * moves Feb 29 to Feb 28 when the target year has no leap day.
     */
    fun getDefaultNextYearDate(incrementDateInYears: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, incrementDateInYears)

        return calendar.timeInMillis
    }

    /**
     * Any index other than 0, negative ones included, maps to the maturity type.
     */
    fun getDepositType(selectedDepositType: Int): String {
        return if (selectedDepositType == 0) DepositType.PRODUCT.depositType
        else DepositType.MATURITY.depositType
    }

    /**
     * Picks the local or foreign minimum by comparing the selected currency code with the local
     * one; a null currency compares as "" and so takes the foreign minimum. Example:
     * localMinAmount 10000 and amount 5000 give false for the minimum flag and for step 1.
     */
    fun validateDepositInformation() {
        val currencyCode = stringProvider.localCurrency
        val minimumAmount = if (currencyCode == (selectedCurrency?.code ?: "")) {

            selectedProduct?.localMinAmount
        } else {

            selectedProduct?.foreignMinAmount
        }

        // A null amount counts as 0.0 and a null minimum as 0.0, so when no minimum is defined any
        // amount passes.
        val contentHasMinimumAmount = (amount ?: 0.0) >= (minimumAmount ?: 0.0)
        this.minimumAmount = minimumAmount ?: 0.0
        minimumAmountIsAddedData.value = if (amount != null) contentHasMinimumAmount else true

        // Step 1 is valid only when currencies were loaded without an error
        val validation = selectedDepositTypePosition.get() == 0 && selectedProduct != null &&
                contentHasMinimumAmount && errorCurrenciesData.value?.isError == false ||
                selectedDepositTypePosition.get() != 0 && !selectedMaturityDate.isNullOrEmpty() &&
                contentHasMinimumAmount && errorCurrenciesData.value?.isError == false

        // The ?.isError == false check also gives false when no currency state has been posted
        // yet.
        step1ValidationData.value = validation
    }

    /**
     * dates must hold at least a start and an end entry, or indexing throws; step 1 is
     * re-validated because it depends on the maturity date.
     */
    fun onMaturityDateSelection(dateString: String, dates: List<Date>) {
        selectedMaturityDate = dateString
        maturitySelectionStartDate = dates[0].time
        maturitySelectionEndDate = dates[1].time
        validateDepositInformation()
    }

    fun initMaturityDate(afterCertainDays: AfterCertainDays) {
        if (maturitySelectionStartDate == null) maturitySelectionStartDate = afterCertainDays.getStartDate()
        if (maturitySelectionEndDate == null) maturitySelectionEndDate = afterCertainDays.getEndDate()
    }

    /**
     * Returns 0 when the list is null or empty or holds no matching code. Example: codes [A, B]
     * with B selected gives 1, while a code that is not in the list gives 0.
     */
    fun getIndexOfSelectedCurrency(): Int {
        var index = 0
        currenciesData.value?.let {
            index = it.indexOfFirst { currency -> currency.code == selectedCurrency?.code }
        }
        return if (index == -1) 0 else index
    }

    /**
     * Reparses the date from the statement format into the dotted day-month-year format and
     * prefixes the localized maturity-date label.
     */
    fun formattedMaturityDate(date: String): String {
        return "${stringProvider.getLocalizedTextById(R.string.maturity_date)}: ${
            date.formatStringDate(
                DateFormats.STATEMENT_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            )
        }"
    }

    /**
     * A new formatter is built on each call using the device's default locale.
     */
    fun formatDate(unformattedDateList: List<Date>): List<String> {
        val dateFormatter = SimpleDateFormat(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
            Locale.getDefault()
        )
        return unformattedDateList.map { date -> dateFormatter.format(date) }
    }

    /**
     * The balance value is not compared here; only its presence matters, and the sufficiency
     * decision is taken from checkBalanceStatus, where OverdraftUsed also counts as passing.
     */
    fun validateDepositDetails() {
        var enableContinueButton = false
        amount?.let {
            selectedAccount?.availableBalance?.let {
                enableContinueButton = if (isAutomaticRenewalSelected.get() == true) {
                    selectedRenewalType != null &&
                            (checkBalanceStatus is CheckBalanceStatus.Success ||
                                    checkBalanceStatus is CheckBalanceStatus.OverdraftUsed)
                } else {
                    checkBalanceStatus is CheckBalanceStatus.Success ||
                            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
                }
            }
        }

        // The agreement flag is ANDed in last, so step 2 stays disabled until
        // confirmAgreement(true) has run and this method runs again.
        step2ValidationData.value = enableContinueButton && agreementConfirmed
    }

    fun selectedAccountChanged(account: AccountModel) {
        // When no loaded account matches the picked id, the previous selectedAccount is kept.
        accountsLiveData.value
            ?.firstOrNull { it.number == account.accountId }
            ?.run { this@AddDepositViewModel.selectedAccount = this }
        // Posted even when fields are missing, using empty strings and 0 as fallbacks.
        checkBalanceData.value = LabelCheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            selectedCurrency?.code ?: "",
            amount.orZero()
        )
    }

    /**
     * Unqualified names inside with resolve to confirmationModel members first, while productCode
     * is read explicitly from this view model. The product path wins when a product is selected,
     * the maturity path is used otherwise, and null is returned when neither is set.
     */
    fun getCreateAccountRequest(confirmationModel: AddDepositConfirmationModel): CreateDepositAccountRequest? {
        with(confirmationModel) {
            // Null when renewal is not active; otherwise true exactly when the confirmation
            // carries a renewal type.
            val rolloverFlag = if (isRenewalActive()) renewalType != null else null
            return selectedProduct?.let { depositProduct ->
                CreateDepositAccountRequest(
                    productCode = this@AddDepositViewModel.selectedProduct?.code.orEmpty(),
                    maturityDate = depositProduct.maturityDate,
                    rolloverFlag = rolloverFlag,
                    rolloverType = renewalType?.code,
                    amount = amount,
                    depositCurrency = selectedCurrency.code,
                    accountNumber = selectedAccount.number,
                    accountBranch = selectedAccount.branch,
                    overdraftUsed = overdraftUsed
                )
            } ?: selectedMaturity?.let { maturity ->
                CreateDepositAccountRequest(
                    productCode = null,
                    maturityDate = maturity.maturityDate,
                    rolloverFlag = rolloverFlag,
                    rolloverType = renewalType?.code,
                    amount = amount,
                    depositCurrency = selectedCurrency.code,
                    accountNumber = selectedAccount.number,
                    accountBranch = selectedAccount.branch,
                    overdraftUsed = overdraftUsed
                )
            }
        }
    }

    /**
     * selectedRenewalType becomes null here rather than the first option that init preselected.
     */
    fun resetValues() {
        selectedDepositTypePosition.set(0)
        selectedDepositProductPosition = 0
        selectedMaturityDate = null
        selectedProduct = null
        selectedAccount = null
        selectedCurrency = null
        selectedRenewalType = null
        selectedRenewalTypePosition = 0
        amount = null
        interestRate = 0.0
        overdraftUsed = false
        isAutomaticRenewalSelected.set(false)
        isDatePickerVisible.set(false)
        isProductSelectionVisible.set(true)
    }

    /**
     * The status is stored before re-validation, because validateDepositDetails reads it and
     * overdraftUsed is derived from it.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.checkBalanceStatus = status
        overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        validateDepositDetails()
    }

    /**
     * Does not re-validate by itself; the new value takes effect at the next
     * validateDepositDetails call.
     */
    fun confirmAgreement(agreed: Boolean) {
        agreementConfirmed = agreed
    }

    /**
     * Has the same effect as the internal setter of contractFileName.
     */
    fun setContractFile(name: String) {
        contractFileName = name
    }
}
