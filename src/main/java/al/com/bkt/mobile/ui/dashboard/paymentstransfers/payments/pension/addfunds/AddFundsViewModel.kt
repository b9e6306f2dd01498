/*
 * View model for the add-funds-to-pension form. Construction starts two loads through
 * PensionRepository, one for the user's accounts and one for the minimum contribution, and each
 * publishes its result through LiveData. Picking an account sends its branch, number and currency
 * to an automatic balance check. The reported check status, the last stored amount and the minimum
 * together decide whether Next is enabled. getReviewItem bundles the fund item, account, amount,
 * description and currency for the review step, and HTTP 401 or 412 failures go to the shared
 * errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddFundsViewModel(
    private val pensionRepository: PensionRepository
) : BaseViewModel() {

    // Accounts
    private val _accountsMutableLiveData = MutableLiveData<List<Account>>()
    val accountsLiveData = _accountsMutableLiveData as LiveData<List<Account>>
    private val _accountsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData = _accountsErrorMutableLiveData as LiveData<ErrorViewState>
    var selectedAccount: Account? = null
        private set
    var selectedAccountIndex: Int = 0
        private set
    val accountsLoadingState: ObservableBoolean = ObservableBoolean(true)

    // Pension item
    var addFundItem: AddFundItem? = null
        private set

    // Minimum amount
    var minimumAmount: Amount? = null
        private set
    private val _minimumAmountMutableLiveData = MutableLiveData<Amount?>()
    val minimumAmountLiveData: LiveData<Amount?> = _minimumAmountMutableLiveData

    // Amount + description
    private var amount: Double = 0.0
    private var description: String = ""

    // CheckBalance
    private val _autoCheckBalanceMutableLiveData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = _autoCheckBalanceMutableLiveData
    private var checkBalanceStatus: CheckBalanceStatus? = null

    // Next enabled
    val nextEnabled: ObservableBoolean = ObservableBoolean(false)

    /**
     * Both requests start as soon as the view model is built, so the screen reads their results
     * from the LiveData fields rather than from return values.
     */
    init {
        getAccounts()
        fetchMinimumAmount()
    }

    /**
     * A missing minimum counts as 0.0, so an amount of 5.0 with a Success or OverdraftUsed balance
     * status enables Next before the minimum arrives; fetchMinimumAmount calls this again once it
     * loads.
     */
    internal fun updateNextEnabled() {
        val minAmount = minimumAmount?.value ?: 0.0
        val balanceOk = checkBalanceStatus is CheckBalanceStatus.Success
                || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        val amountOk = amount >= minAmount
        nextEnabled.set(amountOk && balanceOk)
    }

    /**
     * With no account selected, the balance check receives empty strings for all three fields.
     */
    private fun setAutoCheckBalanceData() {
        val branch = selectedAccount?.branch ?: ""
        val number = selectedAccount?.number ?: ""
        val currency = selectedAccount?.currency ?: ""
        _autoCheckBalanceMutableLiveData.setValue(CheckBalanceData(branch, number, currency))
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                accountsLoadingState.set(true)
                // Clears the previous error before the request so a retry does not keep showing an
                // old failure.
                _accountsErrorMutableLiveData.postValue(ErrorViewState(null, null))
                val baseResponse = pensionRepository.getAccounts()
                // A null or non-numeric-free code yields null, which fails the range test: "204"
                // counts as success, while "500" or null goes to the error branch.
                val responseCode = baseResponse.responseCode?.toInt()
                val errorState = if (responseCode in 200..399) {
                    // The success branch expects the payload to be an AccountResponse.
                    val accountResponse = baseResponse.response as AccountResponse
                    _accountsMutableLiveData.value = accountResponse.accounts
                    accountsLoadingState.set(false)
                    ErrorViewState(null, null)
                } else {
                    ErrorViewState(baseResponse, null)
                }
                // The loading flag is cleared here only when errorState reports isError; the
                // success branch already cleared it.
                if (errorState.isError) {
                    accountsLoadingState.set(false)
                }
                _accountsErrorMutableLiveData.value = errorState
            } catch (httpException: HttpException) {
                // Session-level codes 401 and 412 go to the shared errorLiveData, and the accounts
                // error and loading state are left as they were.
                if (httpException.code() == 401 ||
                    httpException.code() == 412
                ) {
                    errorLiveData.value =
                        BaseError(errorMessage = httpException.message(), errorCode = httpException.code())
                } else {
                    val baseResponse = httpException.toBaseResponse()
                    val errorState = if (baseResponse != null) {
                        // When a confirmation is needed, the coroutine exits early, so neither the
                        // accounts error nor the loading flag is updated.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        ErrorViewState(baseResponse, httpException)
                    } else {
                        ErrorViewState(null, httpException)
                    }
                    if (errorState.isError) {
                        accountsLoadingState.set(false)
                    }
                    _accountsErrorMutableLiveData.value = errorState
                }
            } catch (throwable: Throwable) {
                // Any other failure is wrapped without a response body and shown as an accounts
                // error.
                val errorState = ErrorViewState(null, throwable)
                if (errorState.isError) {
                    accountsLoadingState.set(false)
                }
                _accountsErrorMutableLiveData.value = errorState
            }
        }
    }

    fun onAccountSelected(accountNumber: String) {
        // An unknown number gives a null selection, and indexOf(null) on the loaded list then
        // gives -1. The index falls back to 0 only when no accounts have loaded.
        selectedAccount = accountsLiveData.value?.firstOrNull { account -> account.number == accountNumber }
        selectedAccountIndex = accountsLiveData.value?.indexOf(selectedAccount) ?: 0
        setAutoCheckBalanceData()
    }

    /**
     * Only stores the value. nextEnabled is recomputed on the next balance status change or when
     * the minimum loads.
     */
    fun onAmountChanged(value: Double) {
        this.amount = value
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun setFundItem(fundItem: AddFundItem?) {
        this.addFundItem = fundItem
    }

    /**
     * The currency comes from the selected account, or an empty string if none is chosen.
     */
    fun getReviewItem(): AddFundReviewItem = AddFundReviewItem(
        addFundItem,
        selectedAccount,
        amount,
        description,
        selectedAccount?.currency ?: ""
    )

    private fun fetchMinimumAmount() {
        coroutineScope.launch {
            try {
                val baseResponse = pensionRepository.minimumAmount()
                val responseCode = baseResponse.responseCode?.toInt()
                // Only a 200 to 399 code stores the minimum, publishes it and refreshes
                // nextEnabled. Every other outcome leaves minimumAmountLiveData unchanged.
                if (responseCode in 200..399) {
                    val item = baseResponse.response as PensionMinimumAmountResponse
                    minimumAmount = Amount(item.amount, item.currency)
                    _minimumAmountMutableLiveData.value = minimumAmount
                    updateNextEnabled()
                } else {
                    minimumAmount = null
                }
            } catch (httpException: HttpException) {
                if (httpException.code() == 401 || httpException.code() == 412) {
                    errorLiveData.value =
                        BaseError(errorMessage = httpException.message(), errorCode = httpException.code())
                } else {
                    // A response that needs confirmation returns before minimumAmount is reset, so
                    // any earlier minimum is kept.
                    httpException.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                            return@launch
                        }
                    }
                    minimumAmount = null
                }
            } catch (throwable: Throwable) {
                // A null minimum makes updateNextEnabled fall back to 0.0.
                minimumAmount = null
            }
        }
    }
}
