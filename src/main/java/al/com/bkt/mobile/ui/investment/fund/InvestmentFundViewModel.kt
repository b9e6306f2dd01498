/*
 * Drives an investment fund flow: it loads the investment accounts for an operation type, tracks
 * the entered amount and the chosen account, decides when the next button is enabled, and submits
 * enable, add and withdraw operations through InvestmentRepository. Setting the amount or the
 * account runs onOperationUpdated, which branches on investmentOperation. ENABLE first validates
 * the minimum amount remotely, WITHDRAW enables next at once, and other values emit
 * CheckBalanceData for a balance check. checkBalanceStatus (from onCheckBalanceStatusChanged) and
 * minimumAmountInvalid (from validation) together decide nextEnabled. Set investmentOperation
 * before amounts or accounts, since both the currency and the branch taken read it, and set
 * summaryModel before calling enableInvestment.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.investment.GetInvestmentAccountsResponse
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.investment.fund.InvestmentKsOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.model.investment.fund.ValidateAmountResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Network work runs in coroutineScope and reports through errorLiveData, confirmationLiveData,
 * approvalLiveData and progressLiveData, which are inherited from BaseViewModel because this class
 * does not declare them.
 */
class InvestmentFundViewModel(
    private val investmentRepository: InvestmentRepository,
    private val accountMapper: AccountMapper,
) : BaseViewModel() {


    // region LiveData
    private val investmentAccountsData = MutableLiveData<List<AccountModel>>()
    val investmentAccountLiveData: LiveData<List<AccountModel>>
        get() = investmentAccountsData

    /**
     * getAccounts posts ErrorViewState(null, null) after a successful load to clear the error, and
     * otherwise posts the failed response, the throwable, or both.
     */
    private val accountsErrorData = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState>
        get() = accountsErrorData

    /**
     * Written only by getFeeData, which always posts 0.0.
     */
    private val feeData = MutableLiveData<Double>()
    val feeLiveData: LiveData<Double>
        get() = feeData

    /**
     * Fired with the InvestmentOperationResult when a 2xx or 3xx response code reaches
     * enableInvestment, addInvestmentFund or withdrawInvestment.
     */
    val successEvent = SingleLiveEvent<InvestmentOperationResult>()
    /**
     * Carries the server's responseMessage, or an empty string, when enableInvestment gets
     * response code 1910, whether in a normal response or in an HttpException body.
     */
    val partialSuccessEvent = SingleLiveEvent<String>()
    // endregion

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    /**
     * Filled by setAutoCheckBalanceData with the selected account's branch and id, each an empty
     * string when no account is selected, plus the current currencyCode.
     */
    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData


    // Observable Boolean
    val nextEnabled = ObservableBoolean(false)

    /**
     * The setter has no side effects, so changing the operation does not rerun onOperationUpdated
     * or change the currency of the current amount. The default amount is built while this is
     * still null, so its currency is "EUR".
     */
    var investmentOperation: InvestmentAccountType? = null
        set(value) {
            if (field != value) field = value
        }

    // currency depends on the current investment operation
    val currencyCode: String
        get() = if (investmentOperation == InvestmentAccountType.ADDACC) "USD" else "EUR"

    // default amount
    var amount: Amount = Amount(0.0, currencyCode)
        /**
         * onOperationUpdated runs on every assignment, even when the new value equals the old one,
         * so entering the same amount again still triggers validation or a balance check.
         */
        private set(value) {
            if (field != value) field = value
            onOperationUpdated(investmentOperation)
        }

    // Observable Double
    var fee = ObservableDouble(0.0)
    /**
     * Written only by calculateTotalAmount.
     */
    var totalAmount = ObservableDouble(0.0)

    /**
     * Adds the fee to amount.value without checking currency. For example, a fee of 1.5 with an
     * amount of 100.0 sets totalAmount to 101.5.
     */
    fun calculateTotalAmount(fee: Double, amount: Amount) {
        totalAmount.set(fee + amount.value)
    }

    // region Fields
    // last reported check balance status
    private var checkBalanceStatus: CheckBalanceStatus? = null

    // set from the validateMinimumAmount response
    private var minimumAmountInvalid = false


    // initial selected account is empty and index is 0
    var selectedAccount: AccountModel? = null
        /**
         * Like amount, every assignment reruns onOperationUpdated for the current operation.
         */
        private set(value) {
            if (field != value) field = value
            onOperationUpdated(investmentOperation)
        }
    /**
     * Holds the position of selectedAccount in the loaded account list, and starts at 0 before any
     * selection.
     */
    var selectedAccountIndex = 0
        private set(value) {
            if (field != value) field = value
        }

    /**
     * enableInvestment reads the account id and branch from here, and sends empty strings when
     * this or its account is null.
     */
    var summaryModel: InvestmentFundSummaryModel? = null

    /**
     * Call this whenever amount or selected account is changed, to update next button state
     */

    private fun onOperationUpdated(investmentAccountType: InvestmentAccountType?) {
        // A null operation and ADDACC both take the else branch. In that branch nextEnabled is
        // left as it is until the balance component reports a status.
        when (investmentAccountType) {
            InvestmentAccountType.ENABLE -> {
                validateMinimumAmount(amount.value, amount.currency)
            }
            InvestmentAccountType.WITHDRAW -> {
                updateNextEnabled()
            }
            else -> {
                setAutoCheckBalanceData()
            }
        }
    }


    /**
     * Only posts the constant 0.0. It does not touch the fee or totalAmount observables.
     */
    fun getFeeData() {
        val fee = 0.0
        feeData.value = fee
    }

    /**
     * For operations other than WITHDRAW, this is the only way a successful balance check can turn
     * the next button on.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }


    private fun validateMinimumAmount(amount: Double, currency: String) {
        coroutineScope.launch {
            try {
                // Reset before the call so an earlier failure does not outlive a new request. The
                // flag reaches nextEnabled when updateNextEnabled runs, after a failed check or on
                // the next balance status change.
                minimumAmountInvalid = false


                // The call is made with the currency first and then the amount.
                val response = investmentRepository.validateMinimumAmount(currency, amount)
                // A null responseCode gives null, which fails the range test and marks the amount
                // invalid. A non-numeric code throws from toInt and ends in the generic catch
                // branch. For example, "200" passes and "400" takes the else branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // A null response body throws here and is handled by the catch below, which
                    // marks the amount invalid.
                    val responseData = response.response!! as ValidateAmountResponse
                    if (responseData.valid) {
                        // A valid amount does not enable next by itself. It only starts the
                        // balance check, and the result arrives later through
                        // onCheckBalanceStatusChanged.
                        setAutoCheckBalanceData()
                    } else {
                        minimumAmountInvalid = true
                        updateNextEnabled()
                    }
                } else {
                    minimumAmountInvalid = true
                    updateNextEnabled()
                }

            } catch (t: Throwable) {
                if (t is HttpException) {
                    // On 401 or 412 a security error is raised, and minimumAmountInvalid keeps the
                    // false it was reset to above.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    } else {
                        val response = t.toBaseResponse()

                        if (response != null) {
                            // When confirmation is required, the amount is not marked invalid and
                            // the confirmation response is posted instead.
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                // minimum amount not met
                                minimumAmountInvalid = true
                            }
                        } else {
                            minimumAmountInvalid = true
                            handleError(t)
                        }
                    }
                } else {
                    minimumAmountInvalid = true
                    handleError(t)
                }
                // Runs after every caught failure, so the button reflects the new flag right away.
                updateNextEnabled()


            }
        }
    }

    /**
     * Examples: Success with a valid amount gives true, OverdraftUsed with minimumAmountInvalid
     * true gives false, and a null status gives false. WITHDRAW ignores both fields.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            when (investmentOperation) {
                InvestmentAccountType.WITHDRAW -> true
                else -> {
                    (checkBalanceStatus is CheckBalanceStatus.Success ||
                            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed) &&
                            !minimumAmountInvalid
                }
            }
        )
    }


    /**
     * ADDACC sends the Ks request, which carries the amount's currency. Every other type sends the
     * generic request, which has no currency. The finally block hides progress on every path.
     */
    fun enableInvestment(investmentAccountType: InvestmentAccountType) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response =
                    if (investmentAccountType == InvestmentAccountType.ADDACC) {
                        investmentRepository.enableKsInvestment(
                            InvestmentKsOperationRequest(
                                accountNumber = summaryModel?.selectedAccount?.accountId ?: "",
                                accountBranch = summaryModel?.selectedAccount?.branch ?: "",
                                currency = amount.currency,
                                amount = amount.value
                            )
                        )
                    } else {
                        investmentRepository.enableInvestment(
                            generateInvestmentOperationRequest(
                                summaryModel?.selectedAccount?.accountId ?: "",
                                summaryModel?.selectedAccount?.branch ?: "",
                                amount.value
                            )
                        )
                    }
                if (response.responseCode?.toInt() in 200..399) {
                    successEvent.value = response.response!! as InvestmentOperationResult
                } else {
                    // Code 1910 is treated as a partial success. All other codes outside 200 to
                    // 399 go to handleError.
                    if (response.responseCode?.toInt() == 1910) {
                        partialSuccessEvent.value = response.responseMessage ?: ""
                    } else {
                        handleError(response)
                    }
                }

            } catch (t: Throwable) {
                if (t is HttpException) {
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)


                    } else {
                        // A non-security HTTP error body is parsed and routed in order:
                        // confirmation, then partial success (1910), then the generic error.
                        val response = t.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                if (response.responseCode?.toInt() == 1910) {
                                    partialSuccessEvent.value = response.responseMessage ?: ""
                                } else {
                                    handleError(response)
                                }
                            }
                        } else {
                            handleError(t)
                        }
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Confirmation and approval are checked before the response code, so such responses never
     * reach successEvent. Other codes outside 200 to 399 go to setErrorLiveData.
     */
    fun addInvestmentFund(requestBody: InvestmentOperationRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {

                val response = investmentRepository.addInvestmentFund(requestBody)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            successEvent.value = response.response!! as InvestmentOperationResult
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                // An HttpException is handled only through its parsed body: confirmation,
                // approval, or handleError. There is no separate branch for 401 or 412.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Uses the same routing as addInvestmentFund, but calls the withdraw endpoint.
     */
    fun withdrawInvestment(requestBody: InvestmentOperationRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = investmentRepository.withdrawInvestment(requestBody)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            successEvent.value = response.response!! as InvestmentOperationResult
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {

                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads selectedAccount, not summaryModel, so it reflects the choice on the first screen.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceData.value = CheckBalanceData(
            selectedAccount?.branch ?: "",
            selectedAccount?.accountId ?: "",
            currencyCode
        )
    }

    /**
     * The currency comes from the current investmentOperation, and assigning amount starts
     * onOperationUpdated.
     */
    fun onAmountChanged(value: Double) {
        amount = Amount(value, currency = currencyCode)
    }

    // endregion

    // region First Screen Methods

    fun selectedAccountChanged(account: AccountModel) {
        // Only accounts whose id matches an entry in the loaded list are accepted, and the list's
        // own instance is stored. If nothing matches, or the list is not loaded, the selection is
        // left unchanged.
        investmentAccountsData.value?.firstOrNull {
            it.accountId == account.accountId
        }?.let {
            selectedAccount = it
            // The -1 fallback applies only if the list has become null, because the matched
            // element came from that list.
            selectedAccountIndex = investmentAccountsData.value?.indexOf(it) ?: -1
        }
    }

    fun getInvestmentFundSummaryModel(
        operationType: InvestmentAccountType,
        account: AccountModel,
        amount: Amount,
    ): InvestmentFundSummaryModel {
        // Builds the model from its arguments alone and reads no view model state.
        return InvestmentFundSummaryModel(
            investmentOperation = operationType,
            selectedAccount = account,
            amount = amount
        )
    }
    // endregion

    // region API Calls
    fun getAccounts(forType: InvestmentAccountType) {
        // Unlike the operation calls, loading accounts does not toggle progressLiveData.
        coroutineScope.launch {

            try {

                val response = investmentRepository.getInvestmentAccounts(forType)
                if (response.responseCode?.toInt() in 200..399) {
                    // accountMapper turns the response accounts into AccountModel items before
                    // they are published.
                    val accountsResponse = response.response!! as GetInvestmentAccountsResponse
                    investmentAccountsData.value =
                        accountMapper.listMap(accountsResponse.accounts)
                    accountsErrorData.value = ErrorViewState(null, null)
                } else {
                    accountsErrorData.value = ErrorViewState(response, null)
                }

            } catch (t: Throwable) {
                // The security case must come first because the next branch also matches every
                // HttpException. For example, a 401 raises a security error, while a 500 reports
                // its parsed body through accountsErrorData.
                when {
                    (t is HttpException && (t.code() == 401 || t.code() == 412)) -> {
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    }
                    t is HttpException -> {
                        val response = t.toBaseResponse()
                        // A null body skips the confirmation check and is reported together with
                        // the throwable.
                        if (response != null && checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            accountsErrorData.value = ErrorViewState(response, t)
                        }
                    }
                    else -> {
                        accountsErrorData.value = ErrorViewState(null, t)
                    }
                }
            }
        }
    }


    fun generateInvestmentOperationRequest(
        accountNumber: String,
        accountBranch: String,
        amount: Double,
    ): InvestmentOperationRequest {

        // The arguments are passed by position in the order account number, branch, amount.
        return InvestmentOperationRequest(accountNumber, accountBranch, amount)
    }
    // endregion
}
