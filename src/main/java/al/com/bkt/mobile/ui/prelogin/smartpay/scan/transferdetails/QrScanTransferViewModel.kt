/*
 * Runs a QR-scan payment screen: it loads the user's accounts when created, takes the scanned QR
 * details, tracks amount, description, chosen account and balance-check results, and submits the
 * payment. setInitialData decides whether the amount is user-editable, and that flag picks which
 * balance component (input or label) setSelectedAccount feeds. Each component reports its status
 * back through its own callback, which refreshes the converted local amount and then the Next
 * button. makePayment builds its request from that shared state, so it is meant to run after Next
 * is enabled.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrScanTransferViewModel(
    private val drawableProvider: DrawableProvider,
    private val smartPayRepository: SmartPayRepository,
    private val qrGenerateAccountMapper: QrGenerateAccountToAccountModelMapper
) : SmartPayBaseViewModel() {

    /**
     * One status per balance component; amountEditable decides which one counts for Next and for
     * the overdraft flag.
     */
    private var inputBalanceStatus: CheckBalanceStatus? = null
    private var labelBalanceStatus: CheckBalanceStatus? = null
    /**
     * Stays null until setSelectedAccount finds an account with a matching IBAN.
     */
    var selectedAccount: QrGenerateAccount? = null
        private set
    /**
     * Starts as the QR amount and is replaced by onAmountEntered when the amount is editable.
     */
    var sentAmount: Amount? = null
        private set
    var description = ""
        private set
    /**
     * True when the QR type contains the Merchant type name in any case; merchant transfers do not
     * need a description.
     */
    var isMerchantQRTransfer = ObservableBoolean(false)

    private val _accountsLiveData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = _accountsLiveData
    /**
     * Raw accounts kept alongside the mapped list so setSelectedAccount can look accounts up by
     * IBAN.
     */
    val accounts = mutableListOf<QrGenerateAccount>()

    private val _qrScanLiveData = MutableLiveData<QrScanDetails>()
    val qrScanLiveData: LiveData<QrScanDetails> = _qrScanLiveData

    private val _errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = _errorAccountsLiveData

    /**
     * A single-shot event, so a completed payment is delivered to observers only once.
     */
    private val _paymentSuccessEvent: SingleLiveEvent<ExecutePaymentResponse> = SingleLiveEvent()
    val paymentSuccessEvent: LiveData<ExecutePaymentResponse> = _paymentSuccessEvent

    /**
     * Holds the amount converted to the account currency; null when both currencies match.
     */
    private val _localAmountLiveData = MutableLiveData<Amount>()
    val localAmountLiveData: LiveData<Amount> = _localAmountLiveData

    private val _labelDataForAutoCheckBalance = MutableLiveData<LabelCheckBalanceData>()
    val labelDataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = _labelDataForAutoCheckBalance

    private val _inputDataForAutoCheckBalance = MutableLiveData<CheckBalanceData>()
    val inputDataForAutoCheckBalance: LiveData<CheckBalanceData> = _inputDataForAutoCheckBalance

    val nextEnabled = ObservableBoolean(false)
    val amountEditable = ObservableBoolean(false)

    init {
        // Accounts load at construction, so a selection made before the response arrives finds no
        // account.
        loadAccounts()
    }

    fun setInitialData(data: QrScanDetails) {
        val type = data.type.containsIgnoreCase(SmartPayQrType.Merchant.name)
        isMerchantQRTransfer.set(type)
        _qrScanLiveData.value = data
        // A QR amount of exactly 0.0 means the user types the amount; for example, 1500.0 gives a
        // fixed amount shown in the label component.
        amountEditable.set(data.amount.value == 0.0)
        sentAmount = data.amount
    }

    fun setInputDescription(input: String) {
        this.description = input
        // Next depends on the description, so it is re-evaluated on every change.
        updateNextEnabled()
    }

    fun onAmountEntered(amount: Double) {
        // The currency always comes from the QR details and is empty if none were set.
        sentAmount = Amount(
            value = amount,
            currency = _qrScanLiveData.value?.amount?.currency ?: ""
        )
    }

    fun setSelectedAccount(accountId: String) {
        // An unknown id leaves selectedAccount null, and the balance data below then carries empty
        // branch and account numbers.
        selectedAccount = accounts.firstOrNull { it.iban == accountId }
        // An editable amount goes to the input component without a value; a fixed amount goes to
        // the label component with its value, 0 if missing.
        if (amountEditable.get()) {
            _inputDataForAutoCheckBalance.value = CheckBalanceData(
                selectedAccount?.branchCode ?: "",
                selectedAccount?.accountNo ?: "",
                sentAmount?.currency ?: ""
            )
        } else {
            _labelDataForAutoCheckBalance.value = LabelCheckBalanceData(
                selectedAccount?.branchCode ?: "",
                selectedAccount?.accountNo ?: "",
                sentAmount?.currency ?: "",
                sentAmount?.value.orZero()
            )
        }
    }

    fun loadAccounts() {
        coroutineScope.launch {
            try {
                val response = smartPayRepository.bankAccounts()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Codes 200–399 count as success, so "204" loads accounts and "404" shows an
                    // error. A non-numeric code throws and lands in the catch block as
                    // ErrorViewState(null, e).
                    if (responseCode.toInt() in 200 until 400) {
                        // A missing body throws here and is reported through the generic catch
                        // branch.
                        val accountsResponse: QrGenerateAccountsResponse = response.response!!
                        // Clearing first makes a reload replace the list instead of appending to
                        // it.
                        accounts.clear()
                        accounts.addAll(accountsResponse.accounts)
                        _accountsLiveData.value = qrGenerateAccountMapper.listMap(accountsResponse.accounts)
                        // An empty ErrorViewState clears any error shown from an earlier attempt.
                        _errorAccountsLiveData.value = ErrorViewState(null, null)
                    } else {
                        _errorAccountsLiveData.value = ErrorViewState(response, null)
                    }
                } else {
                    _errorAccountsLiveData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failures are reported as auth errors
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        // Other HTTP errors are parsed from the response body when possible.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // Responses the base class flags for confirmation go to
                            // confirmationLiveData instead of the account error.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                _errorAccountsLiveData.value = ErrorViewState(errorResponse, e)
                            }
                        } else {
                            _errorAccountsLiveData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    _errorAccountsLiveData.value = ErrorViewState(null, e)
                }
            }
        }
    }

    private fun updateNextEnabled() {
        val balanceStatus =
            if (amountEditable.get()) inputBalanceStatus
            else labelBalanceStatus

        // Only Success or OverdraftUsed lets the user continue; any other status, or none yet,
        // blocks Next.
        val balanceProcessed = balanceStatus is CheckBalanceStatus.Success ||
                balanceStatus is CheckBalanceStatus.OverdraftUsed

        // A missing local amount defaults to 0.1 so a same-currency payment is not blocked, but a
        // parsed 0.0 blocks it. Example: amount 50, no local amount, empty description,
        // non-merchant QR gives false.
        nextEnabled.set(
            sentAmount?.value.orZero() > 0 &&
                    (_localAmountLiveData.value?.value
                        ?: 0.1) > 0 &&
                    (description.isNotEmpty() || isMerchantQRTransfer.get()) &&
                    selectedAccount != null &&
                    balanceProcessed
        )
    }

    fun onInputCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.inputBalanceStatus = status
        // The local amount is refreshed before Next so the check sees the new conversion.
        updateLocalAmount(status)
        updateNextEnabled()
    }

    fun onLabelCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.labelBalanceStatus = status
        updateLocalAmount(status)
        updateNextEnabled()
    }

    // The local amount is only shown when the payment and account currencies differ
    private fun updateLocalAmount(status: CheckBalanceStatus) {
        // Example: a EUR payment from an ALL account parses transactionAmountMessage into the
        // converted amount. Statuses other than Success or OverdraftUsed return early and keep the
        // previous value.
        _localAmountLiveData.value =
            if (sentAmount?.currency != selectedAccount?.currency) {
                when (status) {
                    is CheckBalanceStatus.Success ->
                        (status.transactionAmountMessage ?: "").getAmountAndCurrencyFromMoneyFormat()
                            .let { Amount(it.first.toDouble(), it.second) }

                    is CheckBalanceStatus.OverdraftUsed ->
                        (status.transactionAmountMessage ?: "").getAmountAndCurrencyFromMoneyFormat()
                            .let { Amount(it.first.toDouble(), it.second) }

                    else -> return
                }
            } else {
                // Clearing to null lets Next fall back to its 0.1 default.
                null
            }
    }

    fun makePayment() {
        // The base helper runs the request and passes the result to the success block; makePayment
        // is also handed in as the last argument.
        handleAsyncWithCheckingAuth(
            {
                val scanDetails = _qrScanLiveData.value
                // Missing account, amount or scan fields are sent as empty strings or 0.0. The
                // overdraft flag comes from the status of whichever balance component is active.
                smartPayRepository.makePayment(
                    ExecutePaymentRequest(
                        selectedAccount?.accountNo ?: "",
                        selectedAccount?.currency ?: "",
                        selectedAccount?.branchCode ?: "",
                        scanDetails?.fromIban.toString(),
                        sentAmount?.value.orZero(),
                        sentAmount?.currency ?: "",
                        if (amountEditable.get()) inputBalanceStatus is CheckBalanceStatus.OverdraftUsed
                        else labelBalanceStatus is CheckBalanceStatus.OverdraftUsed,
                        description,
                        scanDetails?.referenceId ?: "",
                        scanDetails?.type ?: "",
                        scanDetails?.merchantId ?: "",
                        scanDetails?.qrType ?: ""
                    )
                )
            },
            {
                // Observers navigate or show the result from this event.
                _paymentSuccessEvent.value = it
            },
            true,
            this::makePayment
        )
    }

    /**
     * The account name falls back to the account number, then to empty text. The URL icon is built
     * from the three icon sizes.
     */
    fun createSelectedAccountModel(selectedAccount: QrGenerateAccount): SelectedAccountModel {
        return SelectedAccountModel(

            accountName = selectedAccount.accountName ?: selectedAccount.accountNo ?: "",
            accountBalance = selectedAccount.availableBalance ?: "",
            accountImageResId = drawableProvider.getTransferAccountIconRes(""),
            accountImageUrl = IconPath(
                selectedAccount.smallIconUrl,
                selectedAccount.mediumIconUrl,
                selectedAccount.bigIconUrl
            ).toAccountIcon()
        )
    }
}
