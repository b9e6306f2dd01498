/*
 * Drives the insurance payment screen: it loads the user's accounts, selects one, checks that
 * account's balance against the offer amount, and reports whether the form may proceed.
 * getAccounts auto-selects the first loaded account, and setSelectedAccount then starts
 * checkBalance. The check result goes to checkBalanceData, and validate() combines it with the
 * mail address into validationLiveData. setAmount must run before an account is selected, because
 * a balance check reads offerAmount only when it starts. A counter shared by all checks lets only
 * the newest check write results.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PaymentViewModel(

    private val insuranceRepository: InsuranceRepository,
    private val transferRepository: TransferRepository,
    private val accountMapper: AccountMapper

) : BaseViewModel() {

    /**
     * Entries are appended on every successful load and never removed, so selectAccount searches
     * everything loaded so far, while accountsData shows only the latest response.
     */
    private val accounts: MutableList<Account> = mutableListOf()
    private val accountsData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsData


    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccountsData
    /**
     * Set only by setAmount. A check started while it is null sends an amount of 0.0 in ALL.
     */
    var offerAmount: Amount? = null
        private set
    /**
     * Filled only when the account currency differs from the transaction currency, and cleared on
     * every change of account, so it always belongs to the current selection.
     */
    var localAmount: Amount? = null
        private set

    private var _selectedAccount: Account? = null
    /**
     * Stays 0 until a load fails or a selection matches no account, which set it to -1.
     */
    var selectedAccountIndex = 0
        private set

    val selectedAccount: Account? get() = _selectedAccount

    /**
     * Selecting the account that is already selected does nothing, so it starts no new check.
     * Selecting null clears the result and starts no check, which keeps validation false.
     */
    private fun setSelectedAccount(value: Account?) {
        if (_selectedAccount != value) {
            // The old result is cleared while no account is selected, so the screen shows no
            // balance error before the new check answers.
            _selectedAccount = null
            localAmount = null
            checkBalanceData.value = Pair(false, "")
            _selectedAccount = value
            // Runs while the result is Pair(false, ""), so validation turns false until the new
            // check answers.
            validate()
            value?.apply {
                checkBalance(offerAmount ?: Amount(0.0, "ALL"), this)
            }
        }
    }

    private val checkBalanceData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>> = checkBalanceData

    /**
     * Bumped by each check. A response whose captured id no longer matches belongs to a superseded
     * check and is dropped.
     */
    private var balanceCheckId = 0

    /**
     * Every path except a 401/412, a confirmation response or a check superseded by a newer one
     * ends by writing checkBalanceData and calling validate(). Those paths leave the previous validity
     * unchanged.
     */
    fun checkBalance(amount: Amount, account: Account) {
        // The id is taken before the coroutine starts, so a check launched later always has the
        // larger id, whichever answers first.
        val requestId = ++balanceCheckId
        val withProgress = false
        val handleUnauthorized = true
        coroutineScope.launch {
            if (withProgress) {
                progressLiveData.value = true
            }
            try {
                transferRepository.checkBalance(
                    accountBranch = account.branch ?: "",
                    accountNumber = account.number ?: "",
                    transactionCurrency = amount.currency,
                    transactionAmount = amount.value
                ).let { baseResponse: BaseResponse<CheckBalanceResponse> ->
                    if (requestId != balanceCheckId) return@let
                    // Any 2xx or 3xx code counts as a successful check. Other codes mark the
                    // balance as insufficient.
                    if (baseResponse.responseCode in 200..399) {
                        baseResponse.response!!.let {
                            // For example, an EUR account paying 1000 ALL gets localAmount from
                            // transactionAmountInAccountCurrency, in the returned accountCurrency.
                            if (account.currency != amount.currency) {
                                localAmount = Amount(
                                    value = it.transactionAmountInAccountCurrency ?: 0.0,
                                    currency = it.accountCurrency ?: ""
                                )
                            }
                            // The first value passes validation in both branches. The second
                            // carries the overdraft message only when the overdraft is used, and
                            // is empty otherwise.
                            if (it.overdraftUsed == true) {
                                checkBalanceData.value =
                                    Pair(true, it.message ?: "")
                            } else {
                                checkBalanceData.value =
                                    Pair(true, "")
                            }
                        }
                        validate()
                    } else {
                        checkBalanceData.value =
                            Pair(false, "")
                        validate()
                    }
                }
            } catch (t: Throwable) {
                if (requestId != balanceCheckId) {
                    // A failure of a superseded check is dropped, like its response.
                } else if (t is HttpException) {
                    // Session errors go to errorLiveData as security errors and leave the balance
                    // result as it was.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        errorLiveData.value =
                            BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)

                    } else {
                        // Check for confirmation
                        t.toBaseResponse()?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                checkBalanceData.value =
                                    Pair(false, "")
                                validate()
                            }
                        } ?: run {
                            checkBalanceData.value =
                                Pair(false, "")
                            validate()
                        }
                    }
                } else {
                    checkBalanceData.value =
                        Pair(false, "")
                    validate()
                }
            }
            if (withProgress) {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null currency code is sent as an empty string.
     */
    fun getAccounts(inputCurrencyCode: String? = null) {
        val withProgress = false
        val handleUnauthorized = true
        coroutineScope.launch {
            if (withProgress) {
                progressLiveData.value = true
            }
            try {
                insuranceRepository.getAccounts(inputCurrencyCode.orEmpty()).let { baseResponse: BaseResponse<AccountResponse> ->
                    if (baseResponse.responseCode in 200..399) {
                        baseResponse.response!!.let {
                            accounts.addAll(it.accounts)
                            // The first account is auto-selected while the index is still 0, or
                            // -1 after a failed load.
                            if (it.accounts.isNotEmpty() && selectedAccountIndex <= 0) {
                                setSelectedAccount(it.accounts[0])
                                // setSelectedAccount does not touch the index, so it is reset here
                                // after the first account is selected.
                                selectedAccountIndex = 0
                            }
                            // Maps only the accounts from this response, not the whole accumulated
                            // list.
                            accountsData.value = accountMapper.listMap(it.accounts)
                            // An ErrorViewState with both fields null clears any earlier load
                            // error.
                            errorAccountsData.value = ErrorViewState(null, null)
                        }
                    } else {
                        errorAccountsData.value = ErrorViewState(response = baseResponse, throwable = null)
                        // Clearing the selection also clears localAmount and the balance result,
                        // so the form cannot validate after a failed load.
                        setSelectedAccount(null)
                        selectedAccountIndex = -1
                        checkBalanceData.value =
                            Pair(false, "")

                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        errorLiveData.value =
                            BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)

                    } else {
                        // Check for confirmation
                        t.toBaseResponse()?.let {
                            // As in checkBalance, a confirmation response skips the error state
                            // and leaves the selection in place.
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                errorAccountsData.value =
                                    ErrorViewState(throwable = t, response = it)
                                setSelectedAccount(null)
                                selectedAccountIndex = -1
                                checkBalanceData.value =
                                    Pair(false, "")

                            }
                        } ?: run {
                            // An HTTP error with no readable body is reported through the
                            // throwable alone.
                            errorAccountsData.value = ErrorViewState(response = null, throwable = t)
                            setSelectedAccount(null)
                            selectedAccountIndex = -1
                            checkBalanceData.value =
                                Pair(false, "")
                        }
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(response = null, throwable = t)
                    setSelectedAccount(null)
                    selectedAccountIndex = -1
                    checkBalanceData.value =
                        Pair(false, "")

                }
            }
            if (withProgress) {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Divides the converted amount by the offer amount. For example, 8.5 EUR for 1000 ALL gives
     * "0.0085". When localAmount is null the result is the string "null".
     */
    fun getConversionRate(): String = (localAmount?.value?.div(offerAmount?.value ?: 0.0)).toString()
    /**
     * Also true when no account is selected, because the null currency never equals the quote
     * currency.
     */
    fun isOfferCurrencyDifferentThanAccount(quoteCurrency: String): Boolean = selectedAccount?.currency != quoteCurrency

    fun selectAccount(accountModel: AccountModel) {
        // Matches the account number against accountId. With no match the selection becomes null
        // and no check runs.
        setSelectedAccount(accounts.find { it.number == accountModel.accountId })
        // Uses the index of the first equal entry in the accumulated list, or -1 when nothing was
        // selected.
        selectedAccountIndex = selectedAccount?.let { accounts.indexOf(it) } ?: -1
    }

    fun setAmount(amount: Double, currency: String) {
        // Only stores the amount. It neither starts a new balance check nor revalidates.
        offerAmount = Amount(amount, currency)
    }

    private var _mail: String = ""

    val mail: String get() = _mail

    fun setMail(value: String) {
        // Revalidates only when the address actually changes.
        if (_mail != value) {
            _mail = value
            validate()
        }
    }

    private val validationData = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = validationData

    fun validate() {
        var validation = true
        validation = validation && mail.mailValidation()
        // Before any check has answered the value is null, so the form is invalid until a check
        // succeeds.
        validation = validation && checkBalanceData.value?.first == true
        validationData.value = validation
    }
}
