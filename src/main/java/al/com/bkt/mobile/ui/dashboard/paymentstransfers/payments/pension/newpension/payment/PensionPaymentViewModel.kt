/*
 * Backs the pension payment screen by loading the customer's accounts and the minimum pension
 * amount, tracking the chosen account, payment type and balance-check result, and closing an
 * existing pension contract on request. The host has to assign flowMode, then call
 * setPaymentDomain, before getAccounts or closePension run, because both read the lateinit
 * paymentDomain. loadExistingAutoDepositDetail and closePension sort each reply in a fixed order:
 * confirmation, then approval, then a 200–399 success code, then error. HttpException bodies are
 * converted with toBaseResponse and checked the same way. getAccounts and getMinimumAmount report
 * failures through their own ErrorViewState LiveData and route HTTP 401 and 412 to errorLiveData
 * as security errors. Results reach the UI through LiveData and ObservableBoolean fields, and
 * nextEnabled is recomputed by validate.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.localization.R
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.PensionOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Holds the screen state across calls; the repository supplies network calls, the mapper turns
 * Account into picker models, and the string provider supplies localized labels.
 */
class PensionPaymentViewModel(
    private val repository: PensionRepository,
    private val accountMapper: AccountMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Raw accounts from the last successful getAccounts; onAccountSelected searches this list, so
     * it is empty until that load completes.
     */
    private val accounts = mutableListOf<Account>()

    /**
     * Picker models mapped from the same response list in the same order, so a position here
     * matches an index in accounts.
     */
    private val accountsData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsData

    private val accountsErrorData = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorData

    /**
     * Set to null whenever the minimum-amount load ends in an error view state that reports
     * isError.
     */
    private val minimumAmountData = MutableLiveData<Amount?>()
    val minimumAmountLiveData: LiveData<Amount?> = minimumAmountData

    private val loadingMinAmountData = MutableLiveData(false)
    val loadingMinAmountLiveData: LiveData<Boolean> = loadingMinAmountData

    private val errorMinAmountData = MutableLiveData<ErrorViewState>()
    val errorMinAmountLiveData: LiveData<ErrorViewState> = errorMinAmountData

    /**
     * Starts true so the picker shows loading before the first getAccounts; set false on success
     * or when an error view state reports isError.
     */
    val accountsLoadingState = ObservableBoolean(true)

    /**
     * Filled only by the auto-deposit detail load, which setPaymentDomain starts in MODIFY flow
     * for contracts already paid by auto deposit.
     */
    private val existingAutoDepositAmountData = MutableLiveData<Double?>()
    val existingAutoDepositAmountLiveData: LiveData<Double?> = existingAutoDepositAmountData

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData?>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData?> = autoCheckBalanceData

    val nextEnabled = ObservableBoolean(false)

    /**
     * Null until the balance component reports a status; validate treats null like any status
     * other than Success or OverdraftUsed and keeps Next disabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * -1 means no account has been chosen yet; getAccounts uses this sentinel to pick an initial
     * index only on its first successful load.
     */
    var selectedAccountIndex = -1
        private set

    var selectedAccount: Account? = null
        private set

    var amount: Double = 0.0
    var minAmount: Amount? = null

    /**
     * Set by loadExistingAutoDepositDetail; feeds autoDepositInformation and the schedule fields
     * of the close request, which stay null or empty while it is unset.
     */
    private var autoDepositDetail: PensionAutoDepositDetailResponse? = null

    /**
     * The order of this list defines the radio positions that setPaymentType and
     * selectedPaymentTypeIndex convert to and from: 0 is one-time and 1 is auto deposit.
     */
    val paymentMethods = listOf(
        Option(PensionPaymentType.ONE_TIME.code, stringProvider.getLocalizedTextById(R.string.one_time)),
        Option(PensionPaymentType.AUTO_DEPOSIT.code, stringProvider.getLocalizedTextById(R.string.auto_deposit))
    )

    var selectedPaymentType: PensionPaymentType? = null
        private set

    /**
     * Must be assigned before setPaymentDomain, which reads it; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType

    /**
     * Assigned only through setPaymentDomain; getAccounts, closePension and the detail load all
     * read it, so none of them may run before that call.
     */
    lateinit var paymentDomain: PensionPaymentDomain
        private set

    /**
     * The account matching paymentDomain.registeredAccountNumber at the first accounts load;
     * closePension debits this account rather than selectedAccount.
     */
    private var registeredAccount: Account? = null

    /**
     * Fetches the current auto-deposit settings for the contract and is called only from
     * setPaymentDomain; an empty contract number is sent when paymentDomain has none.
     */
    private fun loadExistingAutoDepositDetail() {
        coroutineScope.launch {
            try {
                // progressLiveData is reset in finally, so the spinner clears on every path,
                // including thrown exceptions.
                progressLiveData.value = true
                val response = repository.getAutoDepositDetail(paymentDomain.contractNumber.orEmpty())
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A code such as 201 passes, while 404 or a null code falls through to
                    // setErrorLiveData; the cast assumes the repository wrapped a
                    // PensionAutoDepositDetailResponse.
                    response.responseCode?.toInt()?.let { it in 200..399 } == true -> {
                        autoDepositDetail = response.response as PensionAutoDepositDetailResponse
                        existingAutoDepositAmountData.value = autoDepositDetail!!.amount
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // An HTTP error body can still carry a confirmation or approval request,
                        // so it is parsed and checked before being treated as an error; if no body
                        // can be parsed, the raw exception is handled.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            when {
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                else -> handleError(baseResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Initially false; set only by setPaymentDomain and exposed read-only through
     * isCloseAutoDepositEnabled.
     */
    private val closeAutoDepositEnabledData = MutableLiveData(false)
    private val closeAutoDepositEnabledLiveData: LiveData<Boolean> = closeAutoDepositEnabledData

    /**
     * Receives the typed close result when closePension gets a 200–399 reply.
     */
    private val closePensionResponseEvent = SingleLiveEvent<PensionModifyOrCloseResponse?>()
    val closePensionResponse: LiveData<PensionModifyOrCloseResponse?> =
        closePensionResponseEvent

    private fun setSelectedPaymentType(paymentType: PensionPaymentType) {
        selectedPaymentType = paymentType
    }

    /**
     * Joins the two parts with a single space, so name "A" and lastName "B" give "A B".
     */
    private fun getFullName(customerInformation: CustomerInformation) =
        customerInformation.name + " " + customerInformation.lastName

    /**
     * Stays ALL until an account is picked; onAccountSelected then replaces it with that account's
     * currency, or with an empty string if no account matched.
     */
    var selectedCurrency = "ALL"
        private set

    /**
     * Publishes the branch, number and currency of the selected account to the balance-input
     * component; with no selection all three are empty strings.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceData.value = CheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            selectedAccount?.currency.orEmpty()
        )
    }

    /**
     * Sends a close operation built from paymentDomain for amount and type, registeredAccount for
     * the debit account, and autoDepositDetail for the schedule. Those last two are filled only
     * after getAccounts and, for auto-deposit contracts, after the detail load.
     */
    fun closePension() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Two arguments are passed positionally as null between named ones; Kotlin accepts
                // this only while each sits in its own parameter slot, so reordering the
                // constructor's parameters would change what they bind to.
                val request = PensionModifyOrCloseRequest(
                    contractNumber = paymentDomain.contractNumber.orEmpty(),
                    paymentTypeCode = paymentDomain.paymentType?.code.orEmpty(),
                    amount = paymentDomain.amount?.value.orZero(),
                    accountId = registeredAccount?.number.orEmpty(),
                    branchId = registeredAccount?.branch.orEmpty(),
                    debitAmountCurrencyCode = paymentDomain.amount?.currency.orEmpty(),
                    autoDepositPeriodModeCode = autoDepositDetail?.paymentMode,
                    null,
                    autoDepositDay = autoDepositDetail?.paymentDay,
                    autoDepositFrequencyPeriodCode = autoDepositDetail?.paymentPeriod.orEmpty(),
                    autoDepositFrequency = autoDepositDetail?.paymentFrequency,
                    autoDepositEndDate = autoDepositDetail?.lastPaymentDate,
                    operation = PensionOperation.CLOSE.code,
                    null
                )

                val response = repository.modifyOrClosePension(request)

                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // The cast assumes the repository returned a PensionModifyOrCloseResponse for
                    // a successful close.
                    response.responseCode?.toInt()?.let { it in 200..399 } == true -> closePensionResponseEvent.value =
                        response.response as PensionModifyOrCloseResponse
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            when {
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                else -> handleError(baseResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the customer's accounts, refills accounts and the picker LiveData, and on the first
     * successful load picks the initial index and registeredAccount; selectedAccount itself stays
     * untouched until onAccountSelected.
     */
    fun getAccounts() {
        coroutineScope
            .launch {
                try {
                    accountsLoadingState.set(true)
                    // Clears any earlier error view before the request so a retry does not keep
                    // showing an old failure.
                    accountsErrorData.postValue(ErrorViewState(null, null))
                    val response = repository.getAccounts()
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200..399) {
                        val data = response.response as AccountResponse

                        // Suppose the registered number matches the third returned account:
                        // indexOfFirst gives 2, so both selectedAccountIndex and registeredAccount
                        // point to it. Without a registered number, index 0 is used, and getOrNull
                        // yields null on an empty list instead of throwing.
                        if (selectedAccountIndex == -1) {
                            val registeredAccountNumber = paymentDomain.registeredAccountNumber

                            selectedAccountIndex = if (registeredAccountNumber != null) {
                                data.accounts.indexOfFirst { account -> account.number == registeredAccountNumber }
                                    .takeZeroIfMinus()
                            } else {
                                0
                            }

                            registeredAccount = data.accounts.getOrNull(selectedAccountIndex)
                        }

                        // The list is replaced, not appended to, so repeated loads leave no stale
                        // or duplicate entries for onAccountSelected to find.
                        accounts.clear()
                        accounts.addAll(data.accounts)

                        // postValue delivers on the main thread later, so observers can see the
                        // new list after accountsLoadingState has already turned false.
                        accountsData.postValue(accountMapper.listMap(data.accounts))
                        accountsLoadingState.set(false)
                        ErrorViewState(null, null).apply {
                            if (isError()) accountsLoadingState.set(false)
                            accountsErrorData.postValue(this)
                        }
                    } else {
                        ErrorViewState(response, null).apply {
                            if (isError()) accountsLoadingState.set(false)
                            accountsErrorData.postValue(this)
                        }
                    }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            // HTTP 401 and 412 go to the shared errorLiveData as a security error
                            // instead of the accounts error view.
                            if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                                errorLiveData.value = BaseError(
                                    errorMessage = throwable.message(),
                                    errorCode = throwable.code(),
                                    securityError = true
                                )
                            } else {
                                val baseResponse = throwable.toBaseResponse()
                                if (baseResponse != null) {
                                    when {
                                        // A parsed body asking for confirmation goes to
                                        // confirmationLiveData; any other parsed body becomes an
                                        // accounts error that carries both the body and the
                                        // exception.
                                        checkForConfirmation(baseResponse) -> {
                                            confirmationLiveData.value = baseResponse
                                        }
                                        else -> {
                                            ErrorViewState(baseResponse, throwable).apply {
                                                if (isError()) accountsLoadingState.set(false)
                                                accountsErrorData.postValue(this)
                                            }
                                        }
                                    }
                                } else {
                                    ErrorViewState(response = null, throwable = throwable).apply {
                                        if (isError()) accountsLoadingState.set(false)
                                        accountsErrorData.postValue(this)
                                    }
                                }
                            }
                        }
                        else -> {
                            ErrorViewState(response = null, throwable = throwable).apply {
                                if (isError()) accountsLoadingState.set(false)
                                accountsErrorData.postValue(this)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Rebuilt on each read from autoDepositDetail and the current selectedPaymentType, and null
     * until the detail load succeeds. A paymentPeriod of EXTENDED selects the extended label; any
     * other value, null included, selects the unlimited label.
     */
    val autoDepositInformation: AutoDepositInformation?
        get() {
            return autoDepositDetail?.run {
                AutoDepositInformation(
                    selectedPaymentType?.name.orEmpty(),
                    paymentMode.orEmpty(),
                    paymentDay.orZero(),
                    if (paymentPeriod == "EXTENDED") stringProvider.getLocalizedTextById(R.string.extended) else stringProvider.getLocalizedTextById(
                        R.string.unlimited
                    ),
                    paymentPeriod.orEmpty(),
                    paymentFrequency.orZero(),
                    null,
                    this.lastPaymentDate,
                    this.amount
                )
            }
        }

    /**
     * Returns label–value pairs in a fixed display order: name, SSN, birthday, mobile, address;
     * the birthday is reformatted from the default date pattern to the day-dot-month-dot-year
     * pattern.
     */
    fun getCustomerInformationList(customerInformation: CustomerInformation) = arrayListOf(
        Pair(stringProvider.getLocalizedTextById(R.string.name), getFullName(customerInformation)),
        Pair(stringProvider.getLocalizedTextById(R.string.ssn), customerInformation.ssn),
        Pair(
            stringProvider.getLocalizedTextById(R.string.birthday),
            customerInformation.birthDay.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                DateFormats.DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME.format
            )
        ),
        Pair(stringProvider.getLocalizedTextById(R.string.mobile), customerInformation.phoneNumber),
        Pair(stringProvider.getLocalizedTextById(R.string.address), customerInformation.address)
    )

    /**
     * Loads the minimum pension amount and drives its own loading and error LiveData, separate
     * from progressLiveData.
     */
    fun getMinimumAmount() {
        coroutineScope.launch {
            try {
                loadingMinAmountData.value = true
                errorMinAmountData.value = ErrorViewState(null, null)
                val response = repository.minimumAmount()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val amount = response.response as PensionMinimumAmountResponse
                    minimumAmountData.value = Amount(amount.amount, amount.currency)
                    // validate reads only checkBalanceStatus, so this call re-applies the current
                    // balance result to nextEnabled.
                    validate()
                    ErrorViewState(null, null).apply {
                        loadingMinAmountData.value = false
                        errorMinAmountData.value = this
                        // value is written at once but postValue is applied later, so if the state
                        // reports isError the posted null replaces the amount just written.
                        if (this.isError()) minimumAmountData.postValue(null)
                    }
                } else {
                    ErrorViewState(response, null).apply {
                        loadingMinAmountData.value = false
                        errorMinAmountData.value = this
                        if (this.isError()) minimumAmountData.postValue(null)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // HTTP 401 and 412 are reported as a security error, and the
                        // minimum-amount loading and error LiveData are not updated on this path.
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                            errorLiveData.value = BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                        } else {
                            val baseResponse = throwable.toBaseResponse()
                            if (baseResponse != null) {
                                when {
                                    checkForConfirmation(baseResponse) -> {
                                        confirmationLiveData.value = baseResponse
                                    }
                                    else -> {
                                        ErrorViewState(baseResponse, throwable).apply {
                                            loadingMinAmountData.value = false
                                            errorMinAmountData.value = this
                                            if (this.isError()) minimumAmountData.postValue(null)
                                        }
                                    }
                                }
                            } else {
                                ErrorViewState(response = null, throwable = throwable).apply {
                                    loadingMinAmountData.value = false
                                    errorMinAmountData.value = this
                                    if (this.isError()) minimumAmountData.postValue(null)
                                }
                            }
                        }
                    }
                    else -> {
                        ErrorViewState(response = null, throwable = throwable).apply {
                            loadingMinAmountData.value = false
                            errorMinAmountData.value = this
                            if (this.isError()) minimumAmountData.postValue(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the stored type back to its radio position: AUTO_DEPOSIT gives 1, ONE_TIME gives 0, and
     * null or an unlisted code gives -1.
     */
    val selectedPaymentTypeIndex: Int
        get() {
            for ((index, option) in paymentMethods.withIndex()) {
                if (selectedPaymentType?.code == option.code) return index
            }
            return -1
        }

    /**
     * Exposes the private LiveData read-only; its value is true only in MODIFY flow for a contract
     * already paid by auto deposit.
     */
    fun isCloseAutoDepositEnabled(): LiveData<Boolean> {
        return closeAutoDepositEnabledLiveData
    }

    /**
     * Looks the account up by number in the last loaded list, and with duplicate numbers the first
     * one wins. If nothing matches, as happens before getAccounts finishes, the selection clears
     * to null, index -1 and an empty currency, and the balance component receives empty fields.
     */
    fun onAccountSelected(account: String) {
        selectedAccount = accounts.firstOrNull { it.number == account }
        selectedAccountIndex = selectedAccount?.let { accounts.indexOf(it) } ?: -1
        selectedCurrency = selectedAccount?.currency.orEmpty()
        setAutoCheckBalanceData()
    }

    /**
     * Stores the latest balance result from the input component and recomputes nextEnabled
     * straight away.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        validate()
    }

    /**
     * Stores the domain and sets a default type only while none has been chosen. MODIFY flow
     * always defaults to auto deposit and fetches the existing details when the contract already
     * uses auto deposit; other flows take the domain's type or fall back to one-time. A second
     * call therefore keeps a type the user already picked.
     */
    fun setPaymentDomain(domain: PensionPaymentDomain) {
        this.paymentDomain = domain
        if (selectedPaymentType == null) {
            when (flowMode) {
                SmartPensionPaymentFlowType.MODIFY -> {
                    if (domain.paymentType == PensionPaymentType.AUTO_DEPOSIT) {
                        loadExistingAutoDepositDetail()
                    }
                    setSelectedPaymentType(PensionPaymentType.AUTO_DEPOSIT)
                }
                else -> setSelectedPaymentType(domain.paymentType ?: PensionPaymentType.ONE_TIME)
            }
        }
        // Recomputed on every call, whether or not the default-type branch above ran.
        closeAutoDepositEnabledData.value =
            flowMode == SmartPensionPaymentFlowType.MODIFY && domain.paymentType == PensionPaymentType.AUTO_DEPOSIT
    }

    /**
     * index is a position in paymentMethods, so any value outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    fun setPaymentType(index: Int) {
        selectedPaymentType = PensionPaymentType.getValueByCode(paymentMethods[index].code)
    }

    /**
     * Next is enabled only when the balance check ended in Success or OverdraftUsed; the amount
     * and minimum amount are not compared here.
     */
    fun validate() {
        nextEnabled.set(
            checkBalanceStatus is CheckBalanceStatus.Success
                    || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    companion object
}
