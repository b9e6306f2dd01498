/*
 * Backs the account-and-description step of an e-Albania payment: it loads the user's accounts,
 * tracks which one is picked, asks the balance component to check that account against the order
 * amount, and decides when the user may continue. getAccounts fills the picker list and drives the
 * loading and error streams. onAccountSelected posts the data for a new balance check, and the
 * result comes back through onCheckBalanceStatusChanged. That status and the description together
 * set nextEnabled, and getSummaryData packs the collected state for the next screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.component.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EAlbaniaPaymentDetailsViewModel(
    private val repository: EAlbaniaPaymentRepository,
    private val accountMapper: AccountMapper
) : BaseViewModel() {
    /**
     * Must be assigned before onAccountSelected or getSummaryData runs; reading an unset lateinit
     * property throws.
     */
    lateinit var order : OrderModel
    var description : String? = null
        private set
    private var selectedAccount : Account? = null
    private var balanceStatus : CheckBalanceStatus? = null

    private val loadingAccountsData = MutableLiveData<Boolean>()
    val loadingAccounts: LiveData<Boolean> = loadingAccountsData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccounts: LiveData<ErrorViewState> = errorAccountsData

    private val accountListData = MutableLiveData<List<AccountModel>>()
    val accountListForPicker : LiveData<List<AccountModel>> = accountListData

    /**
     * -1 means nothing chosen yet; the first successful load moves it to 0, and later reloads keep
     * the user's choice.
     */
    var selectedAccountIndex = -1
        private set

    /**
     * Raw accounts in the same order as the mapped picker list, so one position indexes both.
     */
    private var accounts = listOf<Account>()

    private val nextButtonEnabledData = MutableLiveData<Boolean>(false)
    val nextButtonEnabled: LiveData<Boolean> = nextButtonEnabledData

    private val autoCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = autoCheckBalanceData

    val nextEnabled = ObservableBoolean(false)

    /**
     * Continuing needs both a usable balance (Success or OverdraftUsed) and a non-empty
     * description; for example, Success with an empty description keeps the button disabled.
     */
    private fun checkNextButtonEnabling() {
        //update enabling of next button
        nextEnabled.set((balanceStatus is CheckBalanceStatus.Success ||
                balanceStatus is CheckBalanceStatus.OverdraftUsed) && description?.isNotEmpty().isTrue())
    }

    fun getAccounts()
    {
        coroutineScope.launch {
            try {
                loadingAccountsData.postValue(true)
                // Clears any previous error before the new request so a stale error is not shown
                // during loading.
                errorAccountsData.postValue(ErrorViewState(response = null, throwable = null))
                val response = repository.getAccounts()
                // response codes from 200 up to 399 count as success
                val code = response.responseCode?.toInt()
                // For example, 304 is treated as success, while 400 or a missing code takes the
                // failure branch.
                if (code != null && code in 200 until 400) {
                    if(selectedAccountIndex == -1)
                        //select first account as default
                        selectedAccountIndex = 0
                    // A null body throws NullPointerException here, which the catch block treats
                    // like any other non-HTTP failure.
                    accounts = response.response!!.accounts
                    accountListData.postValue(accountMapper.listMap(accounts))
                    loadingAccountsData.postValue(false)
                    ErrorViewState(response = null, throwable = null).apply {
                        if (this.isError) {
                            errorAccountsData.postValue(this)
                        }
                    }

                } else {
                    loadingAccountsData.postValue(false)
                    ErrorViewState(response = response, throwable = null).apply {
                        if (this.isError) {
                            errorAccountsData.postValue(this)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 bypass the account-specific streams and are reported through the
                    // base class's shared errorLiveData instead.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = e.code(), errorMessage = e.message())
                    } else {
                        val error = e.toBaseResponse()
                        error?.let {
                            // Responses that checkForConfirmation flags go to confirmationLiveData
                            // rather than being shown as an account-loading error.
                            if (checkForConfirmation(it)) {
                                loadingAccountsData.postValue(false)
                                confirmationLiveData.value = it
                            } else {
                                loadingAccountsData.postValue(false)
                                ErrorViewState(response = it, throwable = e).apply {
                                    if (this.isError) {
                                        errorAccountsData.postValue(this)
                                    }
                                }
                            }
                        } ?: run {
                            // Reached when the HTTP error body could not be turned into a base
                            // response, so only the exception is kept.
                            loadingAccountsData.postValue(false)
                            ErrorViewState(response = null, throwable = e).apply {
                                if (this.isError) {
                                    errorAccountsData.postValue(this)
                                }
                            }
                        }
                    }
                } else {
                    loadingAccountsData.postValue(false)
                    ErrorViewState(response = null, throwable = e).apply {
                        if (this.isError) {
                            errorAccountsData.postValue(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The account is read from the picker list by selectedAccountIndex and is null until that list
     * has loaded. The currency comes from selectedAccount, so it stays empty if the default first
     * account was never confirmed through onAccountSelected. The overdraft flag is true only for
     * OverdraftUsed.
     */
    fun getSummaryData() : SummaryData
    {
        return SummaryData(
            order,
            accountListData.value?.get(selectedAccountIndex),
            description?:"",
            selectedAccount?.currency ?: "",
            balanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    fun onAccountSelected(account: SelectedAccount) {
        selectedAccountIndex = account.position

        // getOrNull yields null for a position outside the loaded accounts instead of throwing.
        // Each selection then posts new LabelCheckBalanceData, so the balance component checks the
        // new account against the order amount.
        selectedAccount = accounts.getOrNull(account.position)

        //restart check balance operation
        autoCheckBalanceData.value = LabelCheckBalanceData(
            accBranch = account.account.branch?:"",
            accNumber = account.account.accountId,
            amountCurrency = order.amount.currency,
            amount = order.amount.value
        )
    }

    /**
     * Each new status re-evaluates the next button, so a failed check disables it again.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus)
    {
        this.balanceStatus = status
        checkNextButtonEnabling()
    }

    /**
     * Called with the current text, so clearing the field disables the next button again.
     */
    fun onDescriptionEntered(description: String)
    {
        this.description = description
        checkNextButtonEnabling()
    }
}
