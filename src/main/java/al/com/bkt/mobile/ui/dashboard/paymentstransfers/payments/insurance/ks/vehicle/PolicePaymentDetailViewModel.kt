package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PolicePaymentDetailViewModel(
        private val unirefRepository: UnirefRepository,
        private val transferRepository: TransferRepository
): BaseViewModel() {

    companion object {
        /**
         * Wait in milliseconds before each balance request.
         */
        const val CHECK_BALANCE_BOUNCE_PERIOD: Long = 500
    }

    /**
     * Private accounts mutable live data
     */
    private val accountsMutable = MutableLiveData<List<Account>>()

    /**
     * LiveData for accounts list
     */
    val accountsLiveData: LiveData<List<Account>>
        get() = accountsMutable

    /**
     * Mutable live data for holding error if something happen while loading accounts
     */
    private val errorAccountsMutable = MutableLiveData<ErrorViewState>()

    /**
     * Live data with the error state of loading accounts
     */
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsMutable

    /**
     * Selected account
     */
    var selectedAccount: Account? = null
        /**
         * Changed only by selectedAccountChanged, or by getAccounts when nothing is selected yet.
         */
        private set

    /**
     * Amount for police payment, checks the balance again when it changes
     */
    var amount: Double = 0.0
        set(value) {
            // Only a changed value starts a balance check. Setting the same amount again does
            // nothing.
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    /**
     * Private check balance mutable live data
     */
    private val checkBalanceMutable = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Currently running balance check
     */
    private var checkBalanceJob: Job? = null

    /**
     * Live data with the check balance first is true when validated or false when not
     * and second holds the overdraft message when overdraft is used
     */
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>> = checkBalanceMutable

    /**
     * Private validation live data
     */
    private val validationEventMutable = MutableLiveData<Boolean>()

    /**
     * Validation live data when it is true you can pass to payment card
     * when false you cant based on your active checks
     */
    val validationEvent: LiveData<Boolean> = validationEventMutable

    /**
     * Variable for showing currency on amount field
     */
    val accountCurrency: ObservableField<String> = ObservableField("")

    /**
     * Accounts load as soon as the view model is created. An account must be selected before
     * validate can pass.
     */
    init {
        getAccounts()
    }

    /**
     * When you changed selected account change it
     * and call check balance
     */
    fun selectedAccountChanged(account: AccountModel) {
        // Accounts are matched by number against accountId. If nothing matches, or accounts have
        // not loaded yet, the selection, currency and balance check stay unchanged.
        accountsLiveData.value?.firstOrNull {
            it.number == account.accountId
        }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency ?: "")
            checkBalance()
        }
    }

    /**
     * Debounced balance check for the selected account and entered amount
     */
    fun checkBalance() {
        // Each call starts its own coroutine and reads amount and selectedAccount only after the
        // 500 ms wait, so the request uses the values current at that moment, not at call time.
        // With no account selected, empty strings are sent for branch, number and currency.
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            // show progress when user trigger check balance action
            val isUserAction = false
            // report 401 and 412 errors through the error live data
            val showError = true

            try {
                // delay for better calling API for check balance
                delay(CHECK_BALANCE_BOUNCE_PERIOD)
                // validate
                if (amount <= 0) {
                    // With amount at or below zero, this publishes false from validate and the
                    // next check stops the request.
                    validate()
                }
                // if amount is not entered stop validation
                if (!isAmountEntered()) {
                    return@launch
                }
                // show progress if set for user action
                if (isUserAction) {
                    progressLiveData.value = true
                }
                // get response
                val response = transferRepository.checkBalance(
                        selectedAccount?.branch?: "",
                        selectedAccount?.number?: "",
                        selectedAccount?.currency?: "",
                        amount)
                // check response
                response.responseCode?.let {
                    if (it in 200..399) {
                        // validate response
                        val balanceResponse = response.response!! as CheckBalanceResponse
                        // extract message in case of overdraft by use of overdraftUsed flag.
                        val conversionRateMessage: Pair<Boolean, String> =
                                if (balanceResponse.overdraftUsed == true) {
                                    // First is true for every 200..399 response. Second carries
                                    // the message only when overdraftUsed is true, otherwise it is
                                    // empty.
                                    true to (balanceResponse.message ?: "")
                                } else {
                                    true to ""
                                }
                        // post to value
                        checkBalanceMutable.value = conversionRateMessage
                        // validate
                        validate()
                    } else {
                        // post to value
                        checkBalanceMutable.value = false to ""
                        // show error
                        validationEventMutable.value = false
                    }
                    // validate
                    validate()
                } ?: kotlin.run {
                    // post to value
                    checkBalanceMutable.value = false to ""
                    // show error
                    validationEventMutable.value = false
                    // validate
                    validate()
                }
            } catch (t: Throwable) {
                if (t is CancellationException) {
                    throw t
                }
                // check for http exception
                if (t is HttpException) {
                    // show error for special cases
                    if ((t.code() == 401 || t.code() == 412)
                        && showError) {
                        // show error for 401 or 412
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code())
                        // Returning here skips the reset below, so checkBalanceLiveData and
                        // validationEvent keep their previous values after a 401 or 412.
                        return@launch
                    } else {
                        // check for custom error
                        t.toBaseResponse()?.let {
                            // check if it is confirmation message
                            if (checkForConfirmation(it)) {
                                // post to value
                                confirmationLiveData.value = it
                                // A confirmation response also returns early and leaves the
                                // previous balance and validation state untouched.
                                return@launch
                            }
                        }
                    }
                }
                // post to value
                checkBalanceMutable.value = false to ""
                // show error
                validationEventMutable.value = false
                // validate
                validate()
            } finally {
                // finish progress
                if (isUserAction) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Call api to get accounts
     */
    fun getAccounts() {
        coroutineScope.launch {
            // show progress when user trigger get accounts action
            val isUserAction = false
            // report 401 and 412 errors through the error live data
            val showError = true

            try {
                // show progress if set for user action
                if (isUserAction) {
                    progressLiveData.value = true
                }
                // get response
                val response =
                        unirefRepository.getUnirefAccounts()
                // check response
                response.responseCode?.let {
                    if (it in 200..399) {
                        // validate response
                        val accountsResponse = response.response!! as AccountResponse
                        // post to value
                        accountsMutable.value = accountsResponse.accounts
                        // set selected account
                        if (selectedAccount == null) {
                            // An empty accounts list throws here after accountsMutable is already
                            // set; the catch block records it as an account error. accountCurrency
                            // is not set here and no balance check starts; only
                            // selectedAccountChanged does both.
                            selectedAccount = accountsResponse.accounts[0]
                        }
                        // show error
                        errorAccountsMutable.value = ErrorViewState(null, null)
                    } else {
                        // show error
                        errorAccountsMutable.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    // show error
                    errorAccountsMutable.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                // check for http exception
                if (t is HttpException) {
                    // show error for special cases
                    if ((t.code() == 401 || t.code() == 412) && showError) {
                        // show error for 401 or 412
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code())
                        return@launch
                    } else {
                        // check for custom error
                        val baseResponse = t.toBaseResponse()
                        baseResponse?.let {
                            // check if it is confirmation message
                            if (checkForConfirmation(it)) {
                                // post to value
                                confirmationLiveData.value = it
                                return@launch
                            }
                        }
                        // show error
                        errorAccountsMutable.value = ErrorViewState(baseResponse, t)
                    }
                } else {
                    // show error
                    errorAccountsMutable.value = ErrorViewState(null, t)
                }
            } finally {
                // finish progress
                if (isUserAction) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Check if amount is entered or not
     */
    fun isAmountEntered(): Boolean {
        return amount > 0
    }

    /**
     * Validate data from view
     */
    fun validate() {
        val notNullAccount = selectedAccount != null
        val hasAmount = isAmountEntered()
        // Stays false until a balance check has completed with a 200..399 response.
        val checkBalance = checkBalanceLiveData.value != null &&
                checkBalanceLiveData.value?.first == true

        // Passes only when the balance check succeeded, amount is above zero, an account is
        // selected and the accounts load state exists with isError false. Before accounts finish
        // loading, errorAccountsMutable has no value, so the result is false.
        val validationResult =
                checkBalance &&
                hasAmount &&
                notNullAccount && errorAccountsMutable.value?.isError == false

        // send validation result to view
        validationEventMutable.value = validationResult
    }
}
