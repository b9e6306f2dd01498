/*
 * Holds the state of the details step of a transfer to a bank account: the chosen beneficiary,
 * source account, currency, amount, purpose and classification choices, and whether the next
 * button is enabled. setBeneficiary must run first, because it sets the lateinit transferType that
 * validate reads and it starts the account, currency and purpose loads. Selection methods and
 * position setters feed validate, which picks the rule set for the transfer type and then
 * recomputes nextEnabled together with the latest balance-check status. Choosing an account
 * publishes data for the balance check, and choosing a currency starts a limit check.
 * getTransferReviewItem reads the current selections into a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

class TransferToBankAccountDetailsViewModel(
    val limitRepository: LimitRepository,
    val transferRepository: TransferRepository,
    val currencyRepository: CurrencyRepository,
    val documentRepository: DocumentRepository
) : BaseViewModel() {

    companion object;

    var selectedBeneficiary: BeneficiaryItem? = null
        private set
    /**
     * Assigned only in updateTransferType; any validate call before setBeneficiary throws
     * UninitializedPropertyAccessException, and the position setters below call validate.
     */
    lateinit var transferType: BankAccountTransferType

    var selectedAccount: Account? = null
    var selectedCurrency: Currency? = null
    var detailsText: String = ""
        private set
    /**
     * 0.0 counts as not entered for isAmountEntered.
     */
    var amount = 0.0
    /**
     * Read only when validate runs for an international transfer; toggling it does not itself
     * re-run validate here.
     */
    var isAgreementApproved: ObservableBoolean = ObservableBoolean(false)

    /**
     * Non-null only while the last balance status was Success or OverdraftUsed; every validator
     * requires it, and getTransferReviewItem parses it into the debit amount.
     */
    private var amountMessage: String? = null
    private var checkBalanceStatus: CheckBalanceStatus? = null
    /**
     * Result of the type-specific validator; updateNextEnabled combines it with the balance
     * status.
     */
    private var valid = false

    /**
     * -1 means nothing chosen; the setter re-runs validate, so assigning the position directly
     * also updates nextEnabled.
     */
    var selectedTransferProposePosition: Int = -1
        set(value) {
            field = value
            validate()
        }
    private val selectedTransferProposeData = MutableLiveData<KeyValue>()
    val selectedTransferProposeLiveData = selectedTransferProposeData as LiveData<KeyValue>

    var selectedTransferPurposeSubCategoryPosition: Int = -1
        set(value) {
            field = value
            validate()
        }
    private val selectedTransferPurposeSubCategoryData = MutableLiveData<KeyValue>()
    val selectedTransferPurposeSubCategoryLiveData: MutableLiveData<KeyValue> = selectedTransferPurposeSubCategoryData

    var selectedCustomerClassificationPosition: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedBeneficiaryClassificationPosition: Int = -1
        set(value) {
            field = value
            validate()
        }

    private val selectedBeneficiaryClassificationData = MutableLiveData<KeyValue>()
    val selectedBeneficiaryClassificationLiveData = selectedBeneficiaryClassificationData as LiveData<KeyValue>

    val transferPurposes: MutableList<KeyValue> = mutableListOf()
    val transferPurposeSubCategories: MutableList<KeyValue> = mutableListOf()

    val customerClassifications: MutableList<KeyValue> = mutableListOf()
    val beneficiaryClassifications: MutableList<KeyValue> = mutableListOf()

    val transferPurposeData = MutableLiveData<List<KeyValue>>()
    val transferPurposeLiveData = transferPurposeData as LiveData<List<KeyValue>>

    private val customerClassificationData = MutableLiveData<KeyValue>()
    private val customerClassificationLiveData = customerClassificationData as LiveData<KeyValue>
    /**
     * Re-exposes the private customer classification stream read-only; getTransferReviewItem reads
     * the same value.
     */
    val selectedCustomerClassificationLiveData: LiveData<KeyValue>
        get() = customerClassificationLiveData

    val customerClassificationsData = MutableLiveData<List<KeyValue>>()
    val customerClassificationsLiveData = customerClassificationsData as LiveData<List<KeyValue>>

    val accountsData = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>>
        get() = accountsData

    val termsAndConditionsEvent = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document>
        get() = termsAndConditionsEvent

    val checkLimitData = MutableLiveData<CheckLimitResponse>()
    val checkLimitLiveData = checkLimitData as LiveData<CheckLimitResponse>

    val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData

    /**
     * True only when valid is true and the balance status is Success or OverdraftUsed.
     */
    val nextEnabled = ObservableBoolean(false)

    val currencyData = MutableLiveData<List<Currency>>()
    val currencyLiveData: LiveData<List<Currency>>
        get() = currencyData

    /**
     * Pushed on each source-account change, so observers can run a balance check for that account.
     */
    private val autoCheckBalance = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance = autoCheckBalance as LiveData<CheckBalanceData>


    fun getTermsAndConditions() {
        coroutineScope.launch {
            getTermsAndConditionsHandleAsync(true, this@TransferToBankAccountDetailsViewModel)
        }
    }

    /**
     * Loads the source accounts of [transferSubCategory]; a failure goes to [errorAccountsLiveData].
     */
    fun getAccounts(transferSubCategory: String) {
        coroutineScope.launch {
            runGetAccounts(false, this@TransferToBankAccountDetailsViewModel, true, transferSubCategory)
        }
    }

    /**
     * Called by updateTransferType for international and KS-to-BKT-AL transfers; domestic
     * transfers never load purposes.
     */
    fun getTransferPurpose() {
        coroutineScope.launch {
            handleTransferPurposes(true, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel)
        }
    }

    /**
     * Fills a plain list, so no observer is notified. The old entries are cleared only after the
     * fetch returns, so a failed fetch leaves them in place.
     */
    fun getTransferPurposeSubCategories(purposeCategoryCode: String) {
        coroutineScope.launch {
            handleTransferPurposeSubCategories(
                false,
                this@TransferToBankAccountDetailsViewModel,
                this@TransferToBankAccountDetailsViewModel,
                purposeCategoryCode
            )
        }
    }

    /**
     * Started only for international transfers, from updateTransferType.
     */
    private fun fetchCustomerClassification() {
        coroutineScope.launch {
            getCustomerClassificationHandleAsync(true, this@TransferToBankAccountDetailsViewModel)
        }
    }

    /**
     * Started only for KS-to-BKT-AL transfers, from updateTransferType.
     */
    private fun fetchBeneficiaryClassifications() {
        coroutineScope.launch {
            runFetchBeneficiaryClassifications(true, this@TransferToBankAccountDetailsViewModel)
        }
    }

    fun getCurrencies(transferSubCategory: String) {
        coroutineScope.launch {
            getCurrenciesHandleAsync(false, this@TransferToBankAccountDetailsViewModel, transferSubCategory)
        }
    }

    /**
     * A null currency is sent as an empty string through orEmpty.
     */
    internal fun checkLimit(transferSubCategory: String, transactionCurrency: String?) {
        coroutineScope.launch {
            runCheckLimit(false, this@TransferToBankAccountDetailsViewModel, transferSubCategory, transactionCurrency.orEmpty())
        }
    }

    /**
     * The position goes in before the chosen KeyValue is published, so getTransferReviewItem later
     * reads the option that matches the position.
     */
    fun selectTransferPropose(position: Int, selectedTransferProposeOption: KeyValue) {
        selectedTransferProposePosition = position
        selectedTransferProposeData.value = selectedTransferProposeOption
        validate()
    }

    fun selectTransferPurposeSubCategory(position: Int, selectedTransferPurposeOption: KeyValue) {
        selectedTransferPurposeSubCategoryPosition = position
        selectedTransferPurposeSubCategoryData.value = selectedTransferPurposeOption
        validate()
    }

    fun selectCustomerClassification(position: Int, selectedCustomerClassification: KeyValue) {
        selectedCustomerClassificationPosition = position
        customerClassificationData.value = selectedCustomerClassification
        validate()
    }

    fun selectBeneficiaryClassification(position: Int, selectedBeneficiaryClassification: KeyValue) {
        selectedBeneficiaryClassificationPosition = position
        selectedBeneficiaryClassificationData.value = selectedBeneficiaryClassification
        validate()
    }

    /**
     * Each selection check relies on -1 meaning no choice; a positive amount is the only
     * entered-amount rule.
     */
    fun isAmountEntered() = amount > 0.0
    fun isTransferProposeSelected() = selectedTransferProposePosition != -1
    fun isTransferProposeSubCategorySelected() = selectedTransferPurposeSubCategoryPosition != -1
    fun isCustomerClassificationSelected() = selectedCustomerClassificationPosition != -1
    fun isBeneficiaryClassificationSelected() = selectedBeneficiaryClassificationPosition != -1

    /**
     * Edits the beneficiary item in place; does nothing when no beneficiary is set and does not
     * re-run validate.
     */
    fun onPhoneNumberChanged(text: String) {
        selectedBeneficiary?.phoneNumber = text
    }

    fun onDetailsTextChanged(text: String) {
        detailsText = text
        validate()
    }

    /**
     * Only stores the value; nextEnabled changes when the balance check reports a new status, not
     * on typing.
     */
    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    /**
     * A missing account or currency gives empty strings. Only selectedAccountChanged calls this,
     * so a later currency change does not republish it.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalance.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch.orEmpty(),
            accountNumber = selectedAccount?.number.orEmpty(),
            currency = selectedCurrency?.code.orEmpty()
        )
    }

    /**
     * updateAmountMessage must run before validate, since every validator reads amountMessage.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateAmountMessage(status)
        validate()
    }

    /**
     * Matches the picker's accountId against Account.number. If accounts have not loaded or none
     * matches, the selection and balance data stay as they were.
     */
    fun selectedAccountChanged(account: AccountModel) {
        val listOfAccounts = accountsLiveData.value ?: return
        listOfAccounts.find {
            it.number == account.accountId
        }?.let {
            selectedAccount = it
            setAutoCheckBalanceData()
        }
    }

    /**
     * Matches by currency code, then checks limits for the beneficiary's sub-category, or an empty
     * string when there is none. No match or no loaded list leaves everything unchanged.
     */
    fun selectedCurrencyChanged(currency: CurrencyModel) {
        val list = currencyData.value ?: return
        val selectedCurrencyId = currency.code
        list.find { it.code == selectedCurrencyId }?.let {
            selectedCurrency = it
            checkLimit(selectedBeneficiary?.transferSubCategory ?: "", it.code)
        }
    }

    /**
     * selectedBeneficiary is set before updateTransferType, which reads it; a null sub-category is
     * sent as an empty string to both loads.
     */
    fun setBeneficiary(item: BeneficiaryItem) {
        selectedBeneficiary = item
        updateTransferType()

        val serviceId = item.transferSubCategory ?: ""
        getAccounts(serviceId)
        getCurrencies(serviceId)
    }

    /**
     * Called from the position setters and the select methods, so a selection can run it twice;
     * the result is the same each time.
     */
    fun validate() {
        when (transferType) {
            BankAccountTransferType.INTERNATIONAL -> validateInternational()
            BankAccountTransferType.FROM_KS_TO_BKT_AL -> validateFromKsToBktAl()
            BankAccountTransferType.DOMESTIC -> validateDomestic()
            else -> {}
        }

        updateNextEnabled()
    }

    /**
     * Only the first detail is checked, and the international test wins: a beneficiary whose first
     * detail is international is treated as INTERNATIONAL even if isForeignBktAlTransfer would
     * also be true. With no details and no foreign match the type is DOMESTIC.
     */
    private fun updateTransferType() {
        val detail = selectedBeneficiary?.detail?.firstOrNull()

        if (detail != null && detail.isInternational) {
            transferType = BankAccountTransferType.INTERNATIONAL
            getTransferPurpose()
            fetchCustomerClassification()
        } else if (selectedBeneficiary?.isForeignBktAlTransfer() == true) {
            transferType = BankAccountTransferType.FROM_KS_TO_BKT_AL
            getTransferPurpose()
            fetchBeneficiaryClassifications()
        } else {
            transferType = BankAccountTransferType.DOMESTIC
        }
    }

    /**
     * Domestic needs only a positive balance result and non-empty details text.
     */
    private fun validateDomestic() {
        valid = amountMessage != null && detailsText.isNotEmpty()
    }

    /**
     * Needs purpose, sub-category and beneficiary classification; the customer classification and
     * the agreement are not checked.
     */
    private fun validateFromKsToBktAl() {
        valid = amountMessage != null &&
                selectedTransferProposePosition >= 0 &&
                selectedTransferPurposeSubCategoryPosition >= 0 &&
                selectedBeneficiaryClassificationPosition >= 0 &&
                detailsText.isNotEmpty()
    }

    /**
     * The strictest rule set: it also requires a customer classification and the agreement
     * checkbox.
     */
    private fun validateInternational() {
        valid = amountMessage != null &&
                selectedTransferProposePosition >= 0 &&
                selectedTransferPurposeSubCategoryPosition >= 0 &&
                selectedCustomerClassificationPosition >= 0 &&
                isAgreementApproved.get() &&
                detailsText.isNotEmpty()
    }

    /**
     * Example: every field is filled so valid is true, but the status is null or anything other
     * than Success or OverdraftUsed, so nextEnabled is false.
     */
    private fun updateNextEnabled() {
        val statusOk = checkBalanceStatus is CheckBalanceStatus.Success ||
                checkBalanceStatus is CheckBalanceStatus.OverdraftUsed

        nextEnabled.set(valid && statusOk)
    }

    /**
     * Only the two accepting statuses carry a message; any other status clears it, which fails
     * every validator.
     */
    private fun updateAmountMessage(status: CheckBalanceStatus) {
        amountMessage = when (status) {
            is CheckBalanceStatus.Success -> status.transactionAmountMessage
            is CheckBalanceStatus.OverdraftUsed -> status.transactionAmountMessage
            else -> null
        }
    }

    /**
     * Returns null when no source account is chosen. Selections never made come through as null,
     * and fee and totalCreditedAmount are always 0.0 here.
     */
    fun getTransferReviewItem(
        beneficiaryItem: BeneficiaryItem,
        transferDate: String,
        transferDetail: String
    ): TransferReviewItem? {
        val account = selectedAccount ?: return null

        val transferAmount = amount
        val customerCurrency = selectedCurrency

        val transferPropose = selectedTransferProposeLiveData.value
        val transferPurposeSubCategory = selectedTransferPurposeSubCategoryLiveData.value
        val customerClassification = customerClassificationLiveData.value
        val beneficiaryClassification = selectedBeneficiaryClassificationLiveData.value

        // Amount in the account currency, only when it differs from the transfer currency
        val accountCurrency = account.currency
        // With no selected currency the code is null, which differs from the account currency, so
        // a debit amount is built whenever amountMessage exists. Example: account "ALL" with
        // selected currency "EUR" gives an Amount, while "EUR" with "EUR" gives null. The
        // amountMessage null check in this condition is what lets the !! below pass.
        val customerAmount = if (accountCurrency != customerCurrency?.code && amountMessage != null) {
            val pair = amountMessage!!.getAmountAndCurrencyFromMoneyFormat()
            Amount(value = pair.first, currency = pair.second)
        } else null

        return TransferReviewItem(
            beneficiary = beneficiaryItem,
            selectedAccount = account,
            fee = 0.0,
            transferAmount = transferAmount,
            totalCreditedAmount = 0.0,
            transferDate = transferDate,
            transferDetail = transferDetail,
            selectedCurrency = customerCurrency,
            transferPurpose = transferPropose,
            transferPurposeSubCategory = transferPurposeSubCategory,
            customerClassification = customerClassification,
            classificationBeneficiaryInformation = beneficiaryClassification,
            totalDebitAmount = customerAmount
        )
    }
}
