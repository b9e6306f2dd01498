/*
 * Backs the transfer-to-mobile-number screen. It loads the user's accounts on creation, tracks the
 * chosen debit account, currency, amount, details and balance-check result, and recomputes the
 * Next flag after each of these inputs changes. Network actions (registering the contact, looking
 * up the recipient's main account, executing a transfer, sending a money request) each launch a
 * coroutine on the base-class scope. Each one wraps its call in the progress flag and routes the
 * outcome into LiveData or events. Where a reply is checked for confirmation or approval, that
 * check runs before the success-code check. mobileBeneficiaryTransferData must be assigned before
 * getExecuteTransferRequest is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.RegisterContactResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferBeneficiary
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferToMobileViewModel(
    private val contactRepository: ContactRepository,
    private val accountRepository: AccountRepository,
    private val beneficiaryRepository: BeneficiaryRepository,
    private val moneyRequestRepository: MoneyRequestRepository,
    private val transferRepository: TransferRepository
) : BaseViewModel() {

    /**
     * Stays null until initTransferFlow runs. While it is null or any flow other than
     * MONEY_REQUEST, Next also needs a passing balance check and non-empty details.
     */
    var transferFlow: TransferFlow? = null
        private set
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException;
     * getExecuteTransferRequest reads it.
     */
    lateinit var mobileBeneficiaryTransferData: MobileBeneficiaryTransferData

    lateinit var selectedBeneficiary: MobileBeneficiaryItem

    /**
     * Latest status reported by the balance input. Only Success and OverdraftUsed count as passing
     * in updateNextEnabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null
    /**
     * Holds the transactionAmountMessage of a passing status and null for any other status; null
     * blocks Next outside money requests.
     */
    private var checkBalanceMessage: String? = null
    /**
     * getAccounts fills this from the selected account only while it is still null.
     * selectedAccountChanged always overwrites it with the new account's currency.
     */
    var selectedCurrency: String? = null
    /**
     * Set either to the first loaded account or through selectedAccountChanged. Its
     * availableBalance must be non-null for Next to enable, in every flow.
     */
    var selectedAccount: Account? = null
        private set
    private val _accountsLiveData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = _accountsLiveData

    /**
     * Fired only when the registration reply has registered == true.
     */
    internal val registeredEvent = SingleLiveEvent<Unit>()
    /**
     * The same object is exposed read-only as executeTransferLiveData. It receives the body of a
     * successful executeTransfer.
     */
    internal val executeTransferEvent = SingleLiveEvent<ExecuteTransferResponse>()
    val executeTransferLiveData: LiveData<ExecuteTransferResponse> = executeTransferEvent

    private val _mainAccountInfoLiveData = MutableLiveData<MainAccountByMobileResponse>()
    val mainAccountInfoLiveData: LiveData<MainAccountByMobileResponse>
        get() = _mainAccountInfoLiveData
    /**
     * Error state of account loading. ErrorViewState(null, null) is posted on success to clear an
     * earlier error.
     */
    private val _fromAccountLiveData = MutableLiveData<ErrorViewState>()
    val fromAccountLiveData: LiveData<ErrorViewState>
        get() = _fromAccountLiveData
    private val _errorRegisterContactLiveData = MutableLiveData<ErrorViewState>()
    val errorRegisterContactLiveData: LiveData<ErrorViewState>
        get() = _errorRegisterContactLiveData
    /**
     * Despite its name, this is written by getMainAccountInfo. executeTransfer reports its
     * failures through the base-class error handling instead.
     */
    private val _errorExecuteTransferLiveData = MutableLiveData<ErrorViewState>()
    val errorExecuteTransferLiveData: LiveData<ErrorViewState>
        get() = _errorExecuteTransferLiveData
    val successEvent = SingleLiveEvent<Unit>()
    /**
     * sendMoneyRequest uses this as the request currency, not the review item's currency. It is
     * sent as an empty string if never set.
     */
    var requestCurrencyCode: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Filled by setAutoCheckBalanceData with the account and currency the balance input should
     * check against.
     */
    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceData
    /**
     * Bound to the Next button. It starts false and is only changed by updateNextEnabled.
     */
    val nextEnabled = ObservableBoolean(false)
    /**
     * Changed only through onAmountChanged, so every new amount also refreshes nextEnabled.
     */
    var amount: Double = 0.0
        private set
    var details: String = ""
        private set

    /**
     * Accounts start loading as soon as the view model exists, so a default debit account is
     * chosen without the screen asking.
     */
    init {
        getAccounts();
    }

    /**
     * Example: amount 50.0, an account with a non-null balance, flow MONEY_REQUEST gives true even
     * with empty details and no status. In another flow, status Success with a message but empty
     * details gives false.
     */
    private fun updateNextEnabled() {
        // Money requests skip the balance check and the details requirement
        val isCheckBalanceStatusOk =
            (checkBalanceStatus is CheckBalanceStatus.Success || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed) &&
                    checkBalanceMessage != null &&
                    details.isNotEmpty()

        nextEnabled.set(
            selectedAccount?.availableBalance != null &&
                    isAmountEntered() &&
                    (transferFlow == TransferFlow.MONEY_REQUEST || isCheckBalanceStatusOk)
        )
    }

    private fun updateCurrency(currency: String?) {
        selectedCurrency = currency
    }
    /**
     * Kept separate from the status so that a passing status without a message still blocks Next.
     */
    private fun updateCheckBalanceMessage(status: CheckBalanceStatus) {
        checkBalanceMessage = when (status) {
            is CheckBalanceStatus.Success -> status.transactionAmountMessage
            is CheckBalanceStatus.OverdraftUsed -> status.transactionAmountMessage
            else -> null
        }
    }

    /**
     * Reply checks run in this order: confirmation, then approval, then a 200..399 code. A reply
     * needing confirmation therefore never reaches executeTransferEvent, even when its code is
     * 200.
     */
    fun executeTransfer(requestBody: ExecuteTransferRequest) {
        coroutineScope.launch {
            // Fixed at true, so this call always shows progress.
            val showProgress = true
            try {
                if (showProgress)
                    progressLiveData.value = true
                val response = transferRepository.executeTransfer(requestBody)
                val dataResponse = response.response

                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response

                    (response.responseCode?.toInt() ?: -1) in 200..399 -> {
                        // This cast lets the next line treat the body as ExecuteTransferResponse.
                        // A body of another type throws ClassCastException, which the catch below
                        // sends to handleError.
                        dataResponse as ExecuteTransferResponse
                        executeTransferEvent.value = dataResponse
                    }

                    else -> setErrorLiveData(response)
                }
            }
            catch (exception: Throwable) {
                // HTTP errors are parsed back into a response so confirmation and approval can
                // still be honoured from an error body. 401 and 412 get no special handling here
                // and go to handleError like other codes.
                when {
                    exception is HttpException -> {
                        val response = exception.toBaseResponse()

                        when {
                            response == null -> handleError(exception)

                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                handleError(response)
                            }
                        }
                    }
                    else -> handleError(exception)
                }
            }
            finally {
                // Runs on success, failure and cancellation alike, so the spinner never stays on
                // after the call ends.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Loads accounts without a progress indicator. Failures go to fromAccountLiveData, except auth
     * errors and confirmation replies.
     */
    fun getAccounts() {
        coroutineScope.launch {
            val showProgress = false
            val handleAuthErrors = true

            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = accountRepository.getAccounts()
                val dataResponse = response.response

                if ((response.responseCode?.toInt() ?: -1) in 200..399) {

                    dataResponse as AccountResponse
                    _accountsLiveData.value = dataResponse
                    // A reload keeps the user's earlier pick. With an empty account list,
                    // getOrNull gives null, selectedAccount stays null and Next stays off.
                    if (selectedAccount == null) {
                        selectedAccount = dataResponse.accounts.getOrNull(0)
                        updateNextEnabled()
                    }
                    // The currency follows the account only when nothing was chosen before, so an
                    // explicit currency survives a reload.
                    if (selectedCurrency == null)
                    {
                        updateCurrency(selectedAccount?.currency)
                    }

                    _fromAccountLiveData.value =
                        ErrorViewState(
                            null,
                            null
                        )
                } else {
                    _fromAccountLiveData.value =
                        ErrorViewState(
                            response,
                            null
                        )
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // handleAuthErrors is always true here. So a 401 or 412 always becomes a
                    // securityError on the shared errorLiveData instead of a field error.
                    if ((exception.code() == 401 || exception.code() == 412) && handleAuthErrors) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code(),
                            securityError = true
                        )
                    } else {
                        // For other HTTP codes the body is parsed. Only the confirmation check
                        // runs on it here; approval replies are shown as an account error.
                        val response = exception.toBaseResponse()

                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                _fromAccountLiveData.value =
                                    ErrorViewState(
                                        response,
                                        exception
                                    )
                            }
                        } else {
                            _fromAccountLiveData.value =
                                ErrorViewState(
                                    null,
                                    exception
                                )
                        }
                    }
                } else {
                    _fromAccountLiveData.value =
                        ErrorViewState(
                            null,
                            exception
                        )
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Builds the transfer body purely from mobileBeneficiaryTransferData. Null account number,
     * currency or branch become "". bankCountry fills both countryName and bankCountryCode, and
     * accountBranch goes into abaNumber. Fee option, classification and purpose are always sent as
     * empty strings, and the unused beneficiary address and bank fields are null.
     */
    fun getExecuteTransferRequest(): ExecuteTransferRequest {
        val data = mobileBeneficiaryTransferData
        val fromAccount = data.fromAccount

        val toBeneficiary = ExecuteTransferBeneficiary(
            iban = data.iban,
            fullName = data.nameSurname,
            countryName = data.bankCountry,
            transferType = data.beneficiaryType,
            customerNumber = data.customerNumber,
            addressStreet = null,
            addressCity = null,
            addressZipCode = null,
            addressCountry = null,
            phoneNumber = null,
            bankCountryCode = data.bankCountry,
            bankSwiftcode = null,
            swiftCode = null,
            bankAddress = null,
            bankCity = null,
            bankZipCode = null,
            nickName = null,
            abaNumber = data.accountBranch,
            bankName = data.bankName
        )

        return ExecuteTransferRequest(
            debitAccountNumber = fromAccount.number ?: "",
            debitCurrency = fromAccount.currency ?: "",
            debitBranch = fromAccount.branch ?: "",
            amount = data.amount,
            currency = data.currency,
            description = data.details,
            feeOption = "",
            customerClassificationValue = "",
            transferPurposeSubCategory = "",
            beneficiaryType = data.transferSubcategory,
            beneficiary = toBeneficiary
        )
    }

    /**
     * Looks up the recipient's main account for the reviewed amount and currency. Success goes to
     * mainAccountInfoLiveData, and every error path writes _errorExecuteTransferLiveData.
     */
    fun getMainAccountInfo(reviewItem: TransferToMobileReviewItem) {
        coroutineScope.launch {
            val showProgress = true
            val handleAuthErrors = true

            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // Spaces are stripped, so "069 123 4567" is sent as "0691234567"; a null phone
                // number is sent as "".
                val mobileNumber =  reviewItem.selectedToBeneficiary.phoneNumber?.replace(" ", "") ?: ""
                val amount =  reviewItem.transferAmount
                val currency =  reviewItem.selectedCurrency
                val response = beneficiaryRepository.getMainAccountByMobileNumber(mobileNumber, amount, currency)
                val dataResponse = response.response

                if ((response.responseCode?.toInt() ?: -1) in 200..399) {
                    dataResponse as MainAccountByMobileResponse
                    _mainAccountInfoLiveData.value= dataResponse
                    _errorExecuteTransferLiveData.value = ErrorViewState(
                        null,
                        null
                    )
                } else {
                    _errorExecuteTransferLiveData.value = ErrorViewState(
                        response,
                        null
                    )
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // The auth and confirmation handling is the same as in getAccounts. Only the
                    // target error LiveData differs.
                    if ((exception.code() == 401 || exception.code() == 412) && handleAuthErrors) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code(),
                            securityError = true
                        )
                    } else {
                        val response = exception.toBaseResponse()

                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                _errorExecuteTransferLiveData.value = ErrorViewState(
                                    response,
                                    exception
                                )
                            }
                        } else {
                            _errorExecuteTransferLiveData.value = ErrorViewState(
                                null,
                                exception
                            )
                        }
                    }
                } else {
                    _errorExecuteTransferLiveData.value = ErrorViewState(
                        null,
                        exception
                    )
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
    /**
     * Missing branch, number or currency are sent as "". It is called from selectedAccountChanged
     * but not after the first account load, so the screen must trigger it for the default account.
     */
    fun setAutoCheckBalanceData(){
        autoCheckBalanceData.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch ?: "",
            accountNumber = selectedAccount?.number ?: "",
            currency = selectedCurrency ?: "",
        )
    }

    /**
     * Only a strictly positive amount counts, so 0.0 and negative values keep Next off.
     */
    fun isAmountEntered() = amount > 0

    fun onAmountChanged(amount: Double) {
        this.amount = amount
        updateNextEnabled()
    }

    /**
     * The message must be updated before updateNextEnabled, because the flag reads
     * checkBalanceMessage.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateCheckBalanceMessage(status)
        updateNextEnabled()
    }
    fun onDetailsChanged(text: String) {
        details = text
        updateNextEnabled()
    }

    /**
     * Does not recompute nextEnabled; the new flow takes effect at the next amount, details,
     * status or account change.
     */
    fun initTransferFlow(flow: TransferFlow) {
        transferFlow = flow
    }
    /**
     * Registers the contact. A false or null registered flag still clears the error but fires no
     * event.
     */
    fun register() {
        coroutineScope.launch {
            val showProgress = true
            val handleAuthErrors = true

            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val response = contactRepository.registerContact()
                val dataResponse = response.response

                if ((response.responseCode?.toInt() ?: -1) in 200..399) {
                    dataResponse as RegisterContactResponse

                    if (dataResponse.registered == true)
                        registeredEvent.call()
                    _errorRegisterContactLiveData.value = ErrorViewState(
                        null,
                        null
                    )
                } else {
                    _errorRegisterContactLiveData.value = ErrorViewState(
                        response,
                        null
                    )
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    if ((exception.code() == 401 || exception.code() == 412) && handleAuthErrors) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code(),
                            securityError = true
                        )
                    } else {
                        val response = exception.toBaseResponse()

                        if (response != null) {
                            // As in the other loaders, a confirmation reply wins over showing the
                            // registration error.
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                _errorRegisterContactLiveData.value =
                                    ErrorViewState(
                                        response,
                                        exception
                                    )
                            }
                        } else {
                            _errorRegisterContactLiveData.value = ErrorViewState(
                                null,
                                exception
                            )
                        }
                    }
                } else {
                    _errorRegisterContactLiveData.value =
                        ErrorViewState(
                            null,
                            exception
                        )
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Matches the picker's accountId against the number of each loaded account. If accounts are
     * not loaded yet or nothing matches, nothing changes. Currency is updated first so the
     * balance-check data carries the new account together with its currency.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.accounts?.firstOrNull { it.number == account.accountId }?.also {
            selectedAccount = it
            updateCurrency(it.currency)
            setAutoCheckBalanceData()
            updateNextEnabled()
        }
    }

    /**
     * Builds the request positionally from the review item. Null account or customer fields become
     * "", the currency comes from requestCurrencyCode, and the seventh argument is always an empty
     * string.
     */
    fun sendMoneyRequest(request: TransferToMobileReviewItem) {
        coroutineScope.launch {
            val showProgress = true

            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val sendMoneyRequest = SendMoneyRequest(
                    request.selectedFromAccount.number ?: "",
                    request.selectedFromAccount.customerNumber ?: "",
                    request.selectedFromAccount.branch ?: "",
                    request.transferAmount,
                    requestCurrencyCode,
                    request.details,
                    "",
                    request.selectedToBeneficiary.customerNumber ?: ""
                )

                val response = moneyRequestRepository.sendMoneyRequest(sendMoneyRequest)
                val dataResponse = response.response

                // Same precedence as executeTransfer: confirmation, approval, then the 200..399
                // code.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    (response.responseCode?.toInt() ?: -1) in 200..399 -> {
                        // The body is only type-checked here and then dropped. A body of another
                        // type throws and ends in handleError instead of successEvent.
                        dataResponse as MessageResponse
                        successEvent.call()
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                // Error handling mirrors executeTransfer: an unparseable HTTP error or a non-HTTP
                // failure goes to handleError with the exception, and a parsed body is checked for
                // confirmation and approval first.
                when {
                    exception is HttpException -> {
                        val response = exception.toBaseResponse()
                        when {
                            response == null -> {
                                handleError(exception)
                            }
                            checkForConfirmation(response) -> {
                                confirmationLiveData.value = response
                            }
                            checkForApproval(response) -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                handleError(response)
                            }
                        }
                    }
                    else -> {
                        handleError(exception)
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
