/*
 * Backs a giro payment details screen: it loads the payer's payment accounts on creation, tracks
 * the chosen account, amount, date and description, and checks the balance whenever the account or
 * amount changes. Each balance check publishes its outcome to checkBalanceEvent and then calls
 * validate, which drives isNextButtonEnabled. Validation passes only when the latest successful
 * check was made for the currently selected account and the account list loaded without error.
 * reviewItem unwraps paymentDetail with !!, so setPaymentDetails has to be called before it is
 * read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class GiroPaymentDetailsViewModel(
    private val giroPaymentRepository: GiroPaymentRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {
    var selectedAccount: Account? = null
    private var paymentDetail: GiroPaymentDetail? = null
    var description: String? = null
    var useOverdraft: Boolean = false
    /**
     * Only a changed value triggers a check, so setting 50.0 twice in a row launches a single
     * balance request.
     */
    var amount: Double = 0.0
        set(value) {
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    val accountsLiveData = MutableLiveData<List<Account>>()

    val accountCurrency = ObservableField("")

    var date: String = ""

    private val accountsErrorLiveData = MutableLiveData<ErrorViewState>()

    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = accountsErrorLiveData

    private val checkBalanceLiveData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceEvent: LiveData<Pair<Boolean, String>> =
        checkBalanceLiveData

    val isNextButtonEnabled = ObservableBoolean(false)

    private var checkBalanceJob: Job? = null

    // The account whose balance check succeeded last; Next waits for the check of a newly chosen one.
    private var checkedAccount: Account? = null

    /**
     * Cancelling the previous job before the 500 ms delay means only the last edit in a quick
     * burst is checked. For example, typing 1, 12 and 120 within half a second sends one request,
     * for 120.
     */
    fun checkBalance() {
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // Short pause before the balance request
                delay(500)

                // With no positive amount no request is made, and validate fails on the amount
                // test, so Next is disabled whatever the last check returned.
                if (amount <= 0.0) {
                    validate()
                }

                if (amount > 0.0) {
                    // Without a selected account, branch, number and currency go to the repository
                    // as empty strings.
                    val response = transferRepository.checkBalance(
                        selectedAccount?.branch ?: "",
                        selectedAccount?.number ?: "",
                        selectedAccount?.currency ?: "",
                        amount
                    )
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200 to 399 count as success, and the body is then unwrapped with
                        // !!.
                        if (responseCode.toInt() in 200 until 400) {
                            val balance: CheckBalanceResponse = response.response!!
                            if (balance.overdraftUsed == true) {
                                // The first value says the check passed; the second carries the
                                // server message only when the overdraft would be used, and is
                                // empty otherwise.
                                checkBalanceLiveData.value = Pair(true, balance.message ?: "")
                            } else {
                                checkBalanceLiveData.value = Pair(true, "")
                            }
                            useOverdraft = balance.overdraftUsed ?: false
                            // Recording the account lets validate reject a stale result after the
                            // user switches accounts.
                            checkedAccount = selectedAccount
                            validate()
                        } else {
                            checkBalanceLiveData.value = Pair(false, "")
                        }
                        validate()
                    } else {
                        checkBalanceLiveData.value = Pair(false, "")
                        validate()
                    }
                }
            } catch (cause: Throwable) {
                // A superseded job is cancelled during the delay or the request, and rethrowing
                // lets it end without marking the balance check as failed.
                if (cause is CancellationException) throw cause
                if (cause is HttpException) {
                    // Authorization errors go to the shared error handler
                    if (cause.code() == 401 || cause.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = cause.message(), errorCode = cause.code())
                        return@launch
                    }
                    // A parsed error body that needs confirmation goes to confirmationLiveData and
                    // leaves the check state untouched; every other failure marks the check as
                    // failed.
                    val errorResponse = cause.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                        return@launch
                    }
                }
                checkBalanceLiveData.value = Pair(false, "")
                validate()
            }
        }
    }

    /**
     * Initializers run in declaration order, so the LiveData fields above already exist when
     * loadAccounts publishes into them.
     */
    init {
        loadAccounts()
    }

    /**
     * Stays empty until loadAccounts succeeds.
     */
    val accounts: List<Account>
        get() = accountsLiveData.value ?: arrayListOf()
    /**
     * Yields three label and value rows; before setPaymentDetails is called, the values are empty
     * strings.
     */
    val detailValues: List<Pair<CharSequence, CharSequence>>
        get() {
            return listOf(
                Pair(
                    stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.bill_number),
                    paymentDetail?.referenceNumber ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.company_id),
                    paymentDetail?.institutionId ?: ""
                ),
                Pair(
                    stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.institution),
                    paymentDetail?.institutionName ?: ""
                )
            )
        }

    /**
     * Reading this property calls validate, which also updates the Next button, and it returns
     * null whenever validation fails.
     */
    val reviewItem
        get() = if (validate()) {
            GiroPaymentReviewItem(
                paymentDetail!!,
                selectedAccount!!,
                date,
                description,
                Amount(amount, selectedAccount?.currency ?: ""),
                useOverdraft
            )
        } else {
            null
        }

    fun getPaymentDetails(): GiroPaymentDetail? = paymentDetail

    fun setPaymentDetails(details: GiroPaymentDetail) {
        paymentDetail = details
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Accounts are matched by number against the picker's accountId. An id that matches no
        // loaded account leaves the selection and currency unchanged and starts no balance check.
        accountsLiveData.value?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency ?: "")
            checkBalance()
        }
    }

    /**
     * Requires a passed balance check, a positive amount, a selected account equal to
     * checkedAccount, and an accounts state that has been set and reports no error. Until
     * loadAccounts finishes, the error state is null, so this stays false.
     */
    fun validate(): Boolean {
        val event = checkBalanceLiveData.value
        val error = errorAccountsLiveData.value
        val valid =
            event != null && event.first && amount > 0.0 && selectedAccount != null && checkedAccount == selectedAccount && error != null && !error.isError
        isNextButtonEnabled.set(valid)
        return valid
    }

    /**
     * On success, the accounts are published with ErrorViewState(null, null), which is the state
     * validate accepts. A failure code or a missing code stores the raw response as the error.
     */
    fun loadAccounts() {
        coroutineScope.launch {
            try {
                val response = giroPaymentRepository.getPaymentAccounts()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val accountResponse: AccountResponse = response.response!!
                        accountsLiveData.value = accountResponse.accounts
                        accountsErrorLiveData.value = ErrorViewState(null, null)
                    } else {
                        accountsErrorLiveData.value = ErrorViewState(response, null)
                    }
                } else {
                    accountsErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (cause: Throwable) {
                if (cause is HttpException) {
                    // Authorization failures go to the shared errorLiveData flagged as a security
                    // error, and the accounts error state is left unset.
                    if (cause.code() == 401 || cause.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = cause.message(), errorCode = cause.code(), securityError = true)
                        return@launch
                    }
                    val errorResponse = cause.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            return@launch
                        }
                        // A parsed error body is kept together with its exception; unparseable
                        // HTTP errors and non-HTTP failures fall through and store only the
                        // exception.
                        accountsErrorLiveData.value = ErrorViewState(errorResponse, cause)
                        return@launch
                    }
                }

                accountsErrorLiveData.value = ErrorViewState(null, cause)
            }
        }
    }
}
