/*
 * Backs a budget settings screen, keeping the amount, two notification flags and a per-account
 * selection, and publishing them through LiveData. getAccounts fills the account list, and
 * getBudgetSettings then marks the saved accounts as selected, so the accounts must be loaded
 * first or the saved selection is lost. A successful settings load switches the mode from CREATE
 * to UPDATE, and sendBudgetSettingsRequest uses that mode to pick the create or the update call.
 * Every network call first routes confirmation and approval responses to the base class, then
 * treats codes 200 to 399 as success.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetAccount
import al.com.bkt.mobile.data.model.budget.accounts.GetBudgetAccountsResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetDeactivateResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetSettingsRequestAndResponse
import al.com.bkt.mobile.data.model.budget.settings.CreateBudgetSettingsResponse
import al.com.bkt.mobile.data.model.budget.settings.UpdateBudgetSettingsResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BudgetSettingsViewModel(
    private val repository: BudgetRepository,
    private val accountModelMapper: BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper,
    private val selectedAccountModelMapper: BudgetSettingsAccountModelToSelectedAccountModelMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds every account the user may pick from. Selection lives in each item's mutable
     * isSelected flag and is changed in place, so changing it does not emit a new value here;
     * selectedAccounts is the list derived from it.
     */
    private val _accounts = MutableLiveData<List<BudgetSettingsAccountModel>>()
    val accounts: LiveData<List<BudgetSettingsAccountModel>> = _accounts

    private val _selectedAccounts = MutableLiveData<ArrayList<SelectedAccountModel>>()
    val selectedAccounts: LiveData<ArrayList<SelectedAccountModel>> = _selectedAccounts

    /**
     * True only while the amount is positive and at least one account is selected;
     * checkNextButtonEnabling recomputes it.
     */
    private val _nextButtonActive = MutableLiveData(false)
    val isNextButtonActive: LiveData<Boolean> = _nextButtonActive

    /**
     * Set to true only after saved settings have been loaded into the fields, so the screen can
     * redraw them.
     */
    private val _needUpdateSettingsViews = MutableLiveData(false)
    val needUpdateSettingsViews: LiveData<Boolean> = _needUpdateSettingsViews

    private val _budgetSettingsCancelled = SingleLiveEvent<Boolean>()
    val budgetSettingsCancelled: LiveData<Boolean> = _budgetSettingsCancelled

    private val _updated: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updated: LiveData<Boolean> = _updated

    /**
     * Carries the server's message after a settings create succeeds.
     */
    private val _created: SingleLiveEvent<String> = SingleLiveEvent()
    val created: LiveData<String> = _created

    /**
     * Fixed at construction. setAmount always pairs the value with this currency, so a currency in
     * a loaded settings response is not used.
     */
    val currency: String = stringProvider.getLocalCurrency()

    var amount: Amount = Amount(0.0, currency)
        private set

    var isCancelModeActive: Boolean = false

    var enableWithdrawalNotifications: Boolean = false
        private set
    var enableTransferNotifications: Boolean = false
        private set
    /**
     * Starts as CREATE and becomes UPDATE only when getBudgetSettings gets a success response; it
     * decides which repository call sendBudgetSettingsRequest makes.
     */
    private var settingsType: BudgetSettingsType = BudgetSettingsType.CREATE

    /**
     * For example, an amount of 0.0 gives false whatever the selection, while 150.0 with one
     * selected account gives true.
     */
    private fun checkNextButtonEnabling() {
        _nextButtonActive.value = amount.value > 0 && !_selectedAccounts.value.isNullOrEmpty()
    }

    /**
     * Builds the request from the current state. Only selected accounts are sent, each with
     * budgetUsage null. If the accounts have not been loaded yet, the list is empty.
     */
    private fun buildSettingsRequest(): BudgetSettingsRequestAndResponse {
        return BudgetSettingsRequestAndResponse(
            amount = amount.value,
            currency = amount.currency,
            cashWithdrawChangeCategory = enableWithdrawalNotifications,
            transferChangeCategory = enableTransferNotifications,
            accounts = _accounts.value?.filter { it.isSelected }?.map {
                BudgetAccount(
                    customerNumber = it.customerNumber,
                    accountNumber = it.accountNumber,
                    description = it.description,
                    branchCode = it.branchCode,
                    currency = it.currency,
                    budgetUsage = null
                )
            }.orEmpty()
        )
    }

    /**
     * Rebuilds the selected list from the isSelected flags, then recomputes the button state,
     * because the selection is one of its two conditions.
     */
    private fun refreshSelectedAccounts() {
        val mappedSelectedAccounts = _accounts.value?.filter { it.isSelected }.orEmpty()
        val selectedAccounts = selectedAccountModelMapper.listMap(mappedSelectedAccounts)
        _selectedAccounts.value = selectedAccounts as ArrayList<SelectedAccountModel>
        checkNextButtonEnabling()
    }

    /**
     * Matches on accountNumber only. For example, if the saved list holds only account A1, A1 is
     * selected and every other loaded account is deselected.
     */
    private fun applySelectedBudgetAccounts(selectionBudgetAccountList: List<BudgetAccount>) {
        _accounts.value?.forEach { account ->
            account.isSelected = selectionBudgetAccountList.any { it.accountNumber == account.accountNumber }
        }
        refreshSelectedAccounts()
    }

    /**
     * Each call replaces the Amount with a new object in the local currency, then updates the
     * button state.
     */
    fun setAmount(amount: Double) {
        this.amount = Amount(amount, this.currency)
        checkNextButtonEnabling()
    }

    fun changeEnablingWithdrawalNotification(isEnable: Boolean) {
        enableWithdrawalNotifications = isEnable
    }

    fun changeEnablingTransferNotification(isEnable: Boolean) {
        enableTransferNotifications = isEnable
    }

    /**
     * Works by position: the flag at index i applies to the i-th loaded account. The list must
     * therefore be at least as long as the account list, or the indexing throws.
     */
    fun updateSelectionOfAccounts(selectionList: ArrayList<Boolean>) {
        _accounts.value?.forEachIndexed { index, account ->
            account.isSelected = selectionList[index]
        }
        refreshSelectedAccounts()
    }

    /**
     * Shows progress, but no branch here hides it; the hideProgress calls are in
     * getBudgetSettings. A success response whose accounts are null leaves the current list
     * unchanged.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                showProgress()
                val baseResponse: BaseResponse<*> = repository.getAccounts()
                if (checkForConfirmation(baseResponse)) {
                    confirmationLiveData.value = baseResponse
                } else if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                } else if (baseResponse.responseCode?.let { it in 200 until 400 } == true) {
                    (baseResponse.response as GetBudgetAccountsResponse).accounts?.let { responseAccountsList ->
                        _accounts.value = accountModelMapper.listMap(responseAccountsList)
                    }
                } else {
                    setErrorLiveData(baseResponse)
                }
            } catch (t: Throwable) {
                // An HTTP error body is turned into a BaseResponse so it can still be checked for
                // confirmation or approval. When that conversion yields null, the raw exception is
                // handled instead.
                if (t is HttpException) {
                    t.toBaseResponse()?.let { baseResponse ->
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            }
        }
    }

    /**
     * On success, the loaded values go through the public setters, so the amount and the button
     * state are recomputed. Only accounts flagged with budgetUsage == true become selected. Any
     * other response code keeps CREATE mode and publishes the current selection.
     */
    fun getBudgetSettings() {
        coroutineScope.launch {
            try {
                val baseResponse: BaseResponse<*> = repository.getSettings()
                if (baseResponse.responseCode?.let { it in 200 until 400 } == true) {
                    val response = baseResponse.response as BudgetSettingsRequestAndResponse
                    hideProgress()
                    settingsType = BudgetSettingsType.UPDATE
                    setAmount(response.amount)
                    changeEnablingWithdrawalNotification(response.cashWithdrawChangeCategory)
                    changeEnablingTransferNotification(response.transferChangeCategory)
                    applySelectedBudgetAccounts(response.accounts.filter { it.budgetUsage == true })
                    _needUpdateSettingsViews.value = true
                } else {
                    hideProgress()
                    settingsType = BudgetSettingsType.CREATE
                    refreshSelectedAccounts()
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Codes 401 and 412 are reported as security errors and return without hiding
                    // progress.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                        return@launch
                    }
                    val baseResponse = t.toBaseResponse()
                    // A confirmation response also returns early, with progress left visible.
                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                        return@launch
                    }
                    // Server errors with code 500 and above go to handleError, using the parsed
                    // body when one exists.
                    if (t.code() >= 500) {
                        hideProgress()
                        baseResponse?.let { handleError(it) } ?: handleError(t)
                        return@launch
                    }
                } else {
                    // Non-HTTP failures, such as network or casting errors, are reported and never
                    // fall through to create mode.
                    hideProgress()
                    handleError(t)
                    return@launch
                }
                // Any other HTTP failure is handled like a missing-settings response: the form stays in
                // create mode.
                hideProgress()
                settingsType = BudgetSettingsType.CREATE
                refreshSelectedAccounts()
            }
        }
    }

    /**
     * The request is built before the coroutine starts, so it reflects the state at the moment of
     * the call, not state changed while the call runs.
     */
    fun sendBudgetSettingsRequest() {
        val budgetRequestAndResponse = buildSettingsRequest()

        when (settingsType) {
            BudgetSettingsType.CREATE -> {
                coroutineScope.launch {
                    try {
                        // Progress is set directly, and the finally block clears it for every
                        // outcome, including confirmation, approval and errors.
                        progressLiveData.value = true
                        val response = repository.createSettings(budgetRequestAndResponse)

                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else if (response.responseCode?.let { it in 200 until 400 } == true) {
                            val createBudgetSettingsResponse = response.response as CreateBudgetSettingsResponse
                            _created.value = createBudgetSettingsResponse.message
                        } else {
                            setErrorLiveData(response)
                        }
                    } catch (t: Throwable) {
                        if (t is HttpException) {
                            t.toBaseResponse()
                                ?.let { baseResponse ->
                                    when {
                                        checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                        else -> handleError(baseResponse)
                                    }
                                } ?: handleError(t)
                        } else {
                            handleError(t)
                        }
                    } finally {
                        progressLiveData.value = false
                    }
                }
            }

            BudgetSettingsType.UPDATE -> {
                coroutineScope.launch {
                    try {
                        progressLiveData.value = true
                        val response = repository.updateSettings(budgetRequestAndResponse)

                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else if (response.responseCode?.let { it in 200 until 400 } == true) {
                            val updateBudgetSettingsResponse = response.response as UpdateBudgetSettingsResponse
                            // The server's modified field is a string, and only the exact text
                            // "true" yields true; any other value, including "TRUE" or null,
                            // yields false.
                            _updated.value = updateBudgetSettingsResponse.modified == "true"
                        } else {
                            setErrorLiveData(response)
                        }
                    } catch (t: Throwable) {
                        if (t is HttpException) {
                            t.toBaseResponse()
                                ?.let { baseResponse ->
                                    when {
                                        checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                                        else -> handleError(baseResponse)
                                    }
                                } ?: handleError(t)
                        } else {
                            handleError(t)
                        }
                    } finally {
                        progressLiveData.value = false
                    }
                }
            }
        }
    }

    fun cancelBudgetSettings() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse: BaseResponse<*> = repository.deactivate()
                if (checkForConfirmation(baseResponse)) {
                    confirmationLiveData.value = baseResponse
                } else if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                } else if (baseResponse.responseCode?.let { it in 200 until 400 } == true) {
                    // Publishes the server's deactivated flag with postValue rather than setting
                    // the value directly.
                    _budgetSettingsCancelled.postValue((baseResponse.response as BudgetDeactivateResponse).deactivated)
                } else {
                    setErrorLiveData(baseResponse)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Handles HTTP failures the same way as the create and update calls: a parsed
                    // body is checked for confirmation, then approval, then passed to handleError.
                    t.toBaseResponse()?.let { baseResponse ->
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
