/*
 * Backs an instant payment amount screen: it loads the user's accounts, keeps the chosen account,
 * amount, date and details, checks the balance on the server and builds the confirmation model.
 * getAccounts fills the private account list and posts display models, so accounts must load
 * before onAccountSelected can find a match. Each change of account or amount runs checkBalance,
 * whose outcome sets the "not enough" message that validate reads. initialize must run before
 * confirmationModel is read, and a date and an account must be set by then, or its non-null
 * assertions throw.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class InstantPaymentAmountViewModel(
    private val accountRepository: AccountRepository,
    private val checkBalanceRepository: CheckBalanceRepository,
    private val localInfoProvider: LocalInfoProvider,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    companion object {
        /**
         * The same pattern parses the picked date string in onDateSelected and formats it back in
         * confirmationModel, so the picker must send strings in this pattern using the default
         * locale's month names.
         */
        const val DATE_SELECTION_FORMAT = "dd MMMM, yyyy"
    }

    /**
     * Stays 0.0 until onAmountChanged; any value not above 0 counts as no amount, which blocks
     * both the balance check and validation.
     */
    var amount: Double = 0.0
        private set

    var selectedDate: Date? = null
        private set

    var details: String? = null
        private set

    lateinit var easyAddress: EasyAddressResult
        private set

    lateinit var searchValue: IpsSearchValue
        private set

    /**
     * Set only by initialize; reading confirmationModel before that throws, because a lateinit
     * property is still uninitialized.
     */
    private lateinit var searchedAccountType: InstantPaymentAccountType

    /**
     * Kept so that a newer check can cancel one still running, leaving only the latest account and
     * amount to set the message.
     */
    private var balanceCheckJob: Job? = null

    /**
     * Raw accounts from the last successful load; onAccountSelected searches these by number, so
     * it finds nothing before getAccounts succeeds.
     */
    private val accounts = arrayListOf<Account>()

    var selectedAccount: Account? = null
        private set

    /**
     * Falls back to 0 when no account matches, so a value of 0 can mean either the first account
     * or no match.
     */
    var selectedAccountIndex: Int = 0
        private set

    private val accountListData = MutableLiveData<List<AccountModel>>()
    val accountListLiveData: LiveData<List<AccountModel>> get() = accountListData

    private val accountListErrorData = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState> get() = accountListErrorData

    private val overdraftUsageData = MutableLiveData<OverdraftUsageInfo?>()
    val overdraftUsageLiveData: LiveData<OverdraftUsageInfo?> get() = overdraftUsageData

    /**
     * null means no balance problem; any non-null string, even an empty one, makes validate fail.
     */
    private val amountNotEnoughData = MutableLiveData<String?>()
    val amountNotEnoughLiveData: LiveData<String?> get() = amountNotEnoughData

    /**
     * A SingleLiveEvent, so each validation result reaches the observer once.
     */
    private val validationEventData = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean> = validationEventData

    val currency: String get() = localInfoProvider.localCurrency

    val confirmationModel: IPSTransferConfirmationModel
        get() {
            val formatter: DateFormat = SimpleDateFormat(DATE_SELECTION_FORMAT, Locale.getDefault())
            // The !! throws if no date was picked or the picked string failed to parse.
            val transferDateString = formatter.format(selectedDate!!)
            return IPSTransferConfirmationModel(
                receiverType = searchedAccountType,
                receiverName = easyAddress.fullName,
                accountNumber = selectedAccount!!.number.orEmpty(),
                accountDescription = selectedAccount!!.description.orEmpty(),
                accountBalance = stringProvider.getAvailableAmount(
                    selectedAccount!!.availableBalance.orZero(),
                    selectedAccount!!.currency.orEmpty()
                ),
                accountIconUrl = selectedAccount!!.mediumIconUrl.orEmpty(),
                amount = Pair(this.amount, localInfoProvider.localCurrency),
                details = this.details,
                registrationValue = searchValue,
                transferDate = selectedDate!!,
                transferDateString = transferDateString
            )
        }

    fun initialize(
        easyAddressResult: EasyAddressResult,
        searchedValue: IpsSearchValue,
        searchedType: Option
    ) {
        this.easyAddress = easyAddressResult
        this.searchValue = searchedValue
        // Maps the picker option code to the receiver type; any code other than these three
        // throws, so the options must use exactly these codes.
        searchedAccountType = when (searchedType.code) {
            "NATIONAL_ID" -> InstantPaymentAccountType.SSN
            "PHONE_NUMBER" -> InstantPaymentAccountType.PHONE
            "EMAIL" -> InstantPaymentAccountType.MAIL
            else -> throw IllegalStateException("This type not found")
        }
    }

    fun onAccountSelected(accountNumber: String) {
        // Matches on account number; with no match selectedAccount becomes null, and the following
        // checkBalance returns without a request.
        selectedAccount = accounts.find { it.number == accountNumber }
        val index = if (selectedAccount != null) accounts.indexOf(selectedAccount!!) else -1
        selectedAccountIndex = if (index == -1) 0 else index
        checkBalance()
    }

    fun onAmountChanged(newAmount: Double) {
        this.amount = newAmount
        checkBalance()
    }

    fun isAmountEntered(): Boolean {
        return amount > 0
    }

    /**
     * Picking a date does not run validate or checkBalance.
     */
    fun onDateSelected(dateValue: String) {
        // A string that does not parse sets the date to null rather than keeping the previous one.
        this.selectedDate = try {
            SimpleDateFormat(DATE_SELECTION_FORMAT, Locale.getDefault()).parse(dateValue)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun onDetailsEntered(detailValue: String) {
        this.details = detailValue
        // Only details run validate directly; amount and account changes reach it through the
        // balance check result.
        validate()
    }

    fun onAccountRetryClicked() {
        // Clears the shown error before the new load starts.
        accountListErrorData.postValue(ErrorViewState(null, null))
        getAccounts()
    }

    fun checkBalance() {
        // No request is made until an account is chosen and the amount is above 0. Each accepted
        // call cancels the previous request and launches its own.
        if (selectedAccount == null || !isAmountEntered()) {
            return
        }
        balanceCheckJob?.cancel()
        balanceCheckJob = coroutineScope.launch {
            try {
                val response = checkBalanceRepository.checkBalance(
                    selectedAccount?.number.orEmpty(),
                    selectedAccount?.branch.orEmpty(),
                    localInfoProvider.localCurrency,
                    amount
                )

                // The server asks the user to confirm before the check can go on
                if (checkForConfirmation(response)) {
                    // A confirmation request goes to the shared confirmationLiveData and leaves
                    // the message and validation untouched.
                    confirmationLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    // Any code from 200 to 399 counts as success, and the body is then taken as
                    // non-null.
                    overdraftUsageData.postValue(response.response!!)
                    val errorState = ErrorViewState(null, null)
                    if (errorState.isError) {
                        amountNotEnoughData.value = ""
                    } else {
                        amountNotEnoughData.value = null
                    }
                    validate()
                    validate()
                } else {
                    val errorState = ErrorViewState(response, null)
                    if (errorState.isError) {
                        // A failing code such as 400 turns the server's own message into the "not
                        // enough" text, or an empty string when there is none.
                        amountNotEnoughData.value = response.responseMessage.orEmpty()
                    } else {
                        amountNotEnoughData.value = null
                    }
                    validate()
                }
            } catch (e: Throwable) {
                // Rethrown so that a check cancelled by a newer one writes no message and does not
                // validate.
                if (e is CancellationException) throw e
                if (e is HttpException) {
                    // 401 and 412 go to the shared error stream and return without touching the
                    // message or validation.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, e.message(), e.code())
                        return@launch
                    } else {
                        // Other HTTP failures try to read a response out of the error body.
                        val error = e.toBaseResponse()
                        if (error != null) {
                            if (error.responseCode == 401 || error.responseCode == 412) {
                                // A 401 or 412 code inside the body is passed to handleError
                                // instead of showing a message.
                                handleError(error)
                            } else if (checkForConfirmation(error)) {
                                confirmationLiveData.value = error
                            } else {
                                if (ErrorViewState(error, e).isError) {
                                    amountNotEnoughData.value = error.responseMessage.orEmpty()
                                } else {
                                    amountNotEnoughData.value = null
                                }
                                validate()
                            }
                        } else {
                            val errorState = ErrorViewState(null, e)
                            if (errorState.isError) {
                                // A failure without a readable body sets an empty message. That
                                // is still non-null, so validate fails.
                                amountNotEnoughData.value = ""
                            } else {
                                amountNotEnoughData.value = null
                            }
                            validate()
                        }
                    }
                } else {
                    // Failures other than HTTP errors, such as network errors, are handled through
                    // ErrorViewState with only the exception.
                    val errorState = ErrorViewState(null, e)
                    if (errorState.isError) {
                        amountNotEnoughData.value = ""
                    } else {
                        amountNotEnoughData.value = null
                    }
                    validate()
                }
            }
        }
    }

    /**
     * Success replaces both the raw list and the display list; failures post an error state
     * instead, or route 401/412 and confirmations to the shared streams.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = accountRepository.getAccounts()
                if (response.responseCode in 200..399) {
                    val accountList = response.response!!
                    val accounts = accountList.map {
                        // Each account becomes a display model whose balance text is built from
                        // balance and currency, treating missing values as zero or empty.
                        AccountModel(
                            number = it.number.orEmpty(),
                            icon = 0,
                            description = it.description.orEmpty(),
                            availableBalance = stringProvider.getAvailableAmount(
                                it.availableBalance.orZero(),
                                it.currency.orEmpty()
                            ),
                            iconUrl = it.mediumIconUrl,
                            branch = it.branch
                        )
                    }
                    // Cleared before adding so repeated loads, such as retries, do not duplicate
                    // accounts; selectedAccount still points at the object from the earlier list.
                    this@InstantPaymentAmountViewModel.accounts.clear()
                    this@InstantPaymentAmountViewModel.accounts.addAll(accountList)
                    accountListData.postValue(accounts)
                    // A success posts an empty error state to clear any earlier error shown.
                    accountListErrorData.postValue(ErrorViewState(null, null))
                } else {
                    accountListErrorData.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        // Same 401/412 handling as in checkBalance, but with an extra true
                        // argument.
                        errorLiveData.value =
                            BaseError(null, e.message(), e.code(), true)
                    } else {
                        val error = e.toBaseResponse()
                        if (error != null) {
                            if (checkForConfirmation(error)) {
                                confirmationLiveData.value = error
                            } else {
                                accountListErrorData.postValue(ErrorViewState(error, e))
                            }
                        } else {
                            accountListErrorData.postValue(ErrorViewState(null, e))
                        }
                    }
                } else {
                    accountListErrorData.postValue(ErrorViewState(null, e))
                }
            }
        }
    }

    /**
     * Example: amount 50.0, a null message, details "rent" and a selected account give true;
     * changing details to "" gives false.
     */
    fun validate() {
        // The form is valid only when an amount is entered, there is no "not enough" message, the
        // details are non-empty and an account is selected. The date is not checked here.
        validationEventData.value = isAmountEntered() &&
            amountNotEnoughLiveData.value == null && this.details.isNullOrEmpty()
                .not() && selectedAccount != null
    }
}
