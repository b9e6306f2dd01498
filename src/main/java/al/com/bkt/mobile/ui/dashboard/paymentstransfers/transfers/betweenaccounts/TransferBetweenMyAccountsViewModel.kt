/*
 * Drives the screen for moving money between the user's own accounts. It loads the source account
 * list on creation, and picking a source loads a matching destination list from the repository,
 * filtered by that account's number, branch and currency. Each load publishes either its list or
 * an error state through LiveData. A failure on the source side is also pushed to the destination
 * stream, because that list depends on the source. Choosing a destination publishes the input the
 * balance check component needs, the status it reports back decides whether Next is enabled, and
 * the final selections and amount are combined into a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Holds the selected accounts, currency and amount as mutable state. A source must be picked
 * before a destination, since the destination list is fetched per source.
 */
class TransferBetweenMyAccountsViewModel constructor(private val transferBetweenAccountsRepository: TransferBetweenAccountsRepository) : BaseViewModel() {

    /**
     * Currency code of the chosen source account, for binding; both updateSelectedCurrency and
     * each source load write it.
     */
    val selectedCurrencyOfFromAccount = ObservableField<String>("")
    /**
     * True when the latest destination load returned no accounts; in that case the to-list
     * LiveData is not updated.
     */
    val toAccountEmptyState = ObservableBoolean(false)

    private val mutableFromAccounts = MutableLiveData<List<Account>>()
    val fromAccountLiveData =
        mutableFromAccounts as LiveData<List<Account>>

    private val mutableToAccounts  = MutableLiveData<List<Account>>()
    val toAccountLiveData =
        mutableToAccounts as LiveData<List<Account>>

    private val mutableErrorFromAccount  = MutableLiveData<ErrorViewState>()
    val errorFromAccountLiveData =
        mutableErrorFromAccount as LiveData<ErrorViewState>

    private val mutableErrorToAccount = MutableLiveData<ErrorViewState>()
    val errorToAccountLiveData =
        mutableErrorToAccount as LiveData<ErrorViewState>

    /**
     * Last status reported by the balance check; it stays null until the first report, which keeps
     * Next disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null
    private val mutableDataForAutoCheckBalance = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance = mutableDataForAutoCheckBalance as LiveData<CheckBalanceData>

    var amount: Double = 0.0
    var nextEnabled = ObservableField<Boolean>(false)

    var selectedCurrency: Currency? = null
    /**
     * Assigning a non-null account starts a destination load filtered by its number, branch and
     * currency; assigning null only stores it.
     */
    var selectedFromAccount: Account? = null
        set(value) {
            field = value
            value?.let {
                val toAccountIndicator = INDICATOR_TO
                val fromAccount = value.number
                val fromCurrency = value.currency
                getAccounts(toAccountIndicator, fromAccount, value.branch, fromCurrency)
            }
        }

    /**
     * Every assignment republishes the auto balance-check data, including the null reset done at
     * the start of each destination load.
     */
    var selectedToAccount: Account? = null
        set(value) {
            field = value
            setAutoCheckBalanceData()
        }

    companion object {
        const val INDICATOR_FROM = "FROM"
        const val INDICATOR_TO = "TO"
    }

    /**
     * Loads the source list as soon as the model is created, using the default FROM indicator.
     */
    init {
        getAccounts()
    }

    private fun updateSelectedCurrency(currency: String) {
        this.selectedCurrencyOfFromAccount.set(currency)
        this.selectedCurrency = Currency(currency, currency, "")
    }

    /**
     * Next is enabled only for Success or OverdraftUsed; a null or any other status disables it.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(balanceStatus is CheckBalanceStatus.Success ||
                balanceStatus is CheckBalanceStatus.OverdraftUsed)
    }

    /**
     * Missing from-account or currency values become empty strings rather than null, so a data
     * object is always published.
     */
    private fun setAutoCheckBalanceData() {
        val checkBalanceData = CheckBalanceData(
            selectedFromAccount?.branch.orEmpty(),
            selectedFromAccount?.number.orEmpty(),
            selectedCurrency?.code.orEmpty()
        )
        mutableDataForAutoCheckBalance.value = checkBalanceData
    }

