/*
 * View model for an account settings screen. It loads the account icon choices on creation, keeps
 * the user's description and icon choice, and sends them as an account update. It also lists and
 * closes Easy Address entries for the account's IBAN and checks the IPS onboarding state. Every
 * network call handles its result in the same order: confirmation, then approval (where checked),
 * then a success code in 200..399, else an error. HttpExceptions are turned into a base response
 * and go through the same checks. setAccountItem should run before getRegisteredEasyAddresses,
 * getAccountModel or updateAccount, because a null account item makes them use empty strings.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.AccountUpdateResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.Scope

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class AccountSettingsViewModel(
    private val accountRepository: AccountRepository,
    private val ipsRepository: IpsRepository,
    private val eventBus: EventBus,
    private val stringProvider: StringProvider,
    private val ipsOnboardingCheckUseCase: IpsOnboardingCheckUseCase,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    /**
     * Set only through setAccountItem. Request fields read from it fall back to empty strings
     * while it is null.
     */
    private var currentAccountItem: AccountItem? = null
    val accountItem: AccountItem?
        get() = currentAccountItem
    /**
     * Stays null until setSelectedAccountIcon is called, and is sent unchanged as pictureId by
     * updateAccount.
     */
    private var selectedIconId: String? = null
    /**
     * Divisor used by getAccountIconColumnCount.
     */
    private val iconColumns = 2
    private val accounts = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = accounts
    private val updateResponse = SingleLiveEvent<AccountUpdateResponse>()
    val updateResponseLiveData: SingleLiveEvent<AccountUpdateResponse>
        get() = updateResponse

    private val accountIcons = MutableLiveData<List<AppMenuButton>>()
    val accountIconsLiveData: LiveData<List<AppMenuButton>> = accountIcons
    /**
     * Each assignment recomputes isNextButtonEnabled, so the button is enabled exactly when the
     * text is non-empty. A single space counts as non-empty.
     */
    var accountDescription: String = ""
        set(value) {
            field = value
            updateNextButtonState()
        }

    private val errorAccountIcon = MutableLiveData<ErrorViewState>()
    val errorAccountIconLiveData: LiveData<ErrorViewState> = errorAccountIcon

    /**
     * Both loading flags start true, so loading shows before the first response arrives.
     */
    val accountIconsLoadingState = ObservableBoolean(true)
    val easyAddressLoadingState = ObservableBoolean(true)

    val isNextButtonEnabled = ObservableBoolean(false)

    private val easyAddresses = MutableLiveData<List<InstantPaymentAccount>>()
    val easyAddressLiveData: LiveData<List<InstantPaymentAccount>> = easyAddresses
    /**
     * Starts as an empty ErrorViewState(null, null). The same value is posted again on success to
     * clear an earlier error.
     */
    private val easyAddressError = MutableLiveData(ErrorViewState(null, null))
    val easyAddressErrorLiveData: LiveData<ErrorViewState> = easyAddressError
    private val easyAddressDeleted = SingleLiveEvent<Unit>()
    val easyAddressDeleteEvent: LiveData<Unit> = easyAddressDeleted


    /**
     * Fires only when setIpsOnboarded is called with notify true. ipsOnboarded keeps the latest
     * value for direct reads.
     */
    private val ipsOnboardedChange = SingleLiveEvent<Boolean>()
    val ipsOnboardedEvent: LiveData<Boolean> = ipsOnboardedChange

    var ipsOnboarded: Boolean = false
        private set

    init {
        // Listens for the instant payment account list refresh event.
        // When this event is received, it calls the getRegisteredEasyAddresses()
        // function to fetch the list of registered Easy Address accounts.
        viewModelScope.launch {
            // An IpsOnboardedEvent from the bus sets the flag with notify false, so observers of
            // ipsOnboardedEvent are not triggered by bus events.
            eventBus.getEvent {
                when (it) {
                    is AppEvent.InstantPaymentAccountListRefreshEvent -> getRegisteredEasyAddresses()
                    is AppEvent.IpsOnboardedEvent -> setIpsOnboarded(true, false)
                    else -> Unit
                }
            }
        }
        // Icons are requested once per instance at construction, whether or not an account item
        // has been set.
        getAccountIcons()
    }

    /**
     * notify false updates only the readable flag. Otherwise the value is also posted as a
     * one-shot event.
     */
    private fun setIpsOnboarded(value: Boolean, notify: Boolean = true) {
        ipsOnboarded = value
        if (notify)
            ipsOnboardedChange.postValue(value)
    }

    private fun updateNextButtonState() {
        isNextButtonEnabled.set(accountDescription.isNotEmpty())
    }

    fun closeEasyAddress(refCode: String) {
        // progressLiveData is cleared in finally, so the spinner stops on success, error and
        // exception alike.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = ipsRepository.deleteAddress(refCode)
                if (response.checkForConfirmation()) {
                    confirmationLiveData.value = response
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    response.response as DeleteAddressResponse
                    // Success emits a Unit event and does not reload the list itself.
                    easyAddressDeleted.postValue(Unit)
                } else {
                    setErrorLiveData(response)
                }
            } catch (th: Throwable) {
                (th as? HttpException)?.toBaseResponse()?.let { errorResponse ->
                    if (errorResponse.checkForConfirmation())
                        confirmationLiveData.value = errorResponse
                    else if (errorResponse.checkForApproval())
                        approvalLiveData.value = errorResponse
                    else
                        handleError(errorResponse)
                }
                    ?: handleError(th)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Computes size / 2 + size % 2, which rounds up. For example, 5 icons give 2 + 1 = 3, 4 icons
     * give 2, and no loaded list gives 0.
     */
    fun getAccountIconColumnCount() =
        (accountIcons.value?.size?.div(iconColumns) ?: 0) + (accountIcons.value?.size?.rem(iconColumns) ?: 0)

    fun getAccountIcons() {
        coroutineScope.launch {
            try {
                accountIconsLoadingState.set(true)
                val response = accountRepository.getAccountIcons()
                if (response.responseCode?.toInt() in 200..399) {
                    val responseBody = response.response as AccountIconResponse
                    // Only the medium icons are used. A null name becomes an empty string, and the
                    // third argument is true only for the item at index 0.
                    accountIcons.value =
                        responseBody.mediumIcons.mapIndexed { index, icon ->
                            AppMenuButton(icon.name.orEmpty(), null, index == 0, null, icon.url)
                        }
                    accountIconsLoadingState.set(false)
                    errorAccountIcon.value = ErrorViewState(null, null)
                } else {
                    // A non-success body keeps the current icon list and reports the response
                    // through errorAccountIcon.
                    errorAccountIcon.value = ErrorViewState(response, null)
                }
                accountIconsLoadingState.set(false)
            } catch (th: Throwable) {
                when {
                    // A 401 or 412 is reported on errorLiveData as a security error.
                    // errorAccountIcon and the loading flag are left unchanged.
                    th is HttpException && (th.code() == 401 || th.code() == 412) ->
                        errorLiveData.value = BaseError(
                            errorMessage = th.message(),
                            errorCode = th.code(),
                            securityError = true
                        )

                    else -> {
                        (th as? HttpException)?.toBaseResponse()?.let { response ->
                            if (response.checkForConfirmation()) {
                                confirmationLiveData.value = response
                                // Returning here skips the error state, so
                                // accountIconsLoadingState stays true while the confirmation is
                                // handled.
                                return@launch
                            }
                            errorAccountIcon.value = ErrorViewState(response, th)
                            accountIconsLoadingState.set(false)
                        } ?: run {
                            errorAccountIcon.value = ErrorViewState(null, th)
                            accountIconsLoadingState.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the picker model from the current account item, with empty strings for missing fields
     * and zero for a missing amount. The balance text comes from stringProvider using the amount
     * and currency, and icon is fixed at 0.
     */
    fun getAccountModel(): AccountModel {
        return AccountModel(
            number = accountItem?.accountNumber.orEmpty(),
            icon = 0,
            description = accountItem?.name.orEmpty(),
            availableBalance = stringProvider.getAvailableAmount(
                accountItem?.mainAmount?.value.orZero(),
                accountItem?.mainAmount?.currency.orEmpty()
            ),
            iconUrl = accountItem?.accountImagePath.orEmpty(),
            branch = accountItem?.branch.orEmpty()
        )
    }

    fun getIconIndexByName(name: String): Int {
        // Returns -1 both when icons are not loaded yet and when no button's id equals name.
        return accountIconsLiveData.value?.indexOfFirst { it.id == name } ?: -1
    }

    fun getRegisteredEasyAddresses() {
        with(jwtUtil) {
            // Runs only when the token's scope contains the instant payment scope code. Otherwise
            // nothing is requested, and easyAddressLoadingState keeps its current value.
            if (Scope.INSTANT_PAYMENT.scopeCode in getTokenBody()?.scope.orEmpty()) {
                coroutineScope.launch {
                    try {
                        easyAddressLoadingState.set(true)
                        // Asks for the entries linked to this account's IBAN. Without an account
                        // item, an empty IBAN is sent.
                        val request = EasyAddressListRequest(
                            "IBAN",
                            false,
                            accountItem?.iban.orEmpty(),
                            null
                        )
                        val response = ipsRepository.getEasyAddressList(request)
                        if (response.checkForConfirmation()) {
                            confirmationLiveData.value = response
                        } else if (response.responseCode?.toInt() in 200..399) {
                            // postValue delivers the list later on the main thread, while the
                            // loading flag is cleared at once.
                            easyAddresses.postValue(response.response as List<InstantPaymentAccount>)
                            easyAddressError.postValue(ErrorViewState(null, null))
                            easyAddressLoadingState.set(false)
                        } else {
                            easyAddressError.postValue(ErrorViewState(response, null))
                            easyAddressLoadingState.set(false)
                        }
                    } catch (th: Throwable) {
                        when {
                            // Unlike getAccountIcons, this 401/412 error carries no securityError
                            // flag, and the Easy Address loading and error state are left as they
                            // are.
                            th is HttpException && (th.code() == 401 || th.code() == 412) ->
                                errorLiveData.value = BaseError(
                                    errorMessage = th.message(),
                                    errorCode = th.code()
                                )

                            else -> {
                                (th as? HttpException)?.toBaseResponse()
                                    ?.let { response ->
                                        if (response.responseCode?.toInt() == 401 || (th as HttpException).code() == 412) {
                                            // A body whose own responseCode is 401 goes to
                                            // handleError and returns early, leaving the loading
                                            // flag as it was.
                                            handleError(response)
                                            return@launch
                                        }

                                        if (response.checkForConfirmation()) {
                                            confirmationLiveData.value = response
                                            // Confirmation also returns early without clearing
                                            // easyAddressLoadingState.
                                            return@launch
                                        }
                                        easyAddressError.postValue(ErrorViewState(response, th))
                                        easyAddressLoadingState.set(false)
                                    } ?: run {
                                    easyAddressError.postValue(ErrorViewState(null, th))
                                    easyAddressLoadingState.set(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns nothing. The onboarding state is delivered through ipsOnboarded and
     * ipsOnboardedEvent once the use case answers.
     */
    fun isIpsOnboarded() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The use case receives viewModelScope and the IO dispatcher. Its base response is
                // handled with the same confirmation, approval and success order as the other
                // calls.
                ipsOnboardingCheckUseCase.invoke(viewModelScope, Dispatchers.IO).let { response ->
                    if (response.checkForConfirmation()) {
                        confirmationLiveData.value = response
                    } else if (response.checkForApproval()) {
                        approvalLiveData.value = response
                    } else if (response.responseCode?.toInt() in 200..399) {
                        // Success casts the payload to Boolean and notifies observers, unlike the
                        // bus path in init.
                        setIpsOnboarded(response.response as Boolean)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (th: Throwable) {
                (th as? HttpException)?.toBaseResponse()?.let { errorResponse ->
                    if (errorResponse.checkForConfirmation())
                        confirmationLiveData.value = errorResponse
                    else if (errorResponse.checkForApproval())
                        approvalLiveData.value = errorResponse
                    else
                        handleError(errorResponse)
                } ?: handleError(th)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setAccountItem(accountItem: AccountItem) {
        // Only stores the item. It does not reload Easy Addresses, which
        // getRegisteredEasyAddresses or the refresh event must do.
        currentAccountItem = accountItem
    }

    fun setSelectedAccountIcon(id: String?) {
        // Passing null clears the choice, and null is then sent as pictureId.
        selectedIconId = id
    }

    fun updateAccount() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The request combines the stored account's branch and number with the current
                // description and selected icon id, so all of them should be set before this call.
                val request = AccountUpdateRequest(
                    branch = accountItem?.branch.orEmpty(),
                    accountNumber = accountItem?.accountNumber.orEmpty(),
                    name = accountDescription,
                    pictureId = selectedIconId
                )
                val response = accountRepository.updateAccount(request)
                if (response.checkForConfirmation()) {
                    confirmationLiveData.value = response
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // Uses value rather than postValue, so the one-shot result is set on the
                    // calling coroutine's thread immediately.
                    updateResponse.value = response.response as AccountUpdateResponse
                } else {
                    setErrorLiveData(response)
                }
            } catch (th: Throwable) {
                (th as? HttpException)?.toBaseResponse()?.let { errorResponse ->
                    if (errorResponse.checkForConfirmation())
                        confirmationLiveData.value = errorResponse
                    else if (errorResponse.checkForApproval())
                        approvalLiveData.value = errorResponse
                    else
                        handleError(errorResponse)
                } ?: handleError(th)
            } finally {
                // Progress is cleared on every path, including the confirmation and approval
                // branches.
                progressLiveData.value = false
            }
        }
    }
}
