/*
 * Drives the overdraft application settings screen: it fetches the allowed overdraft limits and
 * the salary account, tracks the limit, email and limit-input mode the user picks, and exposes
 * each result through LiveData. Both loaders run in coroutines, clear their own error stream
 * before the request, and send 401/412 HTTP failures to the shared error stream instead. Every
 * change to the limit, email, account data or account error re-runs one check that decides whether
 * the Next button is active. getUpdatedDomainData reads the current state when the screen moves
 * on.
 */
package al.com.bkt.mobile.ui.overdraft.application.settings

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationSettingsViewModel(
    private val repository: OverdraftApplicationRepository,
    stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Each input mode keeps its own last value, so switching between the list choice and the typed
     * amount restores what the user had there.
     */
    private var specificLimit = 0.0
    private var otherLimit = 0.0
    /**
     * The value for the active mode; it is the value checked against the allowed range and handed
     * on in the domain data.
     */
    var limit = 0.0
        private set

    private val salaryCustomerData = MutableLiveData<SalaryCustomerModel>()
    val salaryCustomer: LiveData<SalaryCustomerModel> = salaryCustomerData

    private val errorSalaryCustomerData = MutableLiveData<ErrorViewState>()
    val errorSalaryCustomer: LiveData<ErrorViewState> = errorSalaryCustomerData

    private val loadingLimitsData = MutableLiveData<Boolean>()
    val loadingLimits: LiveData<Boolean> = loadingLimitsData

    private val limitsResponseData = MutableLiveData<LimitsResponse>()
    val limitsResponseLiveData: LiveData<LimitsResponse> = limitsResponseData

    private val errorLimitsData = MutableLiveData<ErrorViewState>()
    val errorLimits: LiveData<ErrorViewState> = errorLimitsData

    private val currencyData = MutableLiveData<String>()
    val currency: LiveData<String> = currencyData

    private var email = ""

    private val nextButtonActiveData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = nextButtonActiveData

    val limitInputOptions = listOf(
        Option(INPUT_TYPE_SPECIFIC_LIMIT, stringProvider.getLocalizedTextById(R.string.overdraft_specific_limit)),
        Option(INPUT_TYPE_OTHER_LIMIT, stringProvider.getLocalizedTextById(R.string.overdraft_other_limit))
    )

    private val selectedLimitInputOptionData = MutableLiveData(limitInputOptions.first())
    val selectedLimitInputOption: LiveData<Option> = selectedLimitInputOptionData

    /**
     * The start value is an empty range, because Double.MIN_VALUE is the smallest positive double
     * and is below MAX_VALUE, so no limit passes the range check until the limits load.
     */
    var allowedMinMaxLimits: Pair<Double, Double> = Pair(Double.MAX_VALUE, Double.MIN_VALUE)
        private set

    private var limits: List<Double> = emptyList()

    /**
     * -1 means no list entry has been chosen yet, which lets the first limits load pick a default.
     */
    var selectedLimitIndex = -1
        private set

    public fun getOverdraftLimits() {
        coroutineScope.launch {
            try {
                loadingLimitsData.postValue(true)
                // Clears the previous error before the request, so a retry does not keep showing
                // the old failure.
                errorLimitsData.postValue(ErrorViewState(null, null))
                val response = repository.getLimits()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Both 2xx and 3xx codes count as success.
                    if (responseCode.toInt() in 200 until 400) {
                        // If the body is null, the NullPointerException lands in the catch below
                        // and is reported as a non-HTTP error.
                        val limitsResponse = response.response!!
                        loadingLimitsData.postValue(false)
                        limits = limitsResponse.overdraftLimits
                        // The first and last entries are used as the bounds, so the range only
                        // matches the list when the list is in ascending order; an empty list
                        // makes first() throw, which is also reported through the catch.
                        allowedMinMaxLimits = Pair(limits.first(), limits.last())
                        // Re-checked here because the range has just changed, even if no default
                        // is picked below.
                        checkNextButtonEnabling()
                        // A default is picked only in list mode and only once; for example, limits
                        // [100, 200, 300] select index 1 (200), while [100, 200] select index 0
                        // (100).
                        if (selectedLimitInputOptionData.value?.code == INPUT_TYPE_SPECIFIC_LIMIT &&
                            selectedLimitIndex == -1
                        ) {
                            if (limits.hasMoreThanTwoLimits()) {
                                onLimitSelected(1)
                            } else {
                                onLimitSelected(0)
                            }
                        }
                        limitsResponseData.postValue(limitsResponse)
                        loadingLimitsData.postValue(false)
                        errorLimitsData.postValue(ErrorViewState(null, null))
                    } else {
                        loadingLimitsData.postValue(false)
                        errorLimitsData.postValue(ErrorViewState(response, null))
                    }
                } else {
                    loadingLimitsData.postValue(false)
                    errorLimitsData.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        loadingLimitsData.postValue(false)
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        // A response that needs confirmation goes to the confirmation stream
                        // instead of the limits error stream.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            loadingLimitsData.postValue(false)
                            return@launch
                        }
                        loadingLimitsData.postValue(false)
                        errorLimitsData.postValue(ErrorViewState(baseResponse, e))
                    } else {
                        loadingLimitsData.postValue(false)
                        errorLimitsData.postValue(ErrorViewState(null, e))
                    }
                } else {
                    loadingLimitsData.postValue(false)
                    errorLimitsData.postValue(ErrorViewState(null, e))
                }
            }
        }
    }

    fun loadSalaryCustomer() {
        coroutineScope.launch {
            try {
                // Unlike the limits load, this uses the shared progress stream, and the finally
                // block turns it off on every path, early returns included.
                progressLiveData.value = true
                errorSalaryCustomerData.value = ErrorViewState(null, null)
                val response = repository.getSalaryCustomer()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    if (responseCode.toInt() in 200 until 400) {
                        val salaryCustomerResponse = response.response!!
                        currencyData.value = salaryCustomerResponse.accountCurrency
                        salaryCustomerData.value = SalaryCustomerModel(
                            accountNumber = salaryCustomerResponse.accountNumber,
                            accountCurrency = salaryCustomerResponse.accountCurrency,
                            accountBalance = salaryCustomerResponse.accountBalance
                        )
                        errorSalaryCustomerData.value = ErrorViewState(null, null)
                    } else {
                        errorSalaryCustomerData.value = ErrorViewState(response, null)
                    }
                    // Runs after the error state is updated, so a failed response turns the button
                    // off because of the isError condition.
                    checkNextButtonEnabling()
                } else {
                    errorSalaryCustomerData.value = ErrorViewState(response, null)
                    checkNextButtonEnabling()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        // No button re-check happens on this path, so the button keeps its
                        // previous state.
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        errorSalaryCustomerData.value = ErrorViewState(baseResponse, e)
                        checkNextButtonEnabling()
                    } else {
                        errorSalaryCustomerData.value = ErrorViewState(null, e)
                        checkNextButtonEnabling()
                    }
                } else {
                    errorSalaryCustomerData.value = ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun onEmailEntered(email: String) {
        this.email = email
        checkNextButtonEnabling()
    }

    /**
     * Typed amounts are stored as the typed-mode value and made active right away, whatever mode
     * is selected.
     */
    fun onLimitEntered(limit: Double) {
        otherLimit = limit
        this.limit = limit
        checkNextButtonEnabling()
    }

    /**
     * Brings back the stored value for the chosen mode before the selection is published; a code
     * that matches neither case leaves the limit unchanged.
     */
    fun onLimitInputOptionSelected(index: Int) {
        when (limitInputOptions[index].code) {
            INPUT_TYPE_SPECIFIC_LIMIT -> limit = specificLimit
            INPUT_TYPE_OTHER_LIMIT -> limit = otherLimit
        }
        checkNextButtonEnabling()
        selectedLimitInputOptionData.value = limitInputOptions[index]
    }

    /**
     * A position outside the list gives null from getOrNull, and that null passes through orZero
     * before it is stored.
     */
    fun onLimitSelected(position: Int) {
        selectedLimitIndex = position
        specificLimit = limits.getOrNull(position).orZero()
        limit = specificLimit
        checkNextButtonEnabling()
    }

    private fun checkNextButtonEnabling() {
        // For example, with bounds 100..300 a limit of 150 passes, but the button stays off until
        // the account has loaded with a non-empty currency and no account error is recorded.
        nextButtonActiveData.value =
            isWithinAllowedRange(limit)
                    && currencyData.value.orEmpty().isNotEmpty()
                    && salaryCustomerData.value != null
                    && errorSalaryCustomerData.value?.isError != true
    }

    /**
     * The size test decides whether the second entry is the default instead of the first.
     */
    private fun List<Double?>.hasMoreThanTwoLimits() = this.size > 2

    /**
     * Both bounds are inclusive, so the lowest and highest offered limits are accepted.
     */
    private fun isWithinAllowedRange(value: Double) = value in allowedMinMaxLimits.first..allowedMinMaxLimits.second

    /**
     * Returns -1 if the current selection is not one of the two options.
     */
    fun getSelectedLimitInputOptionIndex() = limitInputOptions.indexOf(selectedLimitInputOptionData.value)

    /**
     * Snapshot of the current choices; the account may still be null if it failed to load, and the
     * currency is empty in that case.
     */
    fun getUpdatedDomainData() = OverdraftApplicationDomainData(
        limit = limit,
        currency = currencyData.value.orEmpty(),
        salaryCustomer = salaryCustomerData.value,
        email = email
    )

    companion object {
        const val INPUT_TYPE_SPECIFIC_LIMIT = "INPUT_TYPE_SPECIFIC_LIMIT"
        const val INPUT_TYPE_OTHER_LIMIT = "INPUT_TYPE_OTHER_LIMIT"
    }
}
