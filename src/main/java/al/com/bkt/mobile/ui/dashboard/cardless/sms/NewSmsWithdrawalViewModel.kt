/*
 * Holds the state of a screen for setting up a cardless cash withdrawal: the chosen account,
 * amount, ATM and validity time. It exposes results to the UI through LiveData and
 * ObservableField, and loads them with coroutines on the inherited coroutineScope. Each selection
 * handler records its input, re-runs the balance check where an amount and account exist, and then
 * recomputes isNextEnabled. Whether the user only has the SEMI scope decides two things: masked or
 * full accounts are loaded, and the withdrawal is created only after auth raising.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.AtmItem
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

import android.location.Location

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class NewSmsWithdrawalViewModel(
    internal val repository: CardlessRepository,
    internal val stringProvider: StringProvider,
    internal val maskedAccountMapper: CardlessMaskedAccountToCardlessAccountModelMapper,
    internal val accountMapper: CardlessAccountToCardlessAccountModelMapper,
    private val scopeManager: ScopeManager
) : CardlessBaseViewModel() {

    companion object {
        /**
         * Code of the allAtm placeholder, which init selects as the default ATM.
         */
        const val ALL_ATM_CODE = "ALL"
    }

    /**
     * Read by onValidityTimeEntered as inclusive (from, to) bounds for the entered validity time.
     */
    internal val validityTimesData = MutableLiveData<Pair<Int, Int>>()
    val validityTimeLiveData: LiveData<Pair<Int, Int>> = validityTimesData

    internal val validityTimesState = MutableLiveData<ErrorViewState>()
    val validityTimesErrorViewState: LiveData<ErrorViewState>
        get() = validityTimesState

    internal val accountsData = MutableLiveData<List<CardlessAccountModel>>()
    val accountsLiveData: LiveData<List<CardlessAccountModel>> = accountsData

    internal val accountPickerErrorViewState = MutableLiveData<ErrorViewState>()
    val accountPickerErrorLiveData: LiveData<ErrorViewState>
        get() = accountPickerErrorViewState

    internal val atmsState = MutableLiveData<ErrorViewState>()
    val atmsErrorViewState: LiveData<ErrorViewState>
        get() = atmsState

    private val _amountTypesData = MutableLiveData<List<String>>()
    val amountTypeLiveData: LiveData<List<String>> = _amountTypesData

    internal val atmsData = SingleLiveEvent<AtmItem>()
    val atmsLiveData: LiveData<AtmItem> = atmsData

    private val _checkBalanceErrorData = MutableLiveData<String>()
    val checkBalanceErrorLiveData: LiveData<String> = _checkBalanceErrorData

    private val _checkBalanceData = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = _checkBalanceData

    /**
     * Also the initial value of validateAmountErrorData, so an amount error is present before
     * anything is entered.
     */
    var validateAmountDefaultError = stringProvider.getLocalizedTextById(R.string.withdrawal_amount_error_message)
    internal val validateAmountErrorData = MutableLiveData<String>(validateAmountDefaultError)
    val validateAmountErrorLiveData: LiveData<String> = validateAmountErrorData

    internal val allowedAmountsErrorData = MutableLiveData<ErrorViewState>()
    val allowedAmountsErrorViewState: LiveData<ErrorViewState>
        get() = allowedAmountsErrorData
    internal val allowedAmountsData = MutableLiveData<List<Amount>>()
    val allowedAmountsLiveData: LiveData<List<Amount>> = allowedAmountsData

    internal val validateAmountEvent = SingleLiveEvent<ResponseValidateAmountResponse>()
    val validateAmountLiveData: LiveData<ResponseValidateAmountResponse> = validateAmountEvent

    internal val createWithdrawalEvent = SingleLiveEvent<String>()
    val createWithdrawalLiveData: LiveData<String> = createWithdrawalEvent

    val selectedAmountTypePosition = ObservableField(0)
    val isOtherAmountSelectionVisible = ObservableField(true)
    val allowedAmountsLoadingState = ObservableField(true)
    val validityLoadingState = ObservableField(true)
    val isNextEnabled = ObservableField(false)

    var selectedCurrency: ObservableField<String> = ObservableField(stringProvider.localCurrency)
    internal var selectedAccount: CardlessAccountModel? = null
    /**
     * Reset at the start of every checkBalance call and set true only in its success callback, so
     * a stale success never keeps Next enabled.
     */
    private var balanceVerified = false
    var overdraftUsed = false
    /**
     * getAllowedAmounts skips its request when the selected account's currency equals this value;
     * while it is null, any non-null currency triggers a request.
     */
    internal var baseCurrency: String? = null
    var enteredValidityTime = 0
        private set
    var isEnteredValidityTimeValid: Boolean = false
        private set

    // Location
    var hasLocationPermissions: Boolean = false
    var lastLocation: Location? = null
    /**
     * Placeholder item meaning every ATM; it carries ALL_ATM_CODE.
     */
    internal val allAtm = AtmDetailItem(
            "",
            ALL_ATM_CODE,
            "",
            stringProvider.getLocalizedTextById(R.string.all_atms),
            "",
            "",
            "",
            null,
            null,
            null
    )

    val selectedAtm = SingleLiveEvent<AtmDetailItem>()
    var selectedAtmIndex = MutableLiveData<Int>()
    /**
     * -1 until selectedAccountChanged runs.
     */
    var selectedAccountIndex = -1
        internal set
    var selectedAmount: Double = 0.0
    var selectedAmountIndex: Int = 0
    var atmDistance: Int = 200
    var atmSearchKey: String = ""
    /**
     * Indexed by setSelectedAmount; while empty, a position selection leaves selectedAmount
     * unchanged.
     */
    internal val amountOptions: MutableList<Number> = mutableListOf()
    val amountInputType: ObservableField<AmountInputType> = ObservableField()

    /**
     * The other-amount field is created visible and is hidden here, so the screen starts in
     * preset-amount mode with the all-ATMs item selected.
     */
    init {
        loadAmountTypes()
        getValidityTimes()
        selectedAtm.value = allAtm
        isOtherAmountSelectionVisible.set(false)
    }

    /**
     * Reached only through checkAuthAndCreateWithdrawal, after the scope check.
     */
    private fun createWithdrawal() {
        coroutineScope.launch { createWithdrawalAsync() }
    }

    fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int,
        name: String
    ) {
        // Remembered so the latest search radius and name stay available after the request is
        // launched.
        atmDistance = distance
        atmSearchKey = name
        coroutineScope.launch {
            fetchNearestAtms(false, this@NewSmsWithdrawalViewModel, true, latitude, longitude, distance, name, distance, name)
        }
    }

    private fun loadCardlessAccounts(){
        coroutineScope.launch { CardLessAccountsRequest(false, this@NewSmsWithdrawalViewModel, true, this@NewSmsWithdrawalViewModel).run() }
    }

    private fun loadCardlessMaskedAccounts() {
        coroutineScope.launch { CardLessMaskedAccountsRequest(false, this@NewSmsWithdrawalViewModel, true, this@NewSmsWithdrawalViewModel).run() }
    }

    /**
     * True when the scope manager grants SEMI; this picks masked account loading and forces auth
     * raising before creation.
     */
    private fun hasUserSemiAuth(): Boolean {
        return scopeManager.hasRight(Scope.SEMI)
    }

    private fun loadAmountTypes() {
        _amountTypesData.value = stringProvider.amountTypes
    }

    /**
     * Next is enabled only when all five conditions hold at once, so every handler that changes
     * one of them calls this afterwards.
     */
    private fun updateNextEnabled() {
        isNextEnabled.set(
                this.selectedAccount != null
                        && this.selectedAmount > 0.0
                        && this.balanceVerified
                        && selectedAtm.value != null
                        && this.isEnteredValidityTimeValid
        )
    }

    /**
     * With SEMI rights, the raise-auth callback re-enters this method, so the check repeats and
     * createWithdrawal runs only once SEMI is no longer reported.
     */
    fun checkAuthAndCreateWithdrawal() {
        if (hasUserSemiAuth()) {
            launchAuthRaising {
                checkAuthAndCreateWithdrawal()
            }
        } else {
            createWithdrawal()
        }
    }

    fun amountTypeChanged(
        amountInputType: AmountInputType,
        otherAmountVisible: Boolean,
        selectionIndex: Int? = null
    ) {
        this.amountInputType.set(amountInputType)
        isOtherAmountSelectionVisible.set(otherAmountVisible)
        if (!otherAmountVisible) {
            // Preset mode requires an index; calling with null here throws a NullPointerException.
            selectionIndex!!
            setSelectedAmount(selectionIndex)
            // A preset amount needs no manual-entry error, while switching to manual entry resets
            // the amount to 0.0 and restores the default error.
            validateAmountErrorData.value = ""
        } else {
            validateAmountErrorData.value = validateAmountDefaultError
            setAmount(0.0)
        }
        updateNextEnabled()
    }

    fun checkBalance() {
        balanceVerified = false
        // Without a positive amount and an account nothing is requested, and balanceVerified stays
        // false.
        if (!(selectedAmount > 0.0 && selectedAccount != null)) return
        // The success path shows the response message only as an overdraft notice. The error path
        // clears the verification only when ErrorViewState reports an error and falls back to the
        // localized not-enough-amount text. Both paths recompute Next.
        handleAsyncAndError(
                showProgress = false,
                request = {
                    _checkBalanceErrorData.value = ""
                    this.repository.checkBalance(
                            selectedAccount?.branch ?: "",
                            selectedAccount?.number ?: null,
                            selectedAccount?.hashedNumber ?: null,
                            selectedCurrency.get() ?: "",
                            selectedAmount
                    )
                },
                onSuccess = { balanceResponse: CheckBalanceResponse ->
                    overdraftUsed = balanceResponse.overdraftUsed ?: false
                    _checkBalanceErrorData.value =
                            if (overdraftUsed == true) balanceResponse.message ?: "" else ""
                    balanceVerified = true
                    updateNextEnabled()
                },
                onError = { baseResponse, _ ->
                    if (ErrorViewState(baseResponse, null).isError()) {
                        balanceVerified = false
                        overdraftUsed = false
                        _checkBalanceErrorData.value =
                                baseResponse?.responseMessage ?: stringProvider.getLocalizedTextById(
                                    R.string.error_not_enough_amount
                                )
                    }
                    updateNextEnabled()
                }
        )
    }

    /**
     * Example: entering 0.0 restores the default error, and entering 50.0 clears a shown error and
     * starts a balance check for 50.0.
     */
    fun checkEnteredAmount(amount: Double) {
        setAmount(amount)

        if (selectedAmount == 0.0) {
            validateAmountErrorData.value = validateAmountDefaultError
        } else if (validateAmountErrorData.value?.isNotEmpty() == true) {
            validateAmountErrorData.value = ""
        }
        checkBalance()
        updateNextEnabled()
    }

    fun getAccounts() {
        if(hasUserSemiAuth()){
            loadCardlessMaskedAccounts()
        } else {
            loadCardlessAccounts()
        }
    }

    /**
     * Nothing is requested while no account is selected or its currency is null.
     */
    fun getAllowedAmounts() {
        selectedAccount?.currency?.let {
            if (it != baseCurrency) {
                coroutineScope.launch { getAllowedAmountsAsync(false) }
            }

        }
    }

    fun getValidityTimes() {
        // Results arrive through the inherited fetch helper; validityTimesData is what
        // onValidityTimeEntered checks against.
        coroutineScope.launch { fetchValidityTimes(false, this@NewSmsWithdrawalViewModel, true) }
    }

    fun onValidityTimeEntered(validityTime: String) {
        // Non-numeric input such as "abc" becomes 0, which fails any range whose lower bound is
        // above 0.
        enteredValidityTime = try {
            validityTime.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // With no range loaded yet, from is Int.MAX_VALUE and to is Int.MIN_VALUE, so no value is
        // valid. With a range of (1, 24), an input of "5" is valid and "30" is not.
        val from = validityTimesData.value?.first ?: Int.MAX_VALUE
        val to = validityTimesData.value?.second ?: Int.MIN_VALUE
        isEnteredValidityTimeValid = from <= enteredValidityTime && enteredValidityTime <= to
        updateNextEnabled()
    }

    fun selectedAccountChanged(index: Int) {
        selectedAccountIndex = index
        // getOrNull turns an out-of-range index into a null selection, which keeps Next disabled.
        selectedAccount = accountsLiveData.value?.getOrNull(selectedAccountIndex)
        selectedAccount?.apply {
            // The account's currency becomes the currency sent with the balance check.
            selectedCurrency.set(currency)
        }
        getAllowedAmounts()
        // When no amount is chosen yet, the old balance message is cleared instead of re-checking.
        if (selectedAmount > 0.0) {
            checkBalance()
        } else {
            _checkBalanceErrorData.value = ""
        }
        updateNextEnabled()
    }

    fun setAmount(amount: Double) {
        selectedAmount = amount
    }

    fun setLocationPermissionState(isGranted: Boolean) {
        this.hasLocationPermissions = isGranted
    }

    /**
     * Refetch when nothing is loaded, or when the loaded list holds masked accounts (non-empty
     * hashedNumber) but the user no longer has SEMI rights and so should get full accounts.
     */
    fun shouldFetchAccounts(): Boolean {
        return accountsLiveData.value.isNullOrEmpty()
                || (accountsLiveData.value?.firstOrNull()?.hashedNumber?.isNotEmpty().isTrue() && !hasUserSemiAuth())
    }

    fun validateAmount() {
        coroutineScope.launch { validateAmountWithErrorHandling(false, this@NewSmsWithdrawalViewModel, true) }
    }

    /**
     * With a non-empty list, a position outside amountOptions throws. The balance check still runs
     * with the previous amount when the list is empty.
     */
    fun setSelectedAmount(position: Int) {
        selectedAmountIndex = position
        if (amountOptions.isNotEmpty())
            setAmount(amountOptions[position].toDouble())
        checkBalance()
        updateNextEnabled()
    }
}
