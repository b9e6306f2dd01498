/*
 * Drives a payment detail screen: loads the accounts usable for the payment, tracks the chosen
 * account and entered amount, and checks the balance whenever either changes. Coroutines launched
 * on the base view model's scope post results to LiveData, which the screen observes. Each balance
 * check stores a success flag and optional overdraft message, and validate() combines that with
 * the amount, the selected account and the account-loading state into one enable flag. Accounts
 * load once from init, and every balance check runs after a 500 ms wait.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class UnirefPaymentDetailViewModel(
    private val unirefRepository: UnirefRepository,
    private val transferRepository: TransferRepository
): BaseViewModel() {

    /**
     * Holds the accounts from the last successful load; selectedAccountChanged looks up the picked
     * account here.
     */
    private val accountsData = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>> get() = accountsData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> get() = errorAccountsData

    /**
     * First is whether the last balance check succeeded; second is the overdraft message, or empty
     * when there is none.
     */
    private val checkBalanceData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>> = checkBalanceData

    private val validationEventData = MutableLiveData<Boolean>()
    val validationEvent: LiveData<Boolean> = validationEventData

    var selectedAccount: Account? = null
        private set

    val accountCurrency = ObservableField("")

    /**
     * The check runs only when the value really changes, so setting the same amount again does not
     * start another request.
     */
    var amount = 0.0
        set(value) {
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    init {
        getAccounts()
    }

    fun checkBalance() {
        // Each call starts its own coroutine and nothing cancels earlier ones; after the wait the
        // current amount is read, so quick successive edits all check the latest value.
        coroutineScope.launch {
            try {
                delay(CHECK_BALANCE_BOUNCE_PERIOD)/**bounce for 500 millisecond */
                // With zero or a negative amount, validation is published as false and
                // isAmountEntered stops the coroutine before any request is sent.
                if (amount <= 0)
                validate()

                if (!isAmountEntered())
                return@launch

                // Missing account fields are sent as empty strings.
                val response = transferRepository.checkBalance(
                    accountBranch = selectedAccount?.branch ?: "",
                    accountNumber = selectedAccount?.number ?: "",
                    transactionCurrency = selectedAccount?.currency ?: "",
                    transactionAmount = amount
                )
                // Codes 200 to 399 count as success, so "204" passes and "400" fails; a null code
                // is never in the range and takes the failure branch.
                if (response.responseCode?.toInt() in 200.until(400)) {
                    response.response as CheckBalanceResponse
                    if (response.response.overdraftUsed == true) {
                        checkBalanceData.value = Pair(true, response.response.message ?: "")
                    } else {
                        checkBalanceData.value = Pair(true, "")
                    }
                    validate()
                    validate()
                }else {
                    checkBalanceData.value = Pair(false, "")
                    validationEventData.value = false
                    validate()
                }

            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 go to the shared error LiveData and leave balance state
                    // unchanged.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code()
                        )
                        return@launch
                    }
                    val response = error.toBaseResponse()
                    response?.let {
                        // A body that the base view model's check flags for confirmation goes to
                        // confirmationLiveData, and balance state is left unchanged.
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                            return@launch
                        }
                    }
                    // Any other failure marks the balance check as failed, so validate() yields
                    // false.
                    checkBalanceData.value = Pair(false, "")
                    validationEventData.value = false
                    validate()
                } else {
                    checkBalanceData.value = Pair(false, "")
                    validationEventData.value = false
                    validate()
                }
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = unirefRepository.getUnirefAccounts()
                // Same 200 to 399 success range as the balance check.
                if (response.responseCode?.toInt() in 200.until(400)) {
                    response.response as AccountResponse
                    accountsData.value = response.response.accounts
                    // Only the first load picks a default account, so a reload keeps the user's
                    // choice; accountCurrency is set only in selectedAccountChanged.
                    if (selectedAccount == null)
                        selectedAccount = response.response.accounts[0]
                    // An ErrorViewState with no response and no error records a load without
                    // errors, which validate() requires.
                    errorAccountsData.value = ErrorViewState(null, null)
                } else {
                    errorAccountsData.value = ErrorViewState(response, null)
                }

            } catch (error: Throwable) {
                if (error is HttpException) {
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code(),
                            securityError = true
                        )
                        return@launch
                    }
                    val response = error.toBaseResponse()
                    response?.let { base ->
                        if (checkForConfirmation(base)){
                            confirmationLiveData.value = base
                            return@launch
                        }
                        errorAccountsData.value = ErrorViewState(base, error)
                    } ?: run {
                        errorAccountsData.value = ErrorViewState(null, error)
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(null, error)
                }
            }
        }
    }

    fun isAmountEntered(): Boolean {
        return amount > 0.0
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Matches the picked model's accountId against account numbers; with no match, nothing
        // changes and no check runs.
        accountsLiveData.value?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency ?: "")
            checkBalance()
        }
    }

    fun validate() {
        // Is true only when the last balance check succeeded, the amount is positive, an account
        // is selected and the accounts state reports no error; before any accounts result arrives,
        // that state is null and the result is false.
        validationEventData.value = checkBalanceLiveData.value?.first == true
                && isAmountEntered()
                && selectedAccount != null && errorAccountsData.value?.isError == false
    }

    companion object {
        const val CHECK_BALANCE_BOUNCE_PERIOD = 500L
    }
}
