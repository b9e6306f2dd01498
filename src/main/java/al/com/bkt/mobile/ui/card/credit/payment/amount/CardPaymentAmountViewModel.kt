/*
 * Backs the screen for choosing how much to pay toward a credit card and from which account. On
 * creation it loads the "FROM" accounts in the local currency and publishes the amount-type
 * labels. The card passed to setSelectedCreditCard supplies a debt, and the chosen type index
 * turns that debt into the amount: 0 gives the minimum, 1 the remaining total, and any other index
 * zero. Choosing an account emits CheckBalanceData for an automatic balance check, and the status
 * that comes back decides whether Next is enabled. getCreditCardPaymentSummaryModel requires both
 * an account and a card to be chosen first.
 */
package al.com.bkt.mobile.ui.card.credit.payment.amount

import al.com.bkt.mobile.component.balanceinput.CheckBalanceData
import al.com.bkt.mobile.component.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.mapToAccount
import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.model.CardDebt
import al.com.bkt.mobile.ui.card.credit.model.CreditCardPaymentSummaryModel
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CardPaymentAmountViewModel(
    private val stringProvider: StringProvider,
    private val creditCardPaymentRepository: CreditCardPaymentRepository
) : BaseViewModel() {

    /**
     * 0 selects the minimum due, 1 the remaining total, and any other value an amount of zero,
     * both here and in updateCardDebt.
     */
    internal var amountTypeIndex = 0
    private var checkBalanceStatus: CheckBalanceStatus? = null

    internal var selectedAccount: Account? = null
    internal var selectedCard: SelectedCreditCardData? = null
    private var cardDebt: CardDebt? = null

    private val mutableAmountTypeLiveData = MutableLiveData<List<String>>()
    internal val amountTypeLiveData: LiveData<List<String>> get() = mutableAmountTypeLiveData

    private val mutableAmountLiveData = MutableLiveData<Amount>()
    internal val amountLiveData: LiveData<Amount> get() = mutableAmountLiveData

    private val mutableAccountsLiveData = MutableLiveData<List<Account>>()
    internal val accountsLiveData: LiveData<List<Account>> get() = mutableAccountsLiveData

    /**
     * After a successful load this gets ErrorViewState(null, null), so observers can clear an
     * earlier error; failures carry the response, the throwable or both.
     */
    internal val accountPickerErrorLiveData = MutableLiveData<ErrorViewState>()
    fun getAccountPickerErrorLiveData(): LiveData<ErrorViewState> = accountPickerErrorLiveData

    internal val selectedCurrency = stringProvider.getLocalCurrency()
    /**
     * This is the amount that goes into the summary. onAmountChanged overwrites it in
     * selectedCurrency, and the type-based calculation overwrites it in the debt's currency, so
     * the last writer wins.
     */
    private var selectedAmount = Amount(0.0, selectedCurrency)

    private val mutableDataForAutoCheckBalance = MutableLiveData<CheckBalanceData>()
    internal val dataForAutoCheckBalance: LiveData<CheckBalanceData> get() = mutableDataForAutoCheckBalance

    private val nextEnabled = ObservableField(false)
    private val amountEnabled = ObservableField(false)

    fun getSelectedCurrency(): String = selectedCurrency

    fun getStringProvider(): StringProvider = stringProvider

    fun getAmountTypeLiveData(): LiveData<List<String>> = amountTypeLiveData

    fun getAmountLiveData(): LiveData<Amount> = amountLiveData

    fun getAccountsLiveData(): LiveData<List<Account>> = accountsLiveData

    fun getNextEnabled(): ObservableField<Boolean> = nextEnabled

    fun setSelectedCreditCard(creditCard: SelectedCreditCardData) {
        selectedCard = creditCard
        // When the card has no limitCurrency, the debt is held in the local currency.
        applyCardDebt(creditCard.remainingTotalDebit, creditCard.remainingMinimumAmount, creditCard.limitCurrency ?: stringProvider.getLocalCurrency())
    }

    private fun applyCardDebt(remainingAmount: Double?, minAmount: Double?, currency: String) {
        // Null debt figures become 0.0, so a card without debt data still yields a zero minimum
        // and a zero remaining amount.
        val cardDebt = CardDebt(
                minAmount = minAmount ?: 0.0,
                remainingAmount = remainingAmount ?: 0.0,
                currency = currency
        )
        updateCardDebt(cardDebt)
    }

    fun setSelectedAmountTypeIndex(typeIndex: Int) {
        amountTypeIndex = typeIndex
        // For example, index 1 with remainingAmount 250.0 in currency X emits Amount(250.0, X) and
        // replaces any amount typed before.
        mutableAmountLiveData.value = calculateAmount()
    }

    fun getAmountTypeIndex(): Int = amountTypeIndex

    fun setSelectedAccount(index: Int) {
        // The index must lie within the loaded accounts list, because get throws for an index
        // outside it.
        setSelectedAccount(accountsLiveData.value?.get(index))
    }

    fun getSelectedAccount(): Account? = selectedAccount

    fun getSelectedCard(): SelectedCreditCardData? = selectedCard

    /**
     * Both the account and the card must be selected before this call, or the !! throws. The date
     * is read from stringProvider at the moment of the call.
     */
    fun getCreditCardPaymentSummaryModel(): CreditCardPaymentSummaryModel =
        CreditCardPaymentSummaryModel(
            selectedAccount!!,
            selectedCard!!,
            selectedAmount,
            formatTodayWithDate()
        )

    fun onAmountChanged(amount: Double) {
        // A typed amount always takes selectedCurrency, even when the card debt uses another
        // currency, and it does not update amountLiveData.
        selectedAmount = Amount(amount, selectedCurrency)
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun getAmountEnabled(): ObservableField<Boolean> = amountEnabled

    fun getDataForAutoCheckBalance(): LiveData<CheckBalanceData> = dataForAutoCheckBalance

    fun setAmountInputEnable(enable: Boolean) {
        amountEnabled.set(enable)
    }

    private fun calculateAmount(): Amount {
        // Without a card debt this falls back to 0.0 in selectedCurrency.
        selectedAmount = when (amountTypeIndex) {
            0 -> Amount(
                cardDebt?.minAmount ?: 0.0,
                cardDebt?.currency ?: selectedCurrency
            )
            1 -> Amount(
                cardDebt?.remainingAmount ?: 0.0,
                cardDebt?.currency ?: selectedCurrency
            )
            else -> Amount(
                0.0,
                cardDebt?.currency ?: selectedCurrency
            )
        }
        return selectedAmount
    }

    private fun formatTodayWithDate() = stringProvider.getTodayWithDate()

    private fun updateCardDebt(value: CardDebt?) {
        // If the new value equals the current debt under CardDebt's equals, nothing happens, so
        // setting the same card again keeps a typed amount.
        if (value != cardDebt) {
            cardDebt = value
            // A null debt is stored but emits no amount.
            cardDebt?.also {
                selectedAmount = when (amountTypeIndex) {
                    0 -> Amount(
                        it.minAmount,
                        it.currency
                    )
                    1 -> Amount(
                        it.remainingAmount,
                        it.currency
                    )
                    else -> Amount(
                        0.0,
                        it.currency
                    )
                }
                mutableAmountLiveData.value = selectedAmount
            }
        }
    }

    private fun updateNextEnabled() {
        // Next is enabled only for Success or OverdraftUsed. A null status, which is what exists
        // before any check has run, disables it.
        nextEnabled.set(
            when (checkBalanceStatus) {
                is CheckBalanceStatus.Success,
                is CheckBalanceStatus.OverdraftUsed -> true
                else -> false
            }
        )
    }

    private fun setAutoCheckBalanceData() {
        // A missing branch or account number is sent as an empty string. The currency is the local
        // currency, not the account's own currency.
        mutableDataForAutoCheckBalance.value = CheckBalanceData(
            accountBranch = selectedAccount!!.branch ?: "",
            accountNumber = selectedAccount!!.number ?: "",
            currency = selectedCurrency
        )
    }

    private fun setSelectedAccount(value: Account?) {
        // Selecting the same account again triggers no new balance check.
        if (value != selectedAccount) {
            selectedAccount = value
            setAutoCheckBalanceData()
        }
    }

    /**
     * This block sits after the property initializers, so selectedCurrency and every LiveData
     * already exist when the fetch starts.
     */
    init {
        getCreditCardPaymentAccounts()
        mutableAmountTypeLiveData.value = stringProvider.creditCardAmountType
    }

    fun getCreditCardPaymentAccounts() {
        coroutineScope.launch {
            try {
                val response = creditCardPaymentRepository.getCreditCardPaymentAccounts(
                    indicatorFromTo = "FROM",
                    currency = selectedCurrency
                )
                val responseCode = response.responseCode
                // A response without a code is reported to the account picker as an error.
                if (responseCode == null) {
                    accountPickerErrorLiveData.value = ErrorViewState(response, null)
                } else if (responseCode.toInt() in 200 until 400) {
                    // A successful response must carry a body. If it is null, the !! throws and
                    // the failure reaches the picker error through the catch.
                    mutableAccountsLiveData.value = response.response!!.accounts.map { item -> item.mapToAccount() }
                    accountPickerErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    accountPickerErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or precondition failed: reported as a session error
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // The return skips the picker error, so a session failure is reported only
                        // through errorLiveData.
                        errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code(),
                            securityError = true
                        )
                        return@launch
                    }
                    // This tries to read the server's error body from the HTTP failure, and a null
                    // result falls through to a throwable-only error.
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        // A body that checkForConfirmation accepts goes to confirmationLiveData
                        // instead of the account picker.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            accountPickerErrorLiveData.value = ErrorViewState(errorResponse, throwable)
                        }
                    } else {
                        accountPickerErrorLiveData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    // Failures that are not HTTP errors, such as network or parsing errors, reach
                    // the picker with no response body.
                    accountPickerErrorLiveData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }
}
