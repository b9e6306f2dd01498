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

class TransferToBankAccountDetailsViewModel(
    val limitRepository: LimitRepository,
    val transferRepository: TransferRepository,
    val currencyRepository: CurrencyRepository,
    val documentRepository: DocumentRepository
) : BaseViewModel() {

    companion object;

    private var beneficiary: BeneficiaryItem? = null
    lateinit var transferType: BankAccountTransferType

    var selectedAccount: Account? = null
    var selectedCurrency: Currency? = null
    var detailsText: String = ""
        private set
    var amount = 0.0
    var isAgreementApproved: ObservableBoolean = ObservableBoolean(false)

    private var amountMessage: String? = null
    private var checkBalanceStatus: CheckBalanceStatus? = null
    private var valid = false

    /**
     * -1 means nothing selected; the validators require the position to be at least 0.
     */
    var selectedTransferProposePosition: Int = -1
        set(value) {
            field = value
            validate()
        }
    private val selectedTransferProposeData = MutableLiveData<KeyValue>()
    private val selectedTransferProposeLiveData = selectedTransferProposeData as LiveData<KeyValue>

    var selectedTransferPurposeSubCategoryPosition: Int = -1
        set(value) {
            field = value
            validate()
        }
    private val selectedTransferPurposeSubCategoryData = MutableLiveData<KeyValue>()
    private val selectedTransferPurposeSubCategoryLiveData = selectedTransferPurposeSubCategoryData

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
    private val selectedBeneficiaryClassificationLiveData = selectedBeneficiaryClassificationData as LiveData<KeyValue>

    val transferPurposes: MutableList<KeyValue> = mutableListOf()
    val transferPurposeSubCategories: MutableList<KeyValue> = mutableListOf()

    val customerClassifications: MutableList<KeyValue> = mutableListOf()
    val beneficiaryClassifications: MutableList<KeyValue> = mutableListOf()

    val transferPurposeData = MutableLiveData<List<KeyValue>>()
    private val transferPurposeLiveData = transferPurposeData as LiveData<List<KeyValue>>

    private val customerClassificationData = MutableLiveData<KeyValue>()
    private val customerClassificationLiveData = customerClassificationData as LiveData<KeyValue>

    val customerClassificationsData = MutableLiveData<List<KeyValue>>()
    private val customerClassificationsLiveData = customerClassificationsData as LiveData<List<KeyValue>>

    val accountsData = MutableLiveData<List<Account>>()

    val termsAndConditionsEvent = SingleLiveEvent<Document>()

    private val checkLimitDetails = MutableLiveData<CheckLimitResponse>()
    private val checkLimitLiveData = checkLimitDetails as LiveData<CheckLimitResponse>

    private val errorAccounts = MutableLiveData<ErrorViewState>()

    val nextEnabled = ObservableBoolean(false)

    private val currency = MutableLiveData<List<Currency>>()

    private val autoCheckBalance = MutableLiveData<CheckBalanceData>()
    private val autoCheckBalanceLiveData = autoCheckBalance as LiveData<CheckBalanceData>


    fun getTermsAndConditions() {
        handleAsync {
            termsAndConditionsEvent.value = documentRepository.getTermsAndConditions()
        }
    }

    fun getAccounts(transferSubCategory: String) {
        handleAsyncAndError(
            false,
            onError = { errorAccounts.value = it }
        ) {
            accountsData.value = transferRepository.getAccounts(transferSubCategory)
        }
    }

    fun getTransferPurpose() {
        handleAsync {
            transferPurposeData.value = transferRepository.getTransferPurposes()
        }
    }

    /**
     * Fills a plain list, so no observer is notified. The old entries are cleared only after the
     * fetch returns, so a thrown fetch leaves them in place.
     */
    fun getTransferPurposeSubCategories(purposeCategoryCode: String) {
        handleAsync(false) {
            val subCategories = transferRepository.getTransferPurposeSubCategories(purposeCategoryCode)
            transferPurposeSubCategories.clear()
            transferPurposeSubCategories.addAll(subCategories)
        }
    }

    private fun fetchCustomerClassification() {
        handleAsync {
            customerClassificationsData.value = transferRepository.getCustomerClassifications()
        }
    }

    private fun fetchBeneficiaryClassifications() {
        handleAsync {
            val classifications = transferRepository.getBeneficiaryClassifications()
            beneficiaryClassifications.clear()
            beneficiaryClassifications.addAll(classifications)
        }
    }

    fun getCurrencies(transferSubCategory: String) {
        handleAsync(false) {
            currency.value = currencyRepository.getCurrencies(transferSubCategory)
        }
    }

    internal fun checkLimit(transferSubCategory: String, transactionCurrency: String?) {
        handleAsync(false) {
            checkLimitDetails.value = limitRepository.checkLimit(transferSubCategory, transactionCurrency)
        }
    }

    /**
     * The position setter already runs validate(); the call after it runs again once the LiveData
     * holds the chosen option, though validation reads only positions.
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

    fun getCurrencyLiveData(): LiveData<List<Currency>> = currency

    fun getSelectedTransferProposeLiveData(): LiveData<KeyValue> = selectedTransferProposeLiveData

    fun getSelectedTransferPurposeSubCategoryLiveData(): MutableLiveData<KeyValue> =
        selectedTransferPurposeSubCategoryLiveData

    fun getSelectedCustomerClassificationLiveData(): LiveData<KeyValue> = customerClassificationLiveData

    fun getSelectedBeneficiaryClassificationLiveData(): LiveData<KeyValue> = selectedBeneficiaryClassificationLiveData

    fun getAccountsLiveData(): LiveData<List<Account>> = accountsData

    fun getTransferPurposeLiveData(): LiveData<List<KeyValue>> = transferPurposeLiveData

    fun getCustomerClassificationsLiveData(): LiveData<List<KeyValue>> = customerClassificationsLiveData

    fun getTermsAndConditionsLiveData(): LiveData<Document> = termsAndConditionsEvent

    fun getCheckLimitLiveData(): LiveData<CheckLimitResponse> = checkLimitLiveData

    fun getErrorAccountsLiveData(): LiveData<ErrorViewState> = errorAccounts

    fun getDataForAutoCheckBalance(): LiveData<CheckBalanceData> = autoCheckBalanceLiveData

    fun isAmountEntered() = amount > 0.0
    fun isTransferProposeSelected() = selectedTransferProposePosition != -1
    fun isTransferProposeSubCategorySelected() = selectedTransferPurposeSubCategoryPosition != -1
    fun isCustomerClassificationSelected() = selectedCustomerClassificationPosition != -1
    fun isBeneficiaryClassificationSelected() = selectedBeneficiaryClassificationPosition != -1

    fun getSelectedBeneficiary() = beneficiary

    fun onPhoneNumberChanged(text: String) {
        beneficiary?.phoneNumber = text
    }

    fun onDetailsTextChanged(text: String) {
        detailsText = text
        validate()
    }

    /**
     * Does not re-run validation; Next depends on the balance-check status instead.
     */
    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    /**
     * Missing account or currency fields are sent as empty strings, so this may fire before a
     * currency is chosen.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalance.value = CheckBalanceData(
            branchNumber = selectedAccount?.branch.orEmpty(),
            accountNumber = selectedAccount?.number.orEmpty(),
            currencyCode = selectedCurrency?.code.orEmpty()
        )
    }

    /**
     * amountMessage is updated before Next is recomputed, so the new status and message are used
     * together.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateAmountMessage(status)
        updateNextEnabled()
    }

    /**
     * Does nothing until accounts have loaded or when no loaded account has that number. A match
     * republishes the balance-check input.
     */
    fun selectedAccountChanged(account: AccountModel) {
        val listOfAccounts = getAccountsLiveData().value ?: return
        listOfAccounts.find {
            it.number == account.accountId
        }?.let {
            selectedAccount = it
            setAutoCheckBalanceData()
        }
    }

    /**
     * Does nothing until currencies have loaded. A match re-runs the limit check for the
     * beneficiary's sub-category, but it does not republish the balance-check input.
     */
    fun selectedCurrencyChanged(currency: CurrencyModel) {
        val list = this.currency.value ?: return
        val selectedCurrencyId = currency.code
        list.find { it.code == selectedCurrencyId }?.let {
            selectedCurrency = it
            checkLimit(beneficiary?.transferSubCategory ?: "", it.code)
        }
    }

    /**
     * The transfer type must be set before anything can validate, and it decides which lists are
     * fetched. Accounts and currencies are then reloaded for the beneficiary's sub-category.
     */
    fun setBeneficiary(item: BeneficiaryItem) {
        beneficiary = item
        updateTransferType()

        val serviceId = item.transferSubCategory ?: ""
        getAccounts(serviceId)
        getCurrencies(serviceId)
    }

    /**
     * Needs transferType, which only setBeneficiary assigns, so calling this earlier throws. The
     * position setters call it too, so no position may be set before a beneficiary. The amount is
     * not checked; an entered amount counts only through amountMessage, which a passing balance
     * check sets.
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
     * Only the first detail entry decides the international case and wins over the
     * Kosovo-to-Albania check. International loads customer classifications, the other loads
     * beneficiary classifications, and domestic loads neither.
     */
    private fun updateTransferType() {
        val detail = beneficiary?.detail?.firstOrNull()

        if (detail != null && detail.isInternational) {
            transferType = BankAccountTransferType.INTERNATIONAL
            getTransferPurpose()
            fetchCustomerClassification()
        } else if (beneficiary?.isForeignBktAlTransfer() == true) {
            transferType = BankAccountTransferType.FROM_KS_TO_BKT_AL
            getTransferPurpose()
            fetchBeneficiaryClassifications()
        } else {
            transferType = BankAccountTransferType.DOMESTIC
        }
    }

    /**
     * Domestic transfers need no purpose or classification, only a passing amount and non-empty
     * details.
     */
    private fun validateDomestic() {
        valid = amountMessage != null && detailsText.isNotEmpty()
    }

    /**
     * Unlike international, this needs a beneficiary classification instead of a customer
     * classification and no agreement approval.
     */
    private fun validateFromKsToBktAl() {
        valid = amountMessage != null &&
                selectedTransferProposePosition >= 0 &&
                selectedTransferPurposeSubCategoryPosition >= 0 &&
                selectedBeneficiaryClassificationPosition >= 0 &&
                detailsText.isNotEmpty()
    }

    /**
     * isAgreementApproved is an ObservableBoolean whose changes do not call back here, so
     * validate() must be called again after it is toggled.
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
     * A filled form still keeps Next disabled until the balance check reports Success or
     * OverdraftUsed; any other status, or none yet, blocks it.
     */
    private fun updateNextEnabled() {
        val statusOk = checkBalanceStatus is CheckBalanceStatus.Success ||
                checkBalanceStatus is CheckBalanceStatus.OverdraftUsed

        nextEnabled.set(valid && statusOk)
    }

    /**
     * Only a passing balance check leaves a message; any other status clears it, and validation
     * treats null as no valid amount.
     */
    private fun updateAmountMessage(status: CheckBalanceStatus) {
        amountMessage = when (status) {
            is CheckBalanceStatus.Success -> status.transactionAmountMessage
            is CheckBalanceStatus.OverdraftUsed -> status.transactionAmountMessage
            else -> null
        }
    }

    /**
     * Returns null when no account is selected. Selections not made in this flow stay null in the
     * review item.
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
        // A null selected currency also counts as different, so the converted amount is then taken
        // from the balance message whenever one exists.
        val customerAmount = if (accountCurrency != customerCurrency?.code && amountMessage != null) {
            // The first value of the pair becomes the amount and the second the currency.
            val pair = amountMessage!!.getAmountAndCurrencyFromMoneyFormat()
            Amount(value = pair.first, currency = pair.second)
        } else null

        return TransferReviewItem(
            beneficiaryItem,
            account,
            accountAmount = 0.0,
            transactionAmount = transferAmount,
            bankRateIsAmount = 0.0,
            transferDate,
            transferDetail,
            transferCurrency = customerCurrency,
            transferPropose,
            transferPurposeSubCategory,
            customerClassification,
            beneficiaryClassification,
            customerAmount
        )
    }
}
