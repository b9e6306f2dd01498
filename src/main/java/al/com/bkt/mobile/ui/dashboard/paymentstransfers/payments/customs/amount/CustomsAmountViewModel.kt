/*
 * Holds the state of the customs payment amount screen: the funding account, the amount, the
 * description and the payer details shown above them. Accounts are loaded in the local currency,
 * and the first one becomes the default selection. Changing the account starts a debounced balance
 * check, whose result controls overdraft visibility and input validity. Amount, description,
 * account and validity together decide whether the next button is active. Session errors (401/412)
 * go to the shared errorLiveData, confirmation responses go to confirmationLiveData, and other
 * failures go to this screen's own error LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomsAmountViewModel(
    customsRepository: CustomsRepository,
    transfersRepository: TransferRepository,
    private val stringProvider: StringProvider,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    private val customsRepository = customsRepository

    private val transferRepository = transfersRepository

    private val accountsLiveDataMutable = MutableLiveData<List<Account>>()

    private val customInfoMutableLiveData = MutableLiveData<CustomInfo>()

    fun getCustomInfoLiveData(): LiveData<CustomInfo> = customInfoMutableLiveData

    /**
     * Exposes the mutable instance itself, so callers can write it too; getAccounts stores the
     * loaded list through this property.
     */
    val accountsLiveData: MutableLiveData<List<Account>> get() = accountsLiveDataMutable

    val navigateToSummaryEvent = SingleLiveEvent<Unit>()
    private val errorCustomAmountsMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorCustomAmountsLiveData: LiveData<ErrorViewState> get() = errorCustomAmountsMutableLiveData
    private val checkBalanceMutableLiveData = MutableLiveData<CheckBalanceResponse>()

    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceMutableLiveData
    /**
     * Starts true, so the button can turn on before any balance check has run; only a balance
     * check outcome changes it afterwards.
     */
    private var inputValid = true
    val overdraftInfoVisibility = ObservableBoolean(false)

    private val nextButtonActiveMutableLiveData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = nextButtonActiveMutableLiveData
    /**
     * Null until the first check, so the first evaluation always posts a value whether it is true
     * or false.
     */
    private var lastNextButtonEnabled: Boolean? = null

    /**
     * Set either by getAccounts as a default or by selectedAccountChanged when the user picks a
     * matching account.
     */
    var selectedAccount: Account? = null
        private set
    val currency = stringProvider.getLocalCurrency()
    var inputAmount: Double = 0.0
        private set
    var description: String = ""
        private set

    /**
     * The button is active only when all four conditions hold; for example, amount 50.0, an
     * account selected and input valid, but a description of "  " gives false because blank text
     * fails isNotBlank.
     */
    private fun checkNextButtonEnabling() {
        val enabled = inputAmount > 0.0 &&
                selectedAccount != null &&
                inputValid &&
                description.isNotBlank()

        // Posts only when the result differs from the last posted one, so repeated keystrokes that
        // keep the same state emit nothing; postValue delivers on the main thread later.
        if (lastNextButtonEnabled != enabled) {
            lastNextButtonEnabled = enabled
            nextButtonActiveMutableLiveData.postValue(enabled)
        }
    }

    /**
     * Every change of validity re-evaluates the button, so a failed balance check turns it off
     * straight away.
     */
    private fun setInputValid(isValid: Boolean) {
        inputValid = isValid
        checkNextButtonEnabling()
    }

    private val errorCheckBalanceMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> get() = errorCheckBalanceMutableLiveData
    private var checkBalanceJob: Job? = null

    /**
     * Cancels any pending check first, so only the most recent call can publish a balance result
     * or error.
     */
    fun checkBalance(amount: Double, currency: String, accountNumber: String, accountBranch: String) {
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // Debounce rapid input changes before checking the balance.
                delay(500)
                // Reads the current fields after the wait, so clearing the account or amount
                // during the delay skips the request; the request itself still uses the arguments
                // captured when checkBalance was called.
                if (selectedAccount == null || !(this@CustomsAmountViewModel.inputAmount > 0.0))
                    return@launch
                val response = transferRepository.checkBalance(
                    accountBranch,
                    accountNumber,
                    currency,
                    amount
                )
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Codes 200 to 399 count as success, and the payload is then cast to
                    // CheckBalanceResponse.
                    if (responseCode.toInt() in 200..399) {
                        val checkBalanceResponse = response.response!! as CheckBalanceResponse
                        checkBalanceMutableLiveData.postValue(checkBalanceResponse)
                        // A missing overdraftUsed flag is treated as false, which hides the
                        // overdraft info.
                        overdraftInfoVisibility.set(checkBalanceResponse.overdraftUsed ?: false)
                        setInputValid(true)
                        errorCheckBalanceMutableLiveData.value = ErrorViewState(null, null)
                        if (errorCheckBalanceMutableLiveData.value?.isError() == true) {
                            setInputValid(false)
                        }
                    } else {
                        // A non-success code marks input invalid only if the resulting
                        // ErrorViewState reports isError.
                        errorCheckBalanceMutableLiveData.value = ErrorViewState(response, null)
                        if (errorCheckBalanceMutableLiveData.value?.isError() == true) {
                            setInputValid(false)
                        }
                    }
                } else {
                    errorCheckBalanceMutableLiveData.value = ErrorViewState(response, null)
                    if (errorCheckBalanceMutableLiveData.value?.isError() == true) {
                        setInputValid(false)
                    }
                }
            } catch (exception: Throwable) {
                // Rethrown so that cancellation from a newer call, usually landing in delay, ends
                // the coroutine instead of being shown as a balance error.
                if (exception is CancellationException) throw exception
                if (exception is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error
                    // channel, and input validity is left as it was.
                    if (exception.code() == 401 || exception.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code()
                        )
                        return@launch
                    }
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        // A response that needs user confirmation is handed to
                        // confirmationLiveData, and neither the balance error nor input validity
                        // is touched.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        errorCheckBalanceMutableLiveData.value = ErrorViewState(baseResponse, exception)
                    } else {
                        errorCheckBalanceMutableLiveData.value = ErrorViewState(null, exception)
                    }
                } else {
                    errorCheckBalanceMutableLiveData.value = ErrorViewState(null, exception)
                }
                // Only failures that ErrorViewState reports as errors disable the input; the
                // 401/412 and confirmation paths returned earlier.
                if (errorCheckBalanceMutableLiveData.value?.isError() == true) {
                    setInputValid(false)
                }
            }
        }
    }

    /**
     * Navigation fires only after setCustomInfo has stored payer details; with no value set, the
     * call does nothing.
     */
    fun checkConditions() {
        getCustomInfoLiveData().value?.let {
            navigateToSummaryEvent.call()
        }
    }

    /**
     * Requests source accounts ("FROM") in the local currency; codes outside 200 to 399, or a null
     * code, are published as a screen error carrying the response.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = customsRepository.getAccountsForCustomsPayment("FROM", currency)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200..399) {
                        val accountResponse = response.response!! as AccountResponse
                        accountsLiveData.value = accountResponse.accounts
                        // An existing selection is kept across reloads, and an empty list leaves
                        // it null; this default assignment runs neither checkBalance nor the
                        // button check, so those wait for the next amount, description or account
                        // change.
                        if (this@CustomsAmountViewModel.selectedAccount == null) {
                            this@CustomsAmountViewModel.selectedAccount = accountResponse.accounts.getOrNull(0)
                        }
                        errorCustomAmountsMutableLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorCustomAmountsMutableLiveData.value = ErrorViewState(response, null)
                    }
                } else {
                    errorCustomAmountsMutableLiveData.value = ErrorViewState(response, null)
                }
            } catch (exception: Throwable) {
                // Mirrors the error routing of checkBalance but writes to the accounts error
                // LiveData and has no validity side effect.
                if (exception is HttpException) {
                    if (exception.code() == 401 || exception.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code()
                        )
                        return@launch
                    }
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        errorCustomAmountsMutableLiveData.value = ErrorViewState(baseResponse, exception)
                    } else {
                        errorCustomAmountsMutableLiveData.value = ErrorViewState(null, exception)
                    }
                } else {
                    errorCustomAmountsMutableLiveData.value = ErrorViewState(null, exception)
                }
            }
        }
    }

    /**
     * Builds three label and value rows in a fixed order (id, name, balance); the labels switch to
     * company wording for corporate users, and a null name becomes an empty value.
     */
    fun getInformationList(customInfo: CustomInfo): List<Pair<String, String>> {
        val result = ArrayList<Pair<String, String>>()

        val titleId =
            if (isUserBusiness())
                stringProvider.getLocalizedTextById(R.string.company_id)
            else
                stringProvider.getLocalizedTextById(R.string.personal_id)

        val titleName =
            if (isUserBusiness())
                stringProvider.getLocalizedTextById(R.string.company_name)
            else
                stringProvider.getLocalizedTextById(R.string.name)

        result.add(Pair(titleId, customInfo.idPersonalNo))
        result.add(Pair(titleName, customInfo.name ?: ""))

        result.add(
            Pair(
                stringProvider.getLocalizedTextById(R.string.balance),
                customInfo.balance
            )
        )

        return result
    }

    /**
     * Only UserType.CORPORATE counts as business; every other user type gets the personal labels.
     */
    fun isUserBusiness() = customerIdProvider.getUserType() == UserType.CORPORATE

    fun onDescriptionChanged(description: String) {
        this.description = description
        checkNextButtonEnabling()
    }

    /**
     * The amount is stored without starting a balance check; a check runs only when the account
     * changes.
     */
    fun onInputAmountChanged(amount: Double) {
        this.inputAmount = amount
        checkNextButtonEnabling()
    }

    /**
     * Matches the picked model to a loaded account by comparing Account.number with accountId; if
     * accounts are not loaded or nothing matches, the selection and balance stay unchanged.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.let { accounts ->
            accounts.firstOrNull { it.number == account.accountId }?.let { itAccount ->
                this.selectedAccount = itAccount

                // Null number or branch values are sent to the balance check as empty strings.
                val number = itAccount.number.orEmpty()
                val branch = itAccount.branch.orEmpty()

                checkBalance(inputAmount, currency, number, branch)
            }
        }

        // Runs whether or not a match was found, so the button reflects the current selection
        // either way.
        checkNextButtonEnabling()
    }

    /**
     * The balance is formatted with moneyFormat in the local currency before it is stored, so
     * getInformationList shows it as ready text; the last CustomInfo field is always an empty
     * string here.
     */
    fun setCustomInfo(viewData: CustomsAmountViewData) {
        customInfoMutableLiveData.value = CustomInfo(
            viewData.ssn,
            viewData.validateResponse.ownerName,
            viewData.validateResponse.ownerAddress,
            stringProvider.moneyFormat(viewData.validateResponse.balance, currency),
            ""
        )
    }

    companion object
}
