/*
 * Backs the tax payment screens. It loads the accounts that can pay tax, tracks the chosen
 * account, amount, description and balance-check status, and exposes results through LiveData.
 * Accounts are fetched on construction and the first one is selected by default. Choosing an
 * account through selectAccount publishes its branch, number and currency for the automatic
 * balance check. The resulting balance status, together with the description, drives nextEnabled.
 * The serial is then validated, and payTaxes submits the request. Both of these calls send
 * confirmation and approval responses to the base class streams before they look at the response
 * code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TaxPaymentsViewModel(private val taxRepository: TaxRepository) : BaseViewModel() {


    private val checkBalanceMutable = MutableLiveData<Boolean>()
    val checkBalanceLiveData: LiveData<Boolean> = checkBalanceMutable

    private val accountsMutable = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = accountsMutable

    private val payTaxMutable = MutableLiveData<TaxPaymentResponse>()
    val payTaxLiveData: LiveData<TaxPaymentResponse> = payTaxMutable

    private val errorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccounts

    private val nextButtonActiveMutable = MutableLiveData<Boolean>()
    private val nextButtonActiveLiveData = nextButtonActiveMutable

    /**
     * Filled only by setAutoCheckBalanceData, which only selectAccount calls, so the default first
     * account picked in getAccounts does not publish data here.
     */
    private val autoCheckBalanceMutable = MutableLiveData<CheckBalanceData>()
    private val autoCheckBalanceLiveData = autoCheckBalanceMutable

    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceLiveData

    /**
     * Stays null until the balance component reports a status, and null counts as not OK, so Next
     * starts disabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Kept only for getAmount and isAmountEntered; it takes no part in deciding nextEnabled.
     */
    private var amount: Double = 0.0

    private var selectedAccount: TaxAccount? = null

    private var description: String = ""

    fun getAmount(): Double {
        return amount
    }

    fun getSelectedAccount(): TaxAccount? {
        return selectedAccount
    }

    val nextEnabled = ObservableBoolean(false)

    /**
     * Next is enabled only when the balance status is Success or OverdraftUsed and the description
     * is non-empty. For example, OverdraftUsed with description "" gives false.
     */
    private fun updateNextEnabled() {
        val isBalanceOk = when (checkBalanceStatus) {
            is CheckBalanceStatus.Success -> true
            is CheckBalanceStatus.OverdraftUsed -> true
            else -> false
        }
        val isDescriptionValid = description.isNotEmpty()
        nextEnabled.set(isBalanceOk && isDescriptionValid)
    }

    /**
     * Does not call updateNextEnabled, because the amount is not part of the Next condition.
     */
    fun onAmountChanged(value: Double) { setAmount(value) }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }
    fun onDescriptionChanged(value: String) { setDescriptionOnInformationDetails(value) }


    init {
        getAccounts()
    }

    private val taxSerialValidationEvent = SingleLiveEvent<TaxSerialValidateResponse>()

    fun getDescriptionOnInformationDetails(): String {
        return description
    }

    /**
     * With no account selected, all three fields become empty strings instead of null.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceMutable.value = CheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            selectedAccount?.currency.orEmpty()
        )
    }

    /**
     * Results go to accountsLiveData and errorAccountsLiveData. No progress flag is shown for this
     * call.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = taxRepository.getAccounts()
                val responseCode = response.responseCode
                // The response code is parsed with toInt. For example, "204" is a success and
                // "400" goes to the else branch. A non-numeric code throws, and the catch below
                // turns it into ErrorViewState(null, error).
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // If the payload is not an AccountResponse, the cast throws and the error is
                    // reported through the catch block. On a reload, an existing selection is
                    // kept.
                    accountsMutable.value = response.response as AccountResponse
                    //Select first account if non is selected
                    if (selectedAccount == null) selectedAccount =
                        accountsMutable.value?.accounts?.getOrNull(0)
                    // An ErrorViewState with both values null is posted on success, so observers
                    // can clear an earlier account error.
                    errorAccounts.value = ErrorViewState(null, null)
                } else {
                    errorAccounts.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                // 401 and 412 go to the shared errorLiveData with the last flag set to true,
                // instead of the account-specific error stream.
                if (error is HttpException && (error.code() == 401 || error.code() == 412)) {
                    errorLiveData.value = BaseError(null, error.message(), error.code(), true)
                } else {
                    // Other HTTP errors are converted to a base response, and a confirmation
                    // request is routed to confirmationLiveData. Non-HTTP errors, or a failed
                    // conversion, fall to the final run with a null response.
                    val baseResponse = (error as? HttpException)?.toBaseResponse()
                    baseResponse?.run {
                        if (checkForConfirmation(baseResponse)) confirmationLiveData.value =
                            baseResponse
                        else errorAccounts.value = ErrorViewState(baseResponse, error)
                    } ?: run { errorAccounts.value = ErrorViewState(null, error) }
                }
            }
        }
    }

    /**
     * Only maps its arguments in order and reads none of the stored amount, account or
     * description.
     */
    fun getTaxPaymentRequest(
        serialNumber: String,
        accountNumber: String,
        accountBranch: String,
        currency: String,
        amount: Double,
        description: String
    ): TaxPaymentRequest {
        return TaxPaymentRequest(
            serialNumber,
            accountNumber,
            accountBranch,
            currency,
            amount,
            description
        )
    }

    val taxSerialValidationLiveData: LiveData<TaxSerialValidateResponse>
        get() = taxSerialValidationEvent


    /**
     * A zero or negative amount counts as not entered.
     */
    fun isAmountEntered(): Boolean = amount > 0.0

    fun isNextButtonActiveOnInformationDetail(): LiveData<Boolean> {
        return nextButtonActiveLiveData
    }

    /**
     * Make API call for validating Tax serial Number
     *
     * @param serialNumber serial number for validation
     */
    fun validateTaxSerial(serialNumber: String) {
        // The checks run in a fixed order: confirmation, then approval, then the response code.
        // The finally block clears progress on every path, including thrown errors.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = taxRepository.validate(serialNumber)
                val responseCode = response.responseCode
                if (checkForConfirmation(response)) confirmationLiveData.value = response
                else if (checkForApproval(response)) approvalLiveData.value = response
                else if (responseCode != null && responseCode.toInt() in 200..399) {
                    val taxSerialValidateResponse = response.response as TaxSerialValidateResponse
                    // A success response whose valid flag is false emits nothing and raises no
                    // error.
                    if (taxSerialValidateResponse.valid)
                        taxSerialValidationEvent.value = taxSerialValidateResponse
                } else setErrorLiveData(response)
            } catch (error: Throwable) {
                val baseResponse = (error as? HttpException)?.toBaseResponse()
                baseResponse?.run {
                    if (checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else if (checkForApproval(baseResponse)) approvalLiveData.value =
                        baseResponse
                    else handleError(baseResponse)
                } ?: run { handleError(error) }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * dateConfirmation is passed straight to the repository, and it defaults to null when omitted.
     */
    fun payTaxes(request: TaxPaymentRequest, dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = taxRepository.pay(request, dateConfirmation)
                val responseCode = response.responseCode
                if (checkForConfirmation(response)) confirmationLiveData.value = response
                else if (checkForApproval(response)) approvalLiveData.value = response
                else if (responseCode != null && responseCode.toInt() in 200..399) payTaxMutable.value =
                    response.response as TaxPaymentResponse
                else setErrorLiveData(response)
            } catch (error: Throwable) {
                // Exceptions get the same confirmation and approval checks as normal responses, by
                // converting HTTP errors with toBaseResponse.
                val baseResponse = (error as? HttpException)?.toBaseResponse()
                baseResponse?.run {
                    if (checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else if (checkForApproval(baseResponse)) approvalLiveData.value =
                        baseResponse
                    else handleError(baseResponse)
                } ?: run { handleError(error) }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun selectAccount(number: String) {
        // An unknown number, or a call made before accounts have loaded, sets selectedAccount to
        // null. The balance-check data then becomes three empty strings.
        selectedAccount = accountsLiveData.value?.accounts?.find { it.number == number }
        setAutoCheckBalanceData()
    }

    fun setAmount(value: Double) {
        if (value != this.amount) this.amount = value
    }

    fun setDescriptionOnInformationDetails(value: String) {
        if (value != this.description) this.description = value

        // Runs even when the value is unchanged, so the Next state is always recomputed after a
        // description event.
        updateNextEnabled()
    }
}
