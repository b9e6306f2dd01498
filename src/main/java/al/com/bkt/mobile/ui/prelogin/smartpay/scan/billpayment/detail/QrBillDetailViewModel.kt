/*
 * Holds the state of a screen for paying a bill from QR scan details, which gathers the scanned
 * details, a description, a payment date and a debit account. getAccounts fills accountsLiveData.
 * Choosing an account through selectedAccountChanged runs the selectedAccount setter, which resets
 * overdraftUsed, revalidates and starts checkBalance. checkBalance posts a success flag with an
 * optional overdraft message and records the account it checked. validate enables Next only when
 * that check matches the current selection and the account load reported no error, and
 * getReviewItem builds a review item only when validate passes.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

@Suppress("TooManyFunctions")
class QrBillDetailViewModel(
    private val transferRepository: TransferRepository,
    private val smartPayRepository: SmartPayRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private var scanDetails: QrScanDetails? = null
    val qrScanDetails: QrScanDetails?
        get() = scanDetails

    private var descriptionText: String? = null
    val description: String?
        get() = descriptionText

    /**
     * Set by selectedAccountChanged from the selection's position in accountsLiveData. It is 0
     * when the list is null and -1 when the list lacks the selection, for example when no account
     * matched yet.
     */
    var selectedAccountIndex = 0

    private var _selectedAccount: QrGenerateAccount? = null
    /**
     * Stays empty until setPaymentDate is called, and is passed unchanged into the review item.
     */
    var date: String = ""
        private set

    /**
     * Reset to false whenever the selection changes, then set from the overdraftUsed flag of a
     * successful balance response.
     */
    val overdraftUsed = ObservableBoolean(false)

    val accountsLiveData = MutableLiveData<List<QrGenerateAccount>>()

    private val _validateLiveData = MutableLiveData<Boolean>()
    val validateLiveData: LiveData<Boolean> = _validateLiveData

    private val _errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = _errorAccountsLiveData

    /**
     * The first value tells whether the last balance check succeeded. The second holds the
     * overdraft message, which is empty unless overdraft is used.
     */
    private val _checkBalanceEventLiveData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceEvent: LiveData<Pair<Boolean, String>> = _checkBalanceEventLiveData

    val isNextButtonEnabled = ObservableBoolean(false)

    // The account whose balance check succeeded last; null until one succeeds for the selection.
    private var checkedAccount: QrGenerateAccount? = null

    fun setQrScanDetails(details: QrScanDetails) {
        scanDetails = details
    }

    fun setDescription(description: String) {
        descriptionText = description
    }

    fun setPaymentDate(date: String) {
        this.date = date
    }

    fun checkBalance() {
        coroutineScope.launch {
            try {
                // wait briefly before requesting the balance
                delay(500)
                // Captures the selection before the request, so a selection change made while the
                // request runs can be detected afterwards.
                val account = selectedAccount
                // A missing branch, account number or currency is sent as an empty string, and a
                // missing amount is sent as zero through orZero.
                val response = transferRepository.checkBalance(
                    selectedAccount?.branchCode ?: "",
                    selectedAccount?.accountNo ?: "",
                    qrScanDetails?.amount?.currency ?: "",
                    qrScanDetails?.amount?.value.orZero()
                )
                // A result for an account that is no longer selected is dropped.
                if (account != selectedAccount) return@launch
                val code = response.responseCode
                // Only codes from 200 to 399 count as success. A null code takes the failure
                // branch.
                if (code != null && code in 200..399) {
                    val balance = response.response!!
                    if (balance.overdraftUsed == true) {
                        // A null message from the response is posted as an empty string.
                        _checkBalanceEventLiveData.value = Pair(true, balance.message ?: "")
                    } else {
                        _checkBalanceEventLiveData.value = Pair(true, "")
                    }
                    overdraftUsed.set(balance.overdraftUsed ?: false)
                    // This is the only place checkedAccount is assigned, so validate can pass only
                    // after this branch ran for the current selection.
                    checkedAccount = account
                    validate()
                } else {
                    _checkBalanceEventLiveData.value = Pair(false, "")
                    validate()
                }
            } catch (e: Throwable) {
                // Codes 401 and 412 go to the shared errorLiveData and leave the check event and
                // Next state unchanged.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(null, e.message(), e.code())
                } else {
                    // Errors that are not HTTP errors give null here and fall through to the plain
                    // failure branch.
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _checkBalanceEventLiveData.value = Pair(false, "")
                        validate()
                    }
                }
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = smartPayRepository.getQrBillPaymentAccounts("BILLPAY")
                val code = response.responseCode
                if (code != null && code in 200..399) {
                    accountsLiveData.value = response.response!!.accounts
                    // An ErrorViewState with neither response nor exception marks the load as
                    // done. validate requires this state's isError to be false.
                    _errorAccountsLiveData.value = ErrorViewState(null, null)
                } else {
                    _errorAccountsLiveData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        // Unlike checkBalance, the 401 and 412 case here passes an extra true
                        // argument to BaseError.
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                _errorAccountsLiveData.value = ErrorViewState(errorResponse, e)
                            }
                        } else {
                            // An HTTP error whose body cannot be turned into a response is
                            // reported with only the exception.
                            _errorAccountsLiveData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    _errorAccountsLiveData.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * Returns five label-value pairs in a fixed order. Customer ID and name come from
     * additionalData, while the reference, bill date and total debt come from displayData. A
     * missing key gives an empty value, and the bill date is reformatted from the
     * budget-transaction input format to the bill output format.
     */
    fun getDisplayData(): List<Pair<String, String>> {
        return listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.customer_id),
                qrScanDetails?.additionalData?.find { it.first == "customerId" }?.second ?: "",
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.customer_name),
                qrScanDetails?.additionalData?.find { it.first == "customerName" }?.second ?: ""
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.reference_number),
                qrScanDetails?.displayData?.find { it.first == "invoiceNumber" }?.second ?: ""
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.bill_date),
                (qrScanDetails?.displayData?.find { it.first == "invoiceDate" }?.second ?: "").formatStringDate(
                    DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT.format,
                    DateFormats.BILL_OUTPUT_FORMAT.format
                )
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.total_debt),
                qrScanDetails?.displayData?.find { it.first == "totalDebt" }?.second ?: ""
            )
        )
    }

    fun getReviewItem(): QrBillPaymentReviewItem? {
        // validate also refreshes isNextButtonEnabled as a side effect. When it fails, the caller
        // gets null instead of a review item.
        return if (validate()) {
            QrBillPaymentReviewItem(
                qrScanDetails!!,
                selectedAccount!!,
                date,
                description,
                overdraftUsed.get()
            )
        } else {
            null
        }
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Matches on the account's iban against the picker model's accountId. If nothing matches,
        // the previous selection stays, and so do its balance state and any pending check.
        accountsLiveData.value?.firstOrNull { it.iban == account.accountId }?.let {
            selectedAccount = it
        }
        selectedAccountIndex = accountsLiveData.value?.indexOf(selectedAccount) ?: 0
    }

    var selectedAccount: QrGenerateAccount?
        get() = _selectedAccount
        private set(value) {
            // Assigning the account already selected does nothing, so no second balance check is
            // started.
            if (value != _selectedAccount) {
                _selectedAccount = value
                // Resetting the overdraft flag and validating before the check disables Next at
                // once. The new account no longer equals checkedAccount, so Next stays off until
                // the check for it succeeds.
                overdraftUsed.set(false)
                validate()
                checkBalance()
            }
        }

    /**
     * Next stays disabled until a balance check of the chosen account succeeded, and an
     * account-load state exists reporting no error; before getAccounts finishes that state is
     * null, which counts as invalid.
     */
    fun validate(): Boolean {
        // The success flag is checked as well as checkedAccount. For example, if account A's check
        // succeeds and a later check of A fails, checkedAccount still equals A, but the flag is
        // false and Next stays disabled.
        val valid =
            _checkBalanceEventLiveData.value?.first == true && _selectedAccount != null && checkedAccount == _selectedAccount && errorAccountsLiveData.value?.isError == false
        isNextButtonEnabled.set(valid)
        return valid
    }

    companion object
}
