/*
 * Loads the user's accounts and gates a "next" action on four inputs: a chosen account, a passing
 * balance check, a positive amount in account currency, and non-empty details text. Construction
 * starts the account fetch, which reports results or errors through LiveData and picks the first
 * account if none is chosen. When the user picks an account, it publishes check-balance input
 * built from that account and the request item. Balance status and details callbacks each store
 * their input and then recompute the next-button state from the shared fields.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomerInsightMoneyRequestViewModel(private val accountRepository: AccountRepository) :
    BaseViewModel() {

    /**
     * Defaults to the first loaded account and is replaced only by a matching entry in the loaded
     * account list.
     */
    private var selectedAccount: Account? = null

    private val accountsData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = accountsData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData

    private val localAmountData = MutableLiveData<Double?>()
    val localAmountLiveData: LiveData<Double?>
        get() = localAmountData

    /**
     * Only Success and OverdraftUsed count as passing; any other status, or none yet, keeps the
     * next button disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null

    private val nextButtonActiveData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean>
        get() = nextButtonActiveData

    var detailsText: String = ""
        private set

    private val autoCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData>
        get() = autoCheckBalanceData

    init {
        getAccounts()
    }

    /**
     * Example: status Success, an account chosen, amount 50.0 and details "rent" gives true;
     * clearing the details gives false.
     */
    private fun checkNextButtonEnabling() {
        val isEnabled = (balanceStatus is CheckBalanceStatus.Success || balanceStatus is CheckBalanceStatus.OverdraftUsed)
                && selectedAccount != null
                && isLocalAmountValid()
                && detailsText.isNotEmpty()
        // Posts only on a change, so observers see no repeated identical values.
        if (nextButtonActiveData.value != isEnabled) {
            nextButtonActiveData.value = isEnabled
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = accountRepository.getAccounts()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    // Any code from 200 to 399 counts as success, e.g. "204"; a non-numeric code
                    // makes toInt throw, which the catch below reports as ErrorViewState(null, e).
                    if (code in 200..399) {
                        val accountResponse = response.response!!
                        accountsData.value = accountResponse
                        // A refresh keeps an existing selection; an empty account list leaves the
                        // selection null.
                        if (getSelectedAccount() == null) {
                            selectedAccount = accountResponse.accounts.getOrNull(0)
                        }
                        // An error state with no response and no exception is posted after every
                        // successful load.
                        errorAccountsData.value = ErrorViewState(null, null)
                    } else {
                        errorAccountsData.value = ErrorViewState(response, null)
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Authorization failures go to the shared error handler
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // A response that checkForConfirmation accepts goes to
                            // confirmationLiveData rather than being shown as an accounts error.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorAccountsData.value = ErrorViewState(errorResponse, e)
                            }
                        } else {
                            errorAccountsData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(null, e)
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator is always
                // hidden.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only a strictly positive amount passes; zero and negative amounts fail.
     */
    fun isLocalAmountValid(): Boolean = localAmountData.value.orZero() > 0

    /**
     * The stored status and amount must both be updated before checkNextButtonEnabling runs,
     * because that check reads both.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        when (status) {
            is CheckBalanceStatus.Success -> {
                localAmountData.value = status.transactionAmountInAccountCurrency
            }
            is CheckBalanceStatus.OverdraftUsed -> {
                localAmountData.value = status.transactionAmountInAccountCurrency
            }
            else -> {
                // Any other status clears the amount, which turns the next button off.
                localAmountData.value = null
            }
        }
        checkNextButtonEnabling()
    }

    fun onDetailsChanged(text: String) {
        detailsText = text
        checkNextButtonEnabling()
    }

    /**
     * Does nothing if accounts are not loaded yet or no loaded account number equals
     * account.accountId.
     */
    fun selectedAccountChanged(account: AccountModel, item: TransactionItem) {
        accountsLiveData.value?.accounts?.firstOrNull { account.accountId == it.number }?.let {
            selectedAccount = it
            // Pairs the matched account's branch and number with the request item's currency and
            // amount, so the balance check uses the request amount against the newly selected
            // account.
            autoCheckBalanceData.value = LabelCheckBalanceData(
                it.branch.orEmpty(),
                selectedAccount?.number.orEmpty(),
                item.amount?.currency.orEmpty(),
                item.amount?.value.orZero()
            )
        }
    }

    fun getSelectedAccount(): Account? {
        return selectedAccount
    }
}
