/*
 * Drives the start screen of a cardless ATM QR withdrawal or deposit: it loads the customer's
 * accounts, tracks the chosen account and amount, and exposes the results through LiveData and
 * one-shot events. It loads masked accounts when the user holds the SEMI scope, and full accounts
 * otherwise. Amount changes pass through checkBalanceOrReset into checkBalance, which skips a
 * repeat of the last checked account, amount and currency. The continue button is recomputed from
 * flowType, amount, selected account and amountValid. setFlowType must be called first: with no
 * flow type the button stays disabled, and startValidations and confirmTransaction do nothing.
 * Network work runs in helper objects, launched on coroutineScope, that receive this view model
 * itself.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * Internal members stay visible to the helper objects that are handed this view model in the
 * launch calls below.
 */
class QRTransactionsStartViewModel(
    internal val cardlessRepository: CardlessRepository,
    internal val stringProvider: StringProvider,
    internal val softOtpManager: SoftOtpManager,
    internal val customerIdProvider: CustomerIdProvider,
    internal val softOtpRepository: SoftOtpRepository,
    internal val instanceDataProvider: InstanceDataProvider,
    private val scopeManager: ScopeManager,
    internal val accountModelMapper: CardlessAccountModelToAccountModelMapper,
    internal val cardlessAccountMapper: CardlessAccountToCardlessAccountModelMapper,
    internal val maskedAccountMapper: CardlessMaskedAccountToCardlessAccountModelMapper,
) : CardlessBaseViewModel() {

    /**
     * Stays null until setFlowType is called, and every when over it falls to a disabled or no-op
     * branch in that case.
     */
    val flowType = ObservableField<QRTransactionsFlow>()

    /**
     * Holds full or masked account models, depending on which load ran; selection indexes into
     * this list.
     */
    internal var accounts: List<CardlessAccountModel>? = null
    /**
     * Read only by checkBalance to suppress a repeated balance request for the same account,
     * amount and currency.
     */
    internal var lastCheckedAccountNumber: String? = null
    internal var lastCheckedAmount: Double? = null
    internal var lastCheckedCurrency: String? = null
    /**
     * A value of -1 means nothing is selected yet.
     */
    var selectedAccountIndex = -1
        internal set
    var selectedAccount: CardlessAccountModel? = null
        internal set
    internal val accountListForPickerData = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> = accountListForPickerData
    internal val accountListErrorData = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState> = accountListErrorData

    /**
     * Order matters: the first entry (SELECT) is the default option, and
     * selectedAmountInputOptionIndex looks options up by their position here.
     */
    val amountInputOptions = listOf(
        AmountInputOption(
            AmountInputType.SELECT,
            stringProvider.getLocalizedTextById(R.string.specific_amount)
        ),
        AmountInputOption(
            AmountInputType.ENTER,
            stringProvider.getLocalizedTextById(R.string.other_amount)
        )
    )
    internal val selectedAmountInputOptionData = MutableLiveData(amountInputOptions.first())
    val selectedAmountInputOption: LiveData<AmountInputOption> = selectedAmountInputOptionData

    /**
     * amount is the value actually in use, while enteredAmount and selectedAmount remember each
     * option's own value so that switching options restores it.
     */
    var selectedAmountIndex = 0
        private set
    var amount = 0.0
        private set
    var enteredAmount = 0.0
        private set
    var selectedAmount = 0.0
        private set

    internal var allowedAmounts: List<Double> = emptyList()
    internal val allowedAmountsData = MutableLiveData<List<Amount>>()
    val allowedAmountsLiveData: LiveData<List<Amount>> = allowedAmountsData
    internal val allowedAmountsErrorData = MutableLiveData<ErrorViewState>()
    val allowedAmountsErrorLiveData: LiveData<ErrorViewState> = allowedAmountsErrorData

    internal val currencyData = MutableLiveData<String>()
    val currencyLiveData: LiveData<String> = currencyData

    private val continueButtonEnableData = MutableLiveData(false)
    val continueButtonEnable: LiveData<Boolean> = continueButtonEnableData

    internal val withdrawalAmountErrorMessage =
        stringProvider.getLocalizedTextById(R.string.withdrawal_amount_error_message)
    /**
     * Starts out holding the error text, so an untouched amount field already shows the message;
     * amountValid likewise starts false.
     */
    internal val validateAmountErrorData = MutableLiveData(withdrawalAmountErrorMessage)
    internal var amountValid = false
    val validateAmountErrorLiveData: LiveData<String> = validateAmountErrorData

    internal var balanceChecked = false
    private val checkBalanceData = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceData
    internal val checkBalanceErrorData = MutableLiveData<String>()
    val checkBalanceErrorLiveData: LiveData<String> = checkBalanceErrorData

    private val needToAllowOtpAccessSignal = SingleLiveEvent<Unit>()
    val needToAllowOtpAccessEvent: LiveData<Unit> = needToAllowOtpAccessSignal

    private val needToEnterSoftOtpPinSignal = SingleLiveEvent<Unit>()
    val needToEnterSoftOtpPinEvent: LiveData<Unit> = needToEnterSoftOtpPinSignal

    internal val softOtpAllocateSignal = SingleLiveEvent<SoftOtpAllocateResponse>()
    val softOtpAllocateLiveData: LiveData<SoftOtpAllocateResponse> = softOtpAllocateSignal

    internal val needToScanAtmQRSignal = SingleLiveEvent<Unit>()
    val needToScanAtmQREvent: LiveData<Unit> = needToScanAtmQRSignal
    internal val qrValidationMessageData = MutableLiveData<String>()
    val qrValidationMessageLiveData: LiveData<String> = qrValidationMessageData

    internal val withdrawSignal = SingleLiveEvent<CardlessAtmQRWithdrawResponse>()
    val withdrawLiveData: LiveData<CardlessAtmQRWithdrawResponse> = withdrawSignal
    internal val depositSignal = SingleLiveEvent<CardlessAtmQRDepositResponse>()
    val depositLiveData: LiveData<CardlessAtmQRDepositResponse> = depositSignal

    /**
     * Empty until filled during the flow; these are kept here as plain fields rather than
     * LiveData.
     */
    internal var depositReference = ""
    internal var withdrawalReference = ""
    internal var ocraChallenge = ""
    internal var ocraResponse = ""
    internal var signedPayload = ""

    internal var atmQrCode = ""

    /**
     * SEMI is the scope that switches account loading to masked accounts and makes account number
     * resolution necessary before OTP.
     */
    private fun hasUserSemiAuth(): Boolean = scopeManager.hasRight(Scope.SEMI)

    private fun loadCardlessAccounts() {
        coroutineScope.launch { CardlessAccountsFetchCoroutine(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel).run() }
    }

    private fun loadCardlessMaskedAccounts() {
        coroutineScope.launch { GetCardlessMaskedAccountsBlock(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel)() }
    }

    /**
     * In semi-auth, the real account number is resolved from the hashed value first, and this
     * method runs again once selectedAccount holds it (its hashedNumber is then null).
     */
    internal fun requestSoftOtpAccess() {
        // A non-null hashedNumber means the clear number is not resolved yet, so resolution runs
        // first and this method is entered again afterwards.
        if (hasUserSemiAuth() && selectedAccount?.hashedNumber != null) {
            launchAuthRaising { getAccountNumberFromHashedValue() }
        } else if (isSoftOtpActivated()) {
            val softOtp = instanceDataProvider.getSoftOtpPin()
            // A stored PIN lets the OCRA challenge be created without asking the user; progress is
            // hidden only on the branches that hand control back to the UI.
            if (softOtp.isNotEmpty()) {
                createOcraChallenge(softOtp)
            } else {
                hideProgress()
                needToEnterSoftOtpPinSignal.value = Unit
            }
        } else {
            hideProgress()
            needToAllowOtpAccessSignal.value = Unit
        }
    }

    /** Joins the token name with the selected account number, the amount and the currency. */
    internal fun buildTokenPayload(tokenName: String): String {
        val number = selectedAccount?.number.orEmpty()
        return tokenName + ";" + number + ";" + amount + ";" + selectedAccount?.currency.orEmpty()
    }

    /**
     * When both arguments are null it returns without hiding progress; when both are set, the
     * response wins over the throwable.
     */
    internal fun handleResponseOrError(baseResponse: BaseResponse<*>?, throwable: Throwable?) {
        if (baseResponse == null && throwable == null) {
            return
        }
        hideProgress()
        if (baseResponse != null) {
            handleError(baseResponse)
        } else if (throwable != null) {
            handleError(throwable, null)
        }
    }

    private fun isSoftOtpActivated(): Boolean {
        // A null customer id is passed on as an empty string.
        val customerId = customerIdProvider.getCustomerId()
        return softOtpManager.isActivated(customerId.orEmpty())
    }

    /**
     * WITHDRAWAL needs a positive amount, an account and a passed amount validation; DEPOSIT needs
     * only an account.
     */
    internal fun updateContinueButtonEnable() {
        val newValue = when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL ->
                amount > 0.0
                        && selectedAccount != null
                        && amountValid

            QRTransactionsFlow.DEPOSIT -> selectedAccount != null
            else -> false
        }
        // The compare avoids re-emitting an unchanged value to observers, since setting LiveData
        // notifies them even when the value is equal.
        if (continueButtonEnableData.value != newValue) {
            continueButtonEnableData.value = newValue
        }
    }

    /**
     * For a zero or negative amount there is nothing to check, so any old balance error text is
     * cleared and the button is recomputed instead.
     */
    private fun checkBalanceOrReset() {
        if (amount > 0.0) {
            checkBalance()
        } else {
            checkBalanceErrorData.value = ""
            updateContinueButtonEnable()
        }
    }

    fun getAccounts() {
        if (hasUserSemiAuth()) {
            loadCardlessMaskedAccounts()
        } else {
            loadCardlessAccounts()
        }
    }

    /**
     * Gives -1 when no option is set; otherwise it gives the option's position in
     * amountInputOptions.
     */
    val selectedAmountInputOptionIndex: Int
        get() = selectedAmountInputOptionData.value?.let(amountInputOptions::indexOf) ?: -1

    fun getAllowedAmounts() {
        coroutineScope.launch { AllowedAmountsFetchCoroutine(true, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel).run() }
    }

    internal fun confirmTransaction() {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> confirmWithdraw()
            QRTransactionsFlow.DEPOSIT -> confirmDeposit()
            else -> {}
        }
    }

    private fun confirmWithdraw() {
        coroutineScope.launch { confirmWithdrawHandleAsyncAndError(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel) }
    }

    fun checkBalance() {
        // && binds tighter than ||, so this returns when the account, amount and currency all
        // match the last check, or when the amount is not positive (NaN included). While
        // lastCheckedAccountNumber is null, the first part never matches, because the left side is
        // never null.
        if ((selectedAccount?.number.orEmpty() == lastCheckedAccountNumber)
            && (amount == lastCheckedAmount)
            && (currencyData.value == lastCheckedCurrency)
            || !(amount > 0.0)
        ) {
            return
        }

        coroutineScope.launch { checkBalanceAction(this@QRTransactionsStartViewModel, this@QRTransactionsStartViewModel, false, true) }
    }

    fun allocateSoftOtp() {
        coroutineScope.launch { allocateSoftOtpAction(this@QRTransactionsStartViewModel, this@QRTransactionsStartViewModel, true) }
    }

    private fun validateAmount() {
        coroutineScope.launch { ValidateAmountBlock(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel)() }
    }

    fun createOcraChallenge(pin: String) {
        coroutineScope.launch { CreateOcraChallengeAction(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel, pin).run() }
    }

    private fun confirmDeposit() {
        coroutineScope.launch { confirmDepositHandleAsyncAndError(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel) }
    }

    /**
     * The selected account gets the clear number in place and its hashedNumber is cleared.
     */
    private fun getAccountNumberFromHashedValue() {
        coroutineScope.launch { GetAccountNumberAction(true, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel).run() }
    }

    /**
     * Fetches when nothing is cached, or when the cached list holds hashed numbers but the user
     * lacks the SEMI right. Only the first account is inspected, so a masked list is not reused
     * for a full session.
     */
    fun shouldFetchAccounts(): Boolean =
        accounts.isNullOrEmpty() || (accounts?.firstOrNull()?.hashedNumber?.isNotEmpty().isTrue() && hasUserSemiAuth().not())

    fun startValidations() {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> validateAmount()
            QRTransactionsFlow.DEPOSIT -> requestSoftOtpAccess()
            else -> {}
        }
    }

    /**
     * An out-of-range index clears the selection and the currency and returns without recomputing
     * the button.
     */
    fun onAccountSelected(index: Int) {
        // The currency is captured before currencyData is overwritten, so it can be compared with
        // the new account's currency.
        val previousCurrency = currencyData.value.orEmpty()
        selectedAccountIndex = index
        selectedAccount = accounts?.getOrNull(index)
        currencyData.value = selectedAccount?.currency
        if (selectedAccount == null) {
            return
        }

        if (flowType.get() == QRTransactionsFlow.WITHDRAWAL) {
            // A currency change reloads the allowed amounts. With the same currency, a positive
            // amount only needs its balance rechecked. The first selection always differs from the
            // empty string unless the currency is empty.
            if (previousCurrency != selectedAccount?.currency) {
                getAllowedAmounts()
            } else if (amount > 0.0) {
                checkBalance()
            }
        } else {
            updateContinueButtonEnable()
        }
    }

    fun onAmountEntered(amount: Double) {
        enteredAmount = amount
        this.amount = amount

        // A zero amount shows the error text again; a nonzero amount clears it only if some text
        // is present, which avoids a redundant emission.
        if (amount == 0.0) {
            validateAmountErrorData.value = withdrawalAmountErrorMessage
        } else if (validateAmountErrorData.value.isNullOrEmpty().not()) {
            validateAmountErrorData.value = ""
        }
        checkBalanceOrReset()
    }

    /**
     * Example: selectedAmount 100.0 and enteredAmount 35.0; picking ENTER makes amount 35.0 and
     * checks that balance. The option LiveData is updated only after the check. An index outside
     * amountInputOptions throws.
     */
    fun onAmountInputOptionSelected(index: Int) {
        when (amountInputOptions[index].type) {
            AmountInputType.SELECT -> amount = selectedAmount
            AmountInputType.ENTER -> amount = enteredAmount
            else -> {}
        }
        checkBalanceOrReset()

        selectedAmountInputOptionData.value = amountInputOptions[index]
    }

    fun onAmountSelected(index: Int) {
        selectedAmountIndex = index
        // An index outside allowedAmounts yields 0.0, which checkBalanceOrReset treats as no
        // amount.
        selectedAmount = allowedAmounts.getOrNull(index).orZero()
        amount = selectedAmount

        // amount is updated whatever the option, but a balance check runs only while the SELECT
        // option is active.
        selectedAmountInputOptionData.value?.let { amountOption ->
            if (amountOption.type == AmountInputType.SELECT) {
                checkBalanceOrReset()
            }
        }

    }

    fun setFlowType(type: QRTransactionsFlow) {
        flowType.set(type)
    }

    fun validateAtmQR(qr: String) {
        // The QR text is stored before launching validation, so the helper object can read it from
        // this view model.
        atmQrCode = qr
        coroutineScope.launch { AtmQrValidation(false, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel)() }
    }
}
