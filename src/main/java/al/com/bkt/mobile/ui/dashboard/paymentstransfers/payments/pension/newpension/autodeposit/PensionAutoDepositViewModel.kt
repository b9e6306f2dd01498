/*
 * Backs the pension auto-deposit step. It loads payment frequencies, the first payment day and
 * payment modes from PensionRepository, and gives each its own data, loading and error LiveData.
 * setData must run first, because domainData is lateinit and is read in three places: when
 * frequencies and modes arrive, to restore an earlier choice, and when the result is built. Each
 * user selection goes through an on...Selected handler, which updates state, may fetch the first
 * payment day again, and works out again whether the next button is enabled.
 * getDomainDataWithAutoDepositDataIncluded then packs the choices into AutoDepositInformation on a
 * copy of the domain data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentFrequency
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.Date

/**
 * Network calls run in BaseViewModel's coroutineScope. Security errors go to errorLiveData,
 * confirmation responses go to confirmationLiveData, and any other failure goes to the error
 * LiveData of that call.
 */
class PensionAutoDepositViewModel(
    private val repository: PensionRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Holds a position in paymentDates, not the day itself. The default 0 means day 2 until the
     * user picks another.
     */
    var selectedPaymentDateIndex: Int = 0
        private set

    private val paymentFrequencyPeriodsData = MutableLiveData<List<AutoDepositPaymentFrequency>>()
    val paymentFrequencyPeriods: LiveData<List<AutoDepositPaymentFrequency>>
        get() = paymentFrequencyPeriodsData

    private val loadingPaymentFrequencyPeriodsData = MutableLiveData(false)
    val loadingPaymentFrequencyPeriods: LiveData<Boolean>
        get() = loadingPaymentFrequencyPeriodsData

    private val errorPaymentFrequencyPeriodsData = MutableLiveData<ErrorViewState>()
    val errorPaymentFrequencyPeriods: LiveData<ErrorViewState>
        get() = errorPaymentFrequencyPeriodsData

    private val selectedFrequencyPeriodData = MutableLiveData<AutoDepositPaymentFrequency>()
    val selectedFrequencyPeriodLiveData: LiveData<AutoDepositPaymentFrequency>
        get() = selectedFrequencyPeriodData

    /**
     * Selectable days of the month, 2 through 25, in 24 entries. Position i holds day i + 2, so
     * index 8 is day 10.
     */
    val paymentDates =
        listOf("2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25")

    /**
     * Holds the server's first payment date, reformatted to DAY_MONTH_YEAR_FORMAT. It stays null
     * until the first successful fetch, and while it is null the next button stays disabled.
     */
    private val firstPaymentDayData = MutableLiveData<String>()
    val firstPaymentDayLiveData: LiveData<String>
        get() = firstPaymentDayData

    private val loadingFirstPaymentDayData = MutableLiveData(false)
    val loadingFirstPaymentDay: LiveData<Boolean>
        get() = loadingFirstPaymentDayData

    private val errorFirstPaymentDayData = MutableLiveData<ErrorViewState>()
    val errorFirstPaymentDay: LiveData<ErrorViewState>
        get() = errorFirstPaymentDayData

    /**
     * Null until onLastPaymentActivated is called. Null counts as inactive both in the enablement
     * check and when the period is built, so the period becomes UNLIMITED.
     */
    private val lastPaymentActiveData = MutableLiveData<Boolean>()
    val isLastPaymentActive: LiveData<Boolean>
        get() = lastPaymentActiveData

    /**
     * Assigned only through setData. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var domainData: PensionPaymentDomain
        private set

    lateinit var flowMode: SmartPensionPaymentFlowType
    var isLastPaymentDateChanged = false
        private set
    /**
     * lastPaymentDate supplies the end date in the result. lastPaymentDateStr is only checked for
     * blankness when deciding whether the next button is enabled.
     */
    var lastPaymentDate: Date? = null
        private set
    var lastPaymentDateStr = ""
        private set

    /**
     * The same list instance is cleared, refilled and posted to paymentModesData each time, so
     * observers get the mutated list rather than a new one.
     */
    val paymentModes = mutableListOf<Option>()
    var selectedPaymentMode: Option? = null
        private set
    /**
     * Starts true, so a bound loading indicator shows before getPaymentTypes has run.
     */
    var paymentTypeLoadingState = ObservableBoolean(true)
    private val paymentModesData = MutableLiveData<List<Option>>()
    val paymentTypesLiveData: LiveData<List<Option>>
        get() = paymentModesData

    private val paymentTypesErrorData = MutableLiveData(ErrorViewState(null, null))
    val paymentTypesErrorLiveData: LiveData<ErrorViewState>
        get() = paymentTypesErrorData

    private val nextButtonEnableData = MutableLiveData(false)
    val nextButtonEnable: LiveData<Boolean>
        get() = nextButtonEnableData

    //This will be used to display account values
    var accountAvailableBalance = ""
        private set
    var accountIconUrl: String = ""
        private set
    var accountName: String = ""
        private set

    /**
     * Enabled only when a mode, a frequency and a first payment day all exist, and, if the last
     * payment is switched on, a non-blank end date string is set. For example, with everything
     * chosen and the toggle on but no date picked yet, the button stays disabled.
     */
    fun checkNextButtonEnabling() {
        nextButtonEnableData.value = selectedPaymentMode != null
                && selectedFrequencyPeriodData.value != null
                && firstPaymentDayData.value != null
                && (lastPaymentActiveData.value != true || lastPaymentDateStr.isNotBlank())
    }

    /**
     * With no selected account, orZero and orEmpty yield a zero balance with an empty currency, an
     * empty name and an empty icon URL.
     */
    fun setData(data: PensionPaymentDomain) {
        domainData = data
        val selectedAccount: Account? = data.selectedAccount
        accountAvailableBalance = stringProvider.getAvailableAmount(
            selectedAccount?.availableBalance.orZero(),
            selectedAccount?.currency.orEmpty()
        )
        accountName = selectedAccount?.description.orEmpty()
        accountIconUrl = selectedAccount?.mediumIconUrl.orEmpty()
    }

    /**
     * Returns -1 for a day outside 2..25. For example, "10" gives 8.
     */
    fun findIndexOfPaymentDay(paymentDate: String): Int {
        return paymentDates.indexOf(paymentDate)
    }

    private fun selectedPaymentDay(): Int {
        // Turns the stored index back into a day number: index 23 gives "25", which gives 25. An
        // index outside 0..23 throws.
        return paymentDates[selectedPaymentDateIndex].toInt()
    }

    /**
     * Matches on the option code and returns -1 when no loaded mode has that code.
     */
    fun getIndexOfPaymentMode(mode: String): Int {
        return paymentModes.indexOfFirst {
            it.code == mode
        }
    }

    /**
     * Compares Option values with equals and returns -1 while no mode is selected.
     */
    fun getSelectedPaymentModeIndex() = paymentModes.indexOfFirst {
        it == selectedPaymentMode
    }

    fun setLastPaymentChanged(value: Boolean) {
        isLastPaymentDateChanged = value
    }

    /**
     * Reads the current LiveData values when called. The period label and code follow the
     * last-payment toggle, and the end date is set only when the toggle is on. The first payment
     * date is parsed with the date picker format and written in the date-only default format.
     * serviceAmount is fixed at 0.0.
     */
    fun getDomainDataWithAutoDepositDataIncluded(): PensionPaymentDomain {
        val autoDepositInformation = AutoDepositInformation(
            autoDepositPaymentMode = selectedPaymentMode?.value.orEmpty(),
            autoDepositPaymentModeCode = selectedPaymentMode?.code.orEmpty(),
            autoDepositPaymentDay = selectedPaymentDay(),
            autoDepositPaymentPeriod = if (lastPaymentActiveData.value == true) stringProvider.getLocalizedTextById(
                R.string.extended
            ) else stringProvider.getLocalizedTextById(R.string.unlimited),
            autoDepositPaymentPeriodCode = if (lastPaymentActiveData.value == true) EXTENDED else UNLIMITED,
            autoDepositPaymentFrequency = selectedFrequencyPeriodData.value?.code.orZero(),
            autoDepositPaymentDate = formatStringDate(firstPaymentDayData.value,
                DateFormats.DATE_PICKER_FORMAT.format, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
            autoDepositEndDate = if (lastPaymentActiveData.value == true) lastPaymentDate?.formatToViewTime(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
            ) else null,
            serviceAmount = 0.0
        )
        // copy keeps every other field of the stored domain data and replaces only
        // autoDepositInformation.
        return domainData.copy(autoDepositInformation = autoDepositInformation)
    }

    fun onPaymentModeSelected(index: Int) {
        // Throws IndexOutOfBoundsException if index is outside the loaded paymentModes.
        selectedPaymentMode = paymentModes[index]
        checkNextButtonEnabling()
    }

    fun onPaymentDateSelected(index: Int) {
        selectedPaymentDateIndex = index

        // The server derives the first payment date from the day and the frequency, so changing
        // the day asks for it again. Nothing is fetched while no frequency is selected.
        getFirstPaymentDay()
        checkNextButtonEnabling()
    }

    fun onFrequencyPeriodSelected(index: Int) {
        // If frequencies have not loaded yet, the selection becomes null, and getFirstPaymentDay
        // then does nothing.
        selectedFrequencyPeriodData.value = paymentFrequencyPeriodsData.value?.get(index)

        getFirstPaymentDay()
        checkNextButtonEnabling()
    }

    fun onLastPaymentActivated(isActive: Boolean) {
        lastPaymentActiveData.value = isActive
        checkNextButtonEnabling()
    }

    fun onLastPaymentDateSelected(dateStr: String, date: Date?) {
        lastPaymentDateStr = dateStr
        lastPaymentDate = date
        checkNextButtonEnabling()
    }

    /**
     * Gives 0 when no list is loaded, and -1 when the list exists but the selected frequency is
     * not in it.
     */
    fun getSelectedFrequencyIndex(): Int =
        paymentFrequencyPeriodsData.value?.indexOfFirst { it == selectedFrequencyPeriodData.value }
            .orZero()

    fun getPaymentFrequencies() {
        // On success, the mapped frequencies are posted, an earlier selection is restored, and
        // then loading and error are cleared. On failure, the error state is posted instead.
        coroutineScope.launch {
            // Final state for both the success and the failure path
            fun onFrequenciesResult(state: ErrorViewState) {
                loadingPaymentFrequencyPeriodsData.value = false
                errorPaymentFrequencyPeriodsData.value = state
            }

            try {
                loadingPaymentFrequencyPeriodsData.value = true
                errorPaymentFrequencyPeriodsData.value = ErrorViewState(null, null)

                val response = repository.getAutoDepositPaymentFrequencies()
                val responseCode = response.responseCode
                // Any code from 200 to 399 counts as success. In that case the payload is expected
                // to be a frequencies response, and the non-null assertion throws if it is
                // missing. That throw lands in the catch and is reported as a plain error.
                if (responseCode != null && responseCode in 200..399) {
                    val freqResponse = response.response!! as PensionAutoDepositPaymentFrequenciesResponse
                    // Each label is localized through the int_with_months string, with the server
                    // name filled into its "months" placeholder. A null list becomes an empty
                    // list.
                    paymentFrequencyPeriodsData.value = freqResponse.frequencies?.map {
                        AutoDepositPaymentFrequency(
                            name = stringProvider.getLocalizedTextById(
                                R.string.int_with_months,
                                listOf("months" to it.name)
                            ),
                            code = it.code
                        )
                    } ?: listOf()

                    // Restores a frequency saved in domainData. The index found in the server list
                    // is valid in the mapped list because map keeps order. Selecting it also
                    // starts the first payment day request.
                    domainData.autoDepositInformation?.autoDepositPaymentFrequency?.let { selectedFrCode ->
                        val selectedFreqIndex =
                            freqResponse.frequencies?.indexOfFirst { it.code == selectedFrCode } ?: -1
                        if (selectedFreqIndex != -1) {
                            onFrequencyPeriodSelected(selectedFreqIndex)
                        }
                    }
                    onFrequenciesResult(ErrorViewState(null, null))
                } else {
                    onFrequenciesResult(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // HTTP 401 and 412 are raised as security errors on errorLiveData. The call's
                    // own loading and error LiveData are not updated on this path.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // If the error body cannot be read as a base response, the raw exception
                        // is shown. A readable body is either routed as a confirmation or shown
                        // together with the exception.
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse == null) {
                            onFrequenciesResult(ErrorViewState(null, e))
                        } else if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            onFrequenciesResult(ErrorViewState(baseResponse, e))
                        }
                    }
                } else {
                    onFrequenciesResult(ErrorViewState(null, e))
                }
            }
        }
    }

    fun getFirstPaymentDay() {
        // Both the frequency code and the day are needed for the request, so without a frequency
        // the call is skipped.
        if (selectedFrequencyPeriodData.value != null) {
            coroutineScope.launch {
                // Final state for both the success and the failure path
                fun onFirstPaymentDayResult(state: ErrorViewState) {
                    loadingFirstPaymentDayData.value = false
                    errorFirstPaymentDayData.value = state
                    // Enablement is checked again here because the first payment day has just
                    // changed or failed.
                    checkNextButtonEnabling()
                }

                try {
                    loadingFirstPaymentDayData.value = true
                    errorFirstPaymentDayData.value = ErrorViewState(null, null)

                    val response = repository.getAutoDepositFirstPaymentDay(
                        paymentFrequencyPeriods = selectedFrequencyPeriodData.value?.code.orZero(),
                        paymentDay = selectedPaymentDay())
                    val responseCode = response.responseCode
                    // The confirmation check runs before the status check, so a confirmation
                    // response is routed to confirmationLiveData even when its code is in the
                    // success range.
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (responseCode != null && responseCode in 200..399) {
                        val dayResponse = response.response!! as PensionAutoDepositFirstPaymentDayResponse
                        // The server date arrives in the date-only default format and is stored in
                        // day-month-year form for display.
                        firstPaymentDayData.value = formatStringDate(
                            date = dayResponse.firstPaymentDate,
                            inputDateFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                            outputDateFormat = DateFormats.DAY_MONTH_YEAR_FORMAT.format
                        )
                        onFirstPaymentDayResult(ErrorViewState(null, null))
                    } else {
                        onFirstPaymentDayResult(ErrorViewState(response, null))
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        } else {
                            val baseResponse = e.toBaseResponse()
                            if (baseResponse == null) {
                                onFirstPaymentDayResult(ErrorViewState(null, e))
                            } else if (baseResponse.responseCode == 401 || e.code() == 412) {
                                handleError(baseResponse)
                            } else if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                onFirstPaymentDayResult(ErrorViewState(baseResponse, e))
                            }
                        }
                    } else {
                        onFirstPaymentDayResult(ErrorViewState(null, e))
                    }
                }
            }
        }
    }

    fun getPaymentTypes(companyId: String) {
        // Loads the modes for a company and preselects one. On an error state the list is emptied
        // and the error is shown.
        coroutineScope.launch {
            // Clears the payment modes when the state holds an error
            fun onPaymentTypesResult(state: ErrorViewState) {
                // Acts only on an error state. On success, the list has already been posted and
                // loading cleared before this is called.
                if (state.isError()) {
                    paymentModes.clear()
                    paymentModesData.value = paymentModes
                    paymentTypeLoadingState.set(false)
                    paymentTypesErrorData.value = state
                }
            }

            try {
                paymentTypeLoadingState.set(true)
                paymentTypesErrorData.value = ErrorViewState(null, null)

                val response = repository.getAutoDepositPaymentTypes(companyId)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    val paymentModesResponse =
                        response.response!! as AutoDepositPaymentTypeResponse
                    paymentModes.clear()
                    paymentModes.addAll(paymentModesResponse.autoDepositPaymentTypes.map {
                        Option(
                            code = it.code,
                            value = it.value
                        )
                    })

                    // If domainData carries a non-empty mode code, the loaded mode with that code
                    // is selected, or null if none matches. Otherwise the first mode is selected.
                    // For example, a saved code absent from the list leaves no selection, and the
                    // next button stays disabled.
                    if (paymentModes.isNotEmpty()) {
                        val paymentMode =
                            domainData.autoDepositInformation?.autoDepositPaymentModeCode
                        val hasSelectedAccount =
                            paymentMode != null && paymentMode.isNotEmpty()
                        selectedPaymentMode =
                            if (hasSelectedAccount) paymentModes.firstOrNull {
                                it.code == paymentMode
                            } else {
                                paymentModes.first()
                            }
                    }
                    // The list is posted after the selection is set, so observers can read
                    // selectedPaymentMode when they render it.
                    paymentModesData.value = paymentModes
                    paymentTypeLoadingState.set(false)
                    onPaymentTypesResult(ErrorViewState(null, null))
                } else {
                    onPaymentTypesResult(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // As with frequencies, 401 and 412 become security errors. Here
                    // paymentTypeLoadingState is left as it was.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse == null) {
                            onPaymentTypesResult(ErrorViewState(null, e))
                        } else if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            onPaymentTypesResult(ErrorViewState(baseResponse, e))
                        }
                    }
                } else {
                    onPaymentTypesResult(ErrorViewState(null, e))
                }
            }
        }

    }

    /**
     * Codes sent as autoDepositPaymentPeriodCode: EXTENDED when a last payment date is switched
     * on, UNLIMITED otherwise.
     */
    companion object {
        const val EXTENDED = "EXTENDED"
        const val UNLIMITED = "UNLIMITED"
    }
}
