/*
 * Backs the pension send-funds detail form. It loads the payer's accounts and a minimum amount
 * from PensionRepository and publishes each result with its own loading and error LiveData. It
 * collects the user's inputs (account, amount, identifier type and value, description,
 * balance-check status) into shared fields, and checkNextButtonEnabling turns these into the Next
 * button state. On proceed, it looks up the customer by SSN or contract number and emits summary
 * data built from that response and the stored inputs. getAccounts must finish first, because
 * picker indexes passed to onAccountSelected are resolved against its list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.CustomerInformationResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryDomainData
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Network outcomes go either to this class's own LiveData or to the inherited errorLiveData,
 * confirmationLiveData, approvalLiveData and progressLiveData from BaseViewModel.
 */
class SendFundsDetailViewModel(
    private val pensionRepository: PensionRepository,
    private val accountMapper: AccountMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Holds the raw accounts from the last successful getAccounts call. It stays null until then,
     * so picker indexes resolve to nothing before the first load.
     */
    private var accounts: List<Account>? = null

    private val _accountListLiveData: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> get() = _accountListLiveData

    private val _accountListErrorState: MutableLiveData<ErrorViewState> = MutableLiveData()
    val accountListErrorLiveData: LiveData<ErrorViewState> get() = _accountListErrorState

    private val _accountsLoadingState = MutableLiveData<Boolean>()
    val accountsLoading: LiveData<Boolean> get() = _accountsLoadingState

    private val _minAmountState: MutableLiveData<PensionMinimumAmountResponse> = MutableLiveData()
    val minAmountLiveData: LiveData<PensionMinimumAmountResponse> get() = _minAmountState

    private val _loadingMinAmountState = MutableLiveData(false)
    val loadingMinAmountLiveData: LiveData<Boolean> get() = _loadingMinAmountState

    private val _errorMinAmountState = MutableLiveData<ErrorViewState>()
    val errorMinAmountLiveData: LiveData<ErrorViewState> get() = _errorMinAmountState

    private val _nextButtonEnable = MutableLiveData(false)
    val nextButtonEnable: LiveData<Boolean> get() = _nextButtonEnable

    /**
     * The option codes "CONTRACT_NUMBER" and "SSN" are matched as literal strings in
     * checkNextButtonEnabling and getCustomerInformationAndProceed, so the three places must stay
     * in sync.
     */
    val inputOptions = listOf(
        Option("CONTRACT_NUMBER", stringProvider.getLocalizedTextById(R.string.pension_contract_number)),
        Option("SSN", stringProvider.getLocalizedTextById(R.string.pension_identification_number))
    )
    /**
     * Starts on the contract-number option, the first entry of inputOptions.
     */
    private val _selectedInputOption = MutableLiveData(inputOptions.first())
    val selectedInputOption: LiveData<Option> get() = _selectedInputOption

    private val _summaryDomainDataEvent = SingleLiveEvent<SendFundsSummaryDomainData>()
    val summaryDomainDataReady: LiveData<SendFundsSummaryDomainData> get() = _summaryDomainDataEvent

    private val _dataForAutoCheckBalance = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> get() = _dataForAutoCheckBalance

    /**
     * The input fields below can only be written through the on…Changed and on…Entered handlers.
     * They are read when the summary data is built.
     */
    var amount = 0.0
        private set
    var description = ""
        private set
    var contractNumber: String? = null
        private set
    var ssn: String? = null
        private set
    var selectedAccount: Account? = null
        private set
    /**
     * Stays null until the balance component reports, so Next stays disabled until at least one
     * status arrives.
     */
    private var balanceStatus: CheckBalanceStatus? = null

    fun onAccountSelected(index: Int) {
        // An index outside the list, or a null list, leaves selectedAccount null. The
        // balance-check request then carries empty branch, number and currency.
        selectedAccount = accounts?.getOrNull(index)
        // The Next state is not recomputed here. It updates on the next balance status, option or
        // identifier change.
        _dataForAutoCheckBalance.value = CheckBalanceData(
            selectedAccount?.branch ?: "",
            selectedAccount?.number ?: "",
            selectedAccount?.currency ?: ""
        )
    }

    /**
     * The amount plays no part in the Next enabling condition. It is only carried into the summary
     * data.
     */
    fun onAmountEntered(amount: Double) {
        this.amount = amount
    }

    fun onInputOptionSelected(index: Int) {
        // Any index other than 0 or 1 throws IndexOutOfBoundsException.
        _selectedInputOption.value = inputOptions[index]
        checkNextButtonEnabling()
    }

    fun onContractNumberChanged(contractNumber: String) {
        this.contractNumber = contractNumber
        checkNextButtonEnabling()
    }

    fun onSsnChanged(ssn: String) {
        this.ssn = ssn
        checkNextButtonEnabling()
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        checkNextButtonEnabling()
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    /**
     * Only the identifier matching the current option is checked. Example: status Success, an
     * account selected, option SSN and ssn "" gives false. Typing "1" gives true. Switching to
     * CONTRACT_NUMBER with a contract number typed earlier gives true again, because both values
     * are kept.
     */
    private fun checkNextButtonEnabling() {
        _nextButtonEnable.value = (balanceStatus is CheckBalanceStatus.Success || balanceStatus is CheckBalanceStatus.OverdraftUsed)
                && selectedAccount != null &&
                ((_selectedInputOption.value?.code == "SSN" && !ssn.isNullOrEmpty()) ||
                        (_selectedInputOption.value?.code == "CONTRACT_NUMBER" && !contractNumber.isNullOrEmpty()))
    }

    /**
     * The loading flag and an empty error state are set before the request. Every exit path then
     * clears loading and publishes either the mapped list or an error.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                _accountsLoadingState.value = true
                _accountListErrorState.value = ErrorViewState(response = null, throwable = null)
                pensionRepository.getSendFundsAccounts().also {
                    // A null responseCode makes the range check false, so the response is treated
                    // as an error. A code such as "204" passes.
                    if (it.responseCode?.toInt() in 200..399) {
                        val accountResponse = it.response as AccountResponse
                        accounts = accountResponse.accounts
                        // A selection that survives from before a reload is kept. Only a first
                        // load defaults to the first account.
                        if (selectedAccount == null) {
                            selectedAccount = accounts?.firstOrNull()
                        }
                        accounts?.let { list ->
                            _accountListLiveData.value = accountMapper.listMap(list)
                        }
                        _accountsLoadingState.value = false
                        _accountListErrorState.value = ErrorViewState(response = null, throwable = null)
                    } else {
                        _accountsLoadingState.value = false
                        _accountListErrorState.value = ErrorViewState(response = it, throwable = null)
                    }
                }
            } catch (e: Throwable) {
                _accountsLoadingState.value = false
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData as security errors rather than to
                    // this screen's error state.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorBaseResponse = e.toBaseResponse()
                        // An error body that asks for confirmation is sent to confirmationLiveData
                        // instead of being shown as a list error.
                        if (errorBaseResponse != null && checkForConfirmation(errorBaseResponse)) {
                            confirmationLiveData.value = errorBaseResponse
                        } else {
                            _accountsLoadingState.value = false
                            _accountListErrorState.value =
                                ErrorViewState(response = errorBaseResponse, throwable = e)
                        }
                    }
                } else {
                    _accountsLoadingState.value = false
                    _accountListErrorState.value = ErrorViewState(response = null, throwable = e)
                }
            }
        }
    }

    fun getSelectedAccountIndex(): Int {
        // Returns 0 only when nothing is selected. If the kept selection is not equal to any
        // account in a reloaded list, indexOf returns -1.
        return selectedAccount?.let { accounts?.indexOf(it) } ?: 0
    }

    fun getSelectedInputOptionIndex(): Int {
        // The result is the position in inputOptions, so 0 means the contract-number option and 1
        // means SSN.
        return inputOptions.indexOf(_selectedInputOption.value)
    }

    /**
     * Follows the same loading, error and security flow as getAccounts, but writes to the
     * minimum-amount LiveData.
     */
    fun getMinimumAmount() {
        coroutineScope.launch {
            try {
                _loadingMinAmountState.value = true
                _errorMinAmountState.value = ErrorViewState(response = null, throwable = null)
                pensionRepository.minimumAmount().also {
                    if (it.responseCode?.toInt() in 200..399) {
                        // The cast assumes the repository's success payload is a
                        // PensionMinimumAmountResponse. A different type throws here and is caught
                        // below as a non-HTTP error.
                        _minAmountState.value = it.response as PensionMinimumAmountResponse
                        checkNextButtonEnabling()
                        _loadingMinAmountState.value = false
                        _errorMinAmountState.value = ErrorViewState(response = null, throwable = null)
                    } else {
                        _loadingMinAmountState.value = false
                        _errorMinAmountState.value = ErrorViewState(response = it, throwable = null)
                    }
                }
            } catch (e: Throwable) {
                _loadingMinAmountState.value = false
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorBaseResponse = e.toBaseResponse()
                        if (errorBaseResponse != null && checkForConfirmation(errorBaseResponse)) {
                            confirmationLiveData.value = errorBaseResponse
                        } else {
                            _loadingMinAmountState.value = false
                            _errorMinAmountState.value =
                                ErrorViewState(response = errorBaseResponse, throwable = e)
                        }
                    }
                } else {
                    _loadingMinAmountState.value = false
                    _errorMinAmountState.value = ErrorViewState(response = null, throwable = e)
                }
            }
        }
    }

    fun getCustomerInformationAndProceed() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response: BaseResponse<*>

                // Any option other than "SSN", including a null value, takes the contract-number
                // lookup. A missing identifier is sent as an empty string.
                if (_selectedInputOption.value?.code == "SSN") {
                    // Call Send Funds Customer Information With SSN API
                    response = pensionRepository.getSendFundsCustomerInformationWithSSN(
                        ssn.orEmpty()
                    )
                } else {
                    // Call Send Funds Customer Information With Contract Number API
                    response = pensionRepository.getSendFundsCustomerInformationWithContractNumber(
                        contractNumber.orEmpty()
                    )
                }

                // Confirmation is checked before approval, and both are checked before the status
                // code. A response that needs either one never produces summary data.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val customerInformation = response.response as CustomerInformationResponse
                    // This relies on selectedAccount being set, which the Next enabling condition
                    // requires before the user can proceed.
                    _summaryDomainDataEvent.value = SendFundsSummaryDomainData(
                        name = customerInformation.firstName.orEmpty(),
                        surname = customerInformation.lastName.orEmpty(),
                        paymentType = customerInformation.paymentType.orEmpty(),
                        companyName = customerInformation.companyName.orEmpty(),
                        planName = customerInformation.planName.orEmpty(),
                        companyImage = customerInformation.companyImage.orEmpty(),
                        amount = amount,
                        currency = selectedAccount?.currency.orEmpty(),
                        account = selectedAccount!!,
                        contractNumber = contractNumber.orEmpty(),
                        ssn = ssn.orEmpty(),
                        selectedInputOption = _selectedInputOption.value!!,
                        description = description
                    )
                } else {
                    setErrorLiveData(response = response)
                }

            } catch (e: Throwable) {
                // For HTTP errors with a parseable body, the same confirmation-then-approval
                // priority applies. Anything else goes to handleError.
                if (e is HttpException) {
                    val errorBaseResponse = e.toBaseResponse()
                    if (errorBaseResponse != null) {
                        when {
                            checkForConfirmation(errorBaseResponse) -> {
                                confirmationLiveData.value = errorBaseResponse
                            }
                            checkForApproval(errorBaseResponse) -> {
                                approvalLiveData.value = errorBaseResponse
                            }
                            else -> handleError(errorBaseResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including the confirmation and approval branches, so the
                // progress indicator never stays on after the call.
                progressLiveData.value = false
            }
        }
    }
}
