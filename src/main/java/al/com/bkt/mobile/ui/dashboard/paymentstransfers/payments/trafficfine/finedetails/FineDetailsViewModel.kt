/*
 * Runs the traffic fine payment details screen: it loads the accounts that can pay the fine,
 * tracks the chosen one and unlocks the next step once a balance check passes. The constructor
 * starts the account fetch, and its result or error goes into LiveData that the view observes.
 * Picking an account publishes the branch, account id and the fine's currency and amount for an
 * automatic balance check. The check's status returns through onCheckBalanceStatusChanged, which
 * sets creditAmount and nextEnabled. setTrafficFine must run before any account is picked, because
 * the check data reads the fine at that moment.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FineDetailsViewModel(private val trafficFineRepository: TrafficFinesRepository) : BaseViewModel()  {

    private val accountsLiveData = MutableLiveData<List<TaxAccount>>()
    private val errorAccounts: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val autoCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()

    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = autoCheckBalanceData

    var fine: TrafficFineItem? = null

    var selectedAccount: TaxAccount? = null
    var creditAmount: Amount? = null
        private set
    val nextEnabled: ObservableBoolean = ObservableBoolean(false)
    private var checkBalanceStatus: CheckBalanceStatus? = null

    init {
        loadAccounts()
    }

    // A credit amount applies only when the account currency differs from the fine currency
    private fun updateCreditAmount(status: CheckBalanceStatus) {
        // A null selected account gives null, which never equals the fine's currency (an empty
        // string when there is no fine), so it goes through the status branch. For example, an
        // account in EUR paying a fine in ALL takes its amount from the check's message.
        creditAmount = if (selectedAccount?.currency != fine?.currency.orEmpty()) {
            when (status) {
                is CheckBalanceStatus.Success -> {
                    // Success and OverdraftUsed are parsed the same way: the formatted money text
                    // is split into amount and currency.
                    val (amount, currency) = status.transactionAmountMessage.orEmpty()
                        .getAmountAndCurrencyFromMoneyFormat()
                    Amount(amount, currency)
                }

                is CheckBalanceStatus.OverdraftUsed -> {
                    val (amount, currency) = status.transactionAmountMessage.orEmpty()
                        .getAmountAndCurrencyFromMoneyFormat()
                    Amount(amount, currency)
                }

                else -> return
            }
        } else {
            // Same currency means no conversion, so any earlier credit amount is cleared.
            null
        }
    }

    private fun updateNextEnabled() {
        // Reads the stored field, so it is false before any status arrives and for every status
        // except Success and OverdraftUsed.
        nextEnabled.set(
            when (checkBalanceStatus) {
                is CheckBalanceStatus.Success, is CheckBalanceStatus.OverdraftUsed -> true
                else -> false
            }
        )
    }

    fun getAccounts(): List<TaxAccount> {
        // Before the fetch succeeds this returns a new empty list.
        return accountsLiveData.value ?: ArrayList()
    }

    fun getAccountsLiveData(): MutableLiveData<List<TaxAccount>> {
        return accountsLiveData
    }

    fun getErrorAccountsLiveData(): LiveData<ErrorViewState> {
        return errorAccounts
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // Stored before the updates because updateNextEnabled reads the field, not the argument.
        checkBalanceStatus = status
        updateCreditAmount(status)
        updateNextEnabled()
    }

    fun selectedAccountChanged(account: AccountModel){
        // The account is matched by number against the model's accountId. If nothing matches, the
        // previous selection stays, but the check data below is still published.
        selectedAccount = getAccountsLiveData().value?.firstOrNull {
            it.number == account.accountId
        } ?: selectedAccount

        // With no fine set, the check runs with an empty currency and a zero amount.
        autoCheckBalanceData.value = LabelCheckBalanceData(
            account.branch.orEmpty(),
            account.accountId,
            fine?.currency.orEmpty(),
            fine?.amount.orZero()
        )
    }

    fun setTrafficFine(fineItem: TrafficFineItem) {
        this.fine = fineItem
    }

    fun loadAccounts() {
        coroutineScope.launch {
            try {
                val response: BaseResponse<AccountResponse> = trafficFineRepository.getFineAccounts("FROM")
                response.responseCode?.let {
                    // Codes 200 to 399 count as success. A non-numeric code or a null body throws
                    // and ends up in the catch as ErrorViewState(null, error).
                    if (it.toInt() in 200..399) {
                        accountsLiveData.value = response.response!!.accounts
                        // An ErrorViewState with both fields null follows each successful load.
                        errorAccounts.value = ErrorViewState(null, null)
                    } else {
                        errorAccounts.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    // A missing response code is treated as an error.
                    errorAccounts.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized or precondition failed is reported as a general error
                    if (error.code() == 401 || error.code() == 412) {
                        // 401 and 412 go to the base class error stream instead of the accounts
                        // error.
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code()
                        )
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        // If the parsed body needs confirmation, it goes to confirmationLiveData
                        // and is not reported as an error.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.setValue(baseResponse)
                            return@launch
                        }
                        errorAccounts.value = ErrorViewState(baseResponse, error)
                    } else {
                        // The body could not be parsed, so only the exception is passed on.
                        errorAccounts.value = ErrorViewState(null, error)
                    }
                } else {
                    errorAccounts.value = ErrorViewState(null, error)
                }
            }
        }
    }

    companion object
}
