/*
 * Drives an e-invoice payment screen. It loads the debit accounts, validates scanned QR data into
 * invoice details, and validates the entered payment data. Each user input (account, amount, IBAN,
 * description) is stored in a private field. Account and amount changes re-evaluate the Next
 * button and start a debounced balance check. Each network result goes to a screen-specific
 * LiveData, or to the base class's shared error, confirmation and approval LiveData.
 * getSummaryData should be called last, because it reads the values left by getAccounts,
 * validateQrData, checkBalance and validateAdditionalData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.util.DateFormats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class EInvoiceDetailViewModel(
    private val fiscalizationRepository: FiscalizationRepository,
    private val detailDataMapper: EInvoiceDetailDataMapper,
    private val accountMapper: AccountMapper,
    private val transferRepository: TransferRepository
) : BaseViewModel() {

    /**
     * Holds the accounts in the same order that was passed to accountMapper, so a picker position
     * doubles as an index into this list; it stays null until getAccounts succeeds.
     */
    private var accountList: List<Account>? = null

    /**
     * The amount to pay; at 0.0 the Next button stays disabled.
     */
    private var amount: Double = 0.0

    private val nextButtonEnabledData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = nextButtonEnabledData

    /**
     * Used only when building the validation request and the summary.
     */
    private var description: String = ""

    /**
     * The invoice currency, set only by a successful validateQrData; until then it is an empty
     * string in the balance check, the request and the summary.
     */
    private var currency: String = ""

    /**
     * Read publicly but written only through onIbanEntered, so every change re-evaluates the Next
     * button.
     */
    var ibanEntered: String = ""
        private set

    private val eInvoiceDetailData = MutableLiveData<EInvoiceDetailDataModel>()
    val detailData: LiveData<EInvoiceDetailDataModel> = eInvoiceDetailData

    private val errorEInvoiceDetailData = MutableLiveData<ErrorViewState>()
    val errorDetailData: LiveData<ErrorViewState> = errorEInvoiceDetailData

    private val loadingAccountsData = MutableLiveData<Boolean>()
    val loadingAccounts: LiveData<Boolean> = loadingAccountsData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccounts: LiveData<ErrorViewState> = errorAccountsData

    private val accountListForPickerData = MutableLiveData<List<AccountModel>>()
    val accountListForPicker: LiveData<List<AccountModel>> = accountListForPickerData

    private val selectedAccountForPickerData = MutableLiveData<SelectedAccount>()
    val selectedAccountForPicker: LiveData<SelectedAccount> = selectedAccountForPickerData

    /**
     * Defaults to the first loaded account and is replaced through onAccountSelected.
     */
    var selectedAccount : Account? = null
        private set

    /**
     * A single event, so a validation result is delivered once rather than replayed to a new
     * observer; getSummaryData still reads its last value.
     */
    private val validateAdditionalDataEvent = SingleLiveEvent<ValidateAdditionalDataResponse>()
    val validateAdditionalDataResponse: LiveData<ValidateAdditionalDataResponse> =
        validateAdditionalDataEvent

    private val checkBalanceData = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceData

    private val errorCheckBalanceData = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> = errorCheckBalanceData

    /**
     * The position must index accountList, or get throws; while accountList is null the selection
     * becomes null, and the Next button turns off.
     */
    fun onAccountSelected(account: SelectedAccount) {
        this.selectedAccount = accountList?.get(account.position)
        selectedAccountForPickerData.postValue(account)
        checkNextButtonEnabling()
        checkBalance()
    }

    fun onDescriptionEntered(description: String) {
        this.description = description
    }

    /**
     * Changing the amount invalidates the previous balance result, so a new debounced check is
     * scheduled.
     */
    fun onAmountEntered(amount: Double) {
        this.amount = amount
        checkNextButtonEnabling()
        checkBalance()
    }

    fun onIbanEntered(iban: String) {
        this.ibanEntered = iban
        checkNextButtonEnabling()
    }

    /**
     * Enabled only if all four conditions hold; for example, with amount 50.0, an account chosen
     * and an IBAN entered, a failed balance check (isError true) still keeps it off, while a
     * missing balance result counts as no error.
     */
    private fun checkNextButtonEnabling(){
        nextButtonEnabledData.value = amount > 0 &&
                selectedAccount != null &&
                ibanEntered.isNotEmpty() &&
                !(errorCheckBalanceData.value?.isError ?: false)
    }

    /**
     * On success, this fills the picker and preselects index 0. Every failure turns off the
     * loading flag and reports either on errorAccounts or, for 401/412 and confirmation responses,
     * on the base class LiveData.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                loadingAccountsData.postValue(true)
                val response = fiscalizationRepository.getAccounts()
                // A responseCode of "201" passes and "400" fails; a null code becomes 0 and fails,
                // and a non-numeric code throws inside toInt and is handled by the catch block.
                if ((response.responseCode?.toInt() ?: 0) in 200 until 400) {
                    val accountResponse = response.response as AccountResponse
                    loadingAccountsData.postValue(false)
                    accountList = accountResponse.accounts
                    // The model first matching the first account is posted as SelectedAccount(it,
                    // 0), which keeps position 0 consistent with accountList.
                    selectedAccount = accountList?.firstOrNull()
                    val accountModelList = accountMapper.listMap(accountResponse.accounts)

                    accountListForPickerData.postValue(accountModelList)
                    accountModelList.firstOrNull()?.let { SelectedAccount(it, 0) }?.let {
                        selectedAccountForPickerData.postValue(
                            it
                        )
                    }
                    loadingAccountsData.postValue(false)

                    // An ErrorViewState with both parts null tells observers that the previous
                    // error is cleared.
                    errorAccountsData.postValue(
                        ErrorViewState(null, null)
                    )
                } else {
                    loadingAccountsData.postValue(false)

                    errorAccountsData.postValue(
                        ErrorViewState(response, null)
                    )
                }
            } catch (e: Throwable) {
                loadingAccountsData.postValue(false)
                if (e is HttpException) {
                    // 401 and 412 go to the base error LiveData as a BaseError instead of the
                    // screen's own error state.
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                    }else{
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                // A body that asks for confirmation goes to confirmationLiveData
                                // and is not shown as an accounts error.
                                if (baseResponse.checkForConfirmation()) {
                                    confirmationLiveData.value = baseResponse
                                } else {
                                    loadingAccountsData.postValue(false)

                                    errorAccountsData.postValue(
                                        ErrorViewState(baseResponse, e)
                                    )
                                }
                            }
                            else -> {
                                loadingAccountsData.postValue(false)

                                errorAccountsData.postValue(
                                    ErrorViewState(null, e)
                                )
                            }
                        }
                    }
                }else{
                    loadingAccountsData.postValue(false)

                    errorAccountsData.postValue(
                        ErrorViewState(null, e)
                    )
                }
            }
        }
    }

    /**
     * This validates the scanned QR payload and maps the result into detailData. It also stores
     * the invoice currency that later requests rely on.
     */
    fun validateQrData(qrData: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = fiscalizationRepository.validateQrData(qrData)
                if ((response.responseCode?.toInt() ?: 0) in 200 until 400) {
                    val validateQrResponse = response.response as ValidateQrDataResponse
                    currency = validateQrResponse.eInvoiceCurrency
                    eInvoiceDetailData.postValue(detailDataMapper.map(validateQrResponse))
                    // Posting an empty ErrorViewState clears any earlier QR error on the screen.
                    errorEInvoiceDetailData.postValue(ErrorViewState(null, null))
                } else {
                    errorEInvoiceDetailData.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                    }else{
                        val baseResponse = e.toBaseResponse()
                        when {
                            baseResponse != null -> {
                                if (baseResponse.checkForConfirmation()) {
                                    confirmationLiveData.value = baseResponse
                                } else {
                                    errorEInvoiceDetailData.postValue(
                                        ErrorViewState(baseResponse, e)
                                    )
                                }
                            }
                            else -> {
                                errorEInvoiceDetailData.postValue(
                                    ErrorViewState(null, e)
                                )
                            }
                        }
                    }
                } else {
                    errorEInvoiceDetailData.postValue(
                        ErrorViewState(null, e)
                    )
                }
            } finally {
                // Clearing the progress flag in finally also covers the error and exception paths.
                progressLiveData.value = false
            }
        }
    }

    /**
     * This builds the request from the state gathered so far. Its outcome is sent to confirmation,
     * approval, the single validation event, or the base error handlers.
     */
    fun validateAdditionalData() {
        coroutineScope.launch {
            progressLiveData.value = true
            // postalValue falls back to 0.0 when no invoice was mapped, and buyNow takes
            // overdraftUsed from the last successful balance check, or false if there is none.
            val request = ValidateAdditionalDataRequest(
                postalValue = eInvoiceDetailData.value?.einvoiceAmount ?: 0.0,
                postalCurrency = currency,
                debitRecordNo = selectedAccount?.number ?: "",
                debitBranch = selectedAccount?.branch ?: "",
                otp = null,
                creditAmountValue = amount,
                creditAmountCurrency = currency,
                buyNow = checkBalanceData.value?.overdraftUsed ?: false,
                creditAccountNo = description,
                creditBranch = selectedAccount?.currency ?: "",
                invGenBy = ibanEntered,
                invNo = null
            )
            try {
                val response = fiscalizationRepository.validateAdditionalData(request)
                // Confirmation and approval are tested before the status range, so such a response
                // never reaches validateAdditionalDataResponse even with a 2xx code.
                when {
                    response.checkForConfirmation() -> confirmationLiveData.value = response
                    response.checkForApproval() -> approvalLiveData.value = response
                    (response.responseCode?.toInt() ?: 0) in 200 until 400 -> {
                        val validateAdditionalResponse =
                            response.response as ValidateAdditionalDataResponse
                        validateAdditionalDataEvent.postValue(validateAdditionalResponse)
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // Unlike the other calls, this one does not single out 401/412; a parsable error
                // body is checked for confirmation and approval before it falls through to
                // handleError.
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    when {
                        baseResponse != null -> {
                            when {
                                baseResponse.checkForConfirmation() -> confirmationLiveData.value =
                                    baseResponse
                                baseResponse.checkForApproval() -> approvalLiveData.value =
                                    baseResponse
                                else -> {
                                    handleError(baseResponse)
                                }
                            }
                        }
                        else -> handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Keeps the pending balance check so a newer account or amount change can cancel it.
     */
    private var checkBalanceJob: Job? = null

    private fun checkBalance() {
        // Cancelling before relaunching, together with the 500 ms delay, makes a burst of changes
        // send one request. An amount change at 0 ms and an account change at 200 ms give a single
        // check at about 700 ms, using both new values.
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // Debounce rapid account/amount changes before checking the balance
                delay(500)
                // With no account selected, the check ends quietly and the Next button state is
                // left unchanged.
                val account = selectedAccount ?: return@launch
                val response = transferRepository.checkBalance(
                    account.branch ?: "",
                    account.number ?: "",
                    currency,
                    amount
                )

                if ((response.responseCode?.toInt() ?: 0) in 200 until 400) {
                    val balance = response.response as CheckBalanceResponse
                    checkBalanceData.postValue(balance)
                    // The error state is set with value, not postValue, so the
                    // checkNextButtonEnabling call just below already sees the new isError.
                    errorCheckBalanceData.value = ErrorViewState(null, null)
                } else {
                    errorCheckBalanceData.value = ErrorViewState(response, null)
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a superseded check ends silently instead of
                // being recorded as a balance error that would disable the button.
                if (e is CancellationException) throw e
                if(e is HttpException){
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                    }else{
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            if (baseResponse.checkForConfirmation()) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                errorCheckBalanceData.value =
                                    ErrorViewState(baseResponse, e)
                                checkNextButtonEnabling()
                            }
                        } else {
                            errorCheckBalanceData.value = ErrorViewState(null, e)
                            checkNextButtonEnabling()
                        }
                    }
                }else{
                    errorCheckBalanceData.value =
                        ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            }
        }
    }

    /**
     * This assembles the summary from the latest LiveData values and the private fields, with
     * empty strings, 0.0 or false wherever a value is missing. The transfer date is converted from
     * DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY to DATE_PICKER_FORMAT. The `!!` on the picker
     * account throws if no selection was ever posted, or if a postValue has not been applied yet.
     * The final flag is true when the account currency differs from the invoice currency; for
     * example, an account in EUR and an invoice in ALL gives true.
     */
    fun getSummaryData() : EInvoiceSummaryModel {
            return EInvoiceSummaryModel(
                eInvoiceDetailData.value?.sellerName ?: "",
                "",
                eInvoiceDetailData.value?.infoList ?: listOf(),
                validateAdditionalDataEvent.value?.sellerIban ?: "",
                selectedAccountForPickerData.value?.account!!,
                Amount(amount, currency),
                description,
                (validateAdditionalDataEvent.value?.transferDate ?: "").formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY.format,
                    DateFormats.DATE_PICKER_FORMAT.format
                ),
                selectedAccount?.number ?: "",
                checkBalanceData.value?.overdraftUsed ?: false,
                selectedAccount?.currency ?: "",
                eInvoiceDetailData.value?.sellerNipt ?: "",
                eInvoiceDetailData.value?.einvoiceAmount ?: 0.0,
                currency,
                eInvoiceDetailData.value?.einvoiceFic ?: "",
                selectedAccount?.branch ?: "",
                eInvoiceDetailData.value?.sellerName ?: "",
                eInvoiceDetailData.value?.einvoiceDateTime ?: "",
                validateAdditionalDataEvent.value?.creditAmountText ?: "",
                validateAdditionalDataEvent.value?.debitAmountText ?: "",
                validateAdditionalDataEvent.value?.exchangeRate ?: 0.0,
                selectedAccount?.currency != currency
            )

    }
}
