/*
 * Backs the detail step of paying a traffic fine. On construction it loads the accounts the fine
 * can be paid from, and the screen feeds in the fine details, a date and a description. When an
 * account is chosen, its balance is checked against the fine amount. `validate` enables Next only
 * when that check succeeded for the account selected now, and `getReviewItem` turns the collected
 * state into a review item. `setFineDetails` should run before an account is chosen, because
 * otherwise the balance check asks about an amount of zero.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FineDetailsViewModel(
    private val repository: TrafficFinesRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Set only by `selectedAccountChanged`, and only to an account found in the loaded list.
     */
    private var selectedAccount: TaxAccount? = null

    // The account whose balance check succeeded last; Next waits for the check of a newly chosen one.
    private var checkedAccount: TaxAccount? = null
    fun getSelectedAccount(): TaxAccount? = selectedAccount
    private var fineDetails: FineDetails? = null
    fun getFineDetails(): FineDetails? = fineDetails
    private var description: String? = null
    fun getDescription(): String? = description
    /**
     * Stays empty until `onDateSelected` runs, and is passed to the review item as it is.
     */
    private var date = ""
    fun getDate(): String = date

    /**
     * Holds null until the accounts load, so account selections made before then are ignored.
     */
    val accountsLiveData = MutableLiveData<List<TaxAccount>?>()
    private val accountCurrency = ObservableField("")
    fun getAccountCurrency() = accountCurrency
    private val errorAccountsLiveData = MutableLiveData<ErrorViewState?>()
    /**
     * The Boolean is true when the last balance check succeeded. The String carries the server
     * message when overdraft was used, and is empty otherwise.
     */
    private val checkBalanceEventData = MutableLiveData<Pair<Boolean, String>?>()

    val checkBalanceEvent: LiveData<Pair<Boolean, String>?> = checkBalanceEventData

    /**
     * Starts false, and only `validate` changes it.
     */
    private val nextButtonEnabledFlag = ObservableBoolean(false)
    val isNextButtonEnabled = nextButtonEnabledFlag

    /**
     * Builds label/value rows for display. Missing details show as empty text, the amount shows as
     * zero, and the incident date is converted from the response format to the date-picker format.
     */
    fun getDetailValues(): List<Pair<CharSequence, CharSequence>> =
        listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.institution),
                fineDetails?.institution.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.fine_number),
                fineDetails?.fineNumber.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.name),
                fineDetails?.name.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.surname),
                fineDetails?.surname.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.municipality),
                fineDetails?.municipality.orEmpty()
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.incident_date),
                formatStringDate(
                    fineDetails?.incidentDate,
                    DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format,
                    DateFormats.DATE_PICKER_FORMAT.format
                )
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.fine_amount),
                stringProvider.moneyFormat(
                    fineDetails?.amount.orZero(),
                    fineDetails?.currency.orEmpty()
                )
            )
        )

    fun getErrorAccountsLiveData(): LiveData<ErrorViewState?> = errorAccountsLiveData

    init {
        // Starts the account load as soon as the view model is created.
        getAccounts()
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = repository.getFineAccountsKosovo()
                // A code that is not numeric throws here and ends in the generic branch of the
                // catch as `ErrorViewState(null, t)`.
                val responseCode = response.responseCode?.toInt()
                // Response codes from 200 up to 399 count as success
                if (responseCode != null && responseCode in 200 until 400) {
                    // A null body or a body of another type throws and is also reported through
                    // the catch.
                    accountsLiveData.value = (response.response!! as AccountResponse).accounts
                    // This empty error state marks the load as successful, and `validate` needs it
                    // to report no error before Next can enable.
                    errorAccountsLiveData.value = ErrorViewState(null, null)
                } else {
                    errorAccountsLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Session or security failures go to the shared error stream rather than the
                    // accounts error, so the screen above can handle them.
                    if (t.code() == 401 || t.code() == 412) errorLiveData.value =
                        BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    else {
                        val failedResponse = t.toBaseResponse()
                        if (failedResponse != null) {
                            // Responses that ask for user confirmation go to
                            // `confirmationLiveData` instead of being shown as an account error.
                            if (checkForConfirmation(failedResponse)) {
                                confirmationLiveData.value = failedResponse
                            } else {
                                errorAccountsLiveData.value =
                                    ErrorViewState(failedResponse, t)
                            }
                        } else {
                            errorAccountsLiveData.value =
                                ErrorViewState(null, t)
                        }
                    }
                } else {
                    errorAccountsLiveData.value = ErrorViewState(null, t)
                }
            }
        }
    }

    fun setFineDetails(details: FineDetails) {
        this.fineDetails = details
    }

    fun onDateSelected(date: String) {
        this.date = date
    }

    fun onDescriptionChanged(input: String) {
        this.description = input
    }

    fun selectedAccountChanged(account: AccountModel) {
        // An id with no matching loaded account leaves the selection unchanged and starts no
        // balance check.
        accountsLiveData.value?.find { it.number == account.accountId }?.let {
            this.selectedAccount = it
            accountCurrency.set(selectedAccount?.currency)
            // The currency is updated before the check, so the UI shows it while the request is
            // running.
            checkBalance()
        }
    }

    fun checkBalance() {
        coroutineScope.launch {
            // Captured before the suspending call so that the result can be matched to the account
            // it was requested for.
            val account = selectedAccount
            try {
                val response = transferRepository.checkBalance(
                    selectedAccount?.branch.orEmpty(),
                    selectedAccount?.number.orEmpty(),
                    selectedAccount?.currency.orEmpty(),
                    fineDetails?.amount.orZero()
                )
                // A result for an account that is no longer selected is dropped.
                if (account != selectedAccount) return@launch

                val responseCode = response.responseCode?.toInt()
                // Response codes from 200 up to 399 count as success
                if (responseCode != null && responseCode in 200 until 400) {
                    val checkedBalanceResponse =
                        response.response!! as CheckBalanceResponse
                    // For example, a response with overdraftUsed true and a message yields
                    // `Pair(true, message)`, which the screen can show as a warning while Next
                    // still enables.
                    if (checkedBalanceResponse.overdraftUsed == true) {
                        checkBalanceEventData.value =
                            Pair(
                                true,
                                checkedBalanceResponse.message.orEmpty()
                            )
                    } else {
                        checkBalanceEventData.value = Pair(true, "")
                    }
                    // Records which account passed, so that `validate` can tell a stale success
                    // from a current one.
                    checkedAccount = account
                    validate()
                } else {
                    // A non-success code leaves `checkedAccount` as it was, but the false flag
                    // alone keeps Next disabled.
                    checkBalanceEventData.value = Pair(false, "")
                }
                validate()
            } catch (t: Throwable) {
                if (t is HttpException) {
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                        // Returns without touching the balance event or the button, so both keep
                        // their previous state.
                        return@launch
                    }
                    val failedResponse = t.toBaseResponse()
                    if (failedResponse != null && checkForConfirmation(failedResponse)) {
                        // A confirmation response likewise leaves the balance state and the button
                        // as they were.
                        confirmationLiveData.value = failedResponse
                        return@launch
                    }
                }
                // Every other failure, HTTP or not, is reported as a failed check.
                checkBalanceEventData.value = Pair(false, "")
                validate()
            }
        }
    }

    fun validate(): Boolean {
        // Suppose account A passed and the user then picks B. The flag is still true from A, but
        // `checkedAccount` is A and `selectedAccount` is B, so this stays false until B's own
        // check succeeds.
        val checkedBalance = checkBalanceEventData.value?.first == true && checkedAccount == selectedAccount
        val areAccountsValid =
            selectedAccount != null && errorAccountsLiveData.value?.isError == false

        val isValid = checkedBalance && areAccountsValid
        nextButtonEnabledFlag.set(isValid)
        return isValid
    }

    /**
     * Returns null when validation fails. `validate` does not look at `fineDetails`, so
     * `setFineDetails` must have been called before this, or the `!!` throws.
     */
    fun getReviewItem(): FinePaymentReviewItem? =
        if (validate()) {
            FinePaymentReviewItem(
                fineDetails!!,
                selectedAccount!!,
                date,
                description,
                Amount(fineDetails!!.amount.orZero(), selectedAccount?.currency.orEmpty())
            )
        } else null
}