    /**
     * Loads either the source list (FROM, no filters) or the destination list for a given source
     * (TO). Results and errors are routed by the indicator: source outcomes go to both error
     * streams, destination outcomes only to the to-stream.
     */
    fun getAccounts(indicatorFromTo: String = INDICATOR_FROM,
                    fromAccount: String? = null,
                    fromAccountBranch: String? = null,
                    currency: String? = null) {
        // No progress loader; unauthorized responses go to the shared error stream
        val showProgressLoader = false
        val showErrorOnUnauthorized = true
        coroutineScope.launch {
            try {
                if (showProgressLoader)
                    progressLiveData.value = true

                // Clears the selection for the side being reloaded before the request. For TO,
                // this reset also republishes balance-check data through the setter.
                if (indicatorFromTo == INDICATOR_FROM) {
                    selectedFromAccount = null
                } else {
                    selectedToAccount = null
                }
                val accountResponse = transferBetweenAccountsRepository.getAccounts(indicatorFromTo, fromAccount, fromAccountBranch, currency)

                // A code of 204 takes the success branch and 400 the error branch; a null code
                // also counts as failure.
                if (accountResponse.responseCode?.toInt() in 200.until(400)) {
                    val accounts = accountResponse.response!!
                    if (indicatorFromTo == INDICATOR_FROM) {
                        // Reads the source selection as it stands after the request; this call
                        // cleared it at the start.
                        selectedCurrencyOfFromAccount.set(selectedFromAccount?.currency.orEmpty())
                        mutableFromAccounts.value = accounts.accounts
                    } else {
                        if (accounts.accounts.isEmpty()) {
                            toAccountEmptyState.set(true)
                        } else {
                            toAccountEmptyState.set(false)
                            mutableToAccounts.value = accounts.accounts
                        }

                    }

                    // A successful load clears stale errors; a source load clears both streams
                    // because the destination list is derived from it.
                    if (indicatorFromTo != INDICATOR_FROM) {
                        mutableErrorToAccount.value = ErrorViewState(null, null)
                    } else {
                        mutableErrorFromAccount.value = ErrorViewState(null, null)
                        mutableErrorToAccount.value = ErrorViewState(null, null)
                    }
                } else {
                    if (indicatorFromTo != INDICATOR_FROM) {
                        mutableErrorToAccount.value = ErrorViewState(accountResponse, null)
                    } else {
                        mutableErrorFromAccount.value = ErrorViewState(accountResponse, null)
                        mutableErrorToAccount.value = ErrorViewState(accountResponse, null)
                    }
                }
            } catch (e: Throwable) {
                when {
                    // 401 and 412 go to the shared error stream of the base view model instead of
                    // the per-list streams.
                    e is HttpException && (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_PRECON_FAILED) && showErrorOnUnauthorized-> {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    }
                    e is HttpException -> {
                        // Other HTTP failures have their body parsed into a base response, which
                        // may be null.
                        val apiError = e.toBaseResponse()
                        apiError?.let {
                            when {
                                // A response that needs user confirmation goes to
                                // confirmationLiveData and sets no list error.
                                checkForConfirmation(apiError) -> {
                                    confirmationLiveData.value = apiError
                                    return@let
                                }
                                indicatorFromTo == INDICATOR_FROM -> {
                                    mutableErrorFromAccount.value = ErrorViewState(apiError, e)
                                    mutableErrorToAccount.value = ErrorViewState(apiError, e)
                                }
                                else -> {
                                    mutableErrorToAccount.value = ErrorViewState(apiError, e)
                                }
                            }
                        } ?: run {
                            // When the body could not be parsed, only the exception is reported,
                            // routed by the indicator as in the other branches.
                            if (indicatorFromTo == INDICATOR_FROM) {
                                mutableErrorFromAccount.value = ErrorViewState(null, e)
                                mutableErrorToAccount.value = ErrorViewState(null, e)
                            } else {
                                mutableErrorToAccount.value = ErrorViewState(null, e)
                            }
                        }
                    }
                    else -> {
                        // Non-HTTP failures, such as network errors, are reported with the
                        // exception alone.
                        if (indicatorFromTo == INDICATOR_FROM) {
                            mutableErrorFromAccount.value = ErrorViewState(null, e)
                            mutableErrorToAccount.value = ErrorViewState(null, e)
                        } else {
                            mutableErrorToAccount.value = ErrorViewState(null, e)
                        }
                    }
                }
            } finally {
                // Paired with the guarded set at the start; while the flag is false, neither runs.
                if (showProgressLoader)
                    progressLiveData.value = false
            }
        }
    }

    /**
     * Zero or a negative amount counts as not entered.
     */
    fun isAmountEntered(): Boolean {
        return amount > 0.0
    }

    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        updateNextEnabled()
    }

    /**
     * Returns null unless source, destination and currency are all chosen. Otherwise the amount
     * appears twice in the item, with 0.0 between the two.
     */
    fun getTransferReviewItem(transferDate: String, transferDetail: String): TransferReviewItem? {
        if (selectedFromAccount != null && selectedToAccount != null && selectedCurrency != null) {
            return TransferReviewItem(
                selectedFromAccount!!,
                selectedToAccount!!,
                amount,
                selectedCurrency!!,
                transferDetail,
                transferDate,
                0.0,
                amount
            )
        }

        return null
    }

    /**
     * Matches the picker item by account number against the loaded source list; if the list is not
     * loaded or no number matches, nothing changes. Setting selectedFromAccount starts the
     * destination load before the currency is updated.
     */
    fun selectedFromAccountChanged(account: AccountModel) {
        this.fromAccountLiveData.value?.let { accounts ->
            accounts.firstOrNull { it.number ==  account.accountId}?.let {
                selectedFromAccount = it
                updateSelectedCurrency(it.currency.orEmpty())
            }
        }
    }

    /**
     * Uses the same number lookup against the destination list; if nothing matches, the current
     * selection is kept.
     */
    fun selectedToAccountChanged(account: AccountModel) {
        this.toAccountLiveData.value?.let { accounts ->
            accounts.firstOrNull { it.number ==  account.accountId}?.let {
                selectedToAccount = it
            }
        }
    }
}
