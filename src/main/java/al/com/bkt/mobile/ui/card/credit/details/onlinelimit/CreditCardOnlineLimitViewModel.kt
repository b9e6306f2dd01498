/*
 * Backs a screen that shows and changes a credit card's online limit as a percentage.
 * getActualOnlineLimit loads the current ratio into actualLimit and reports its failures on
 * errorActualLimit. The user's choice is stored through setPercentage, and isChangeMade compares
 * it with the loaded ratio. modifyOnlineLimit sends the new value and publishes it on newLimit, or
 * routes the result to the confirmation, approval or error channels from BaseViewModel. Both calls
 * set the progress flag to true at the start and back to false in finally.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitRequest
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitResponse
import al.com.bkt.mobile.data.model.card.OnlineLimitResponse
import al.com.bkt.mobile.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreditCardOnlineLimitViewModel(private val creditCardLimitRepository: CreditCardLimitRepository) : BaseViewModel() {

    /**
     * Starts as STANDARD_PERCENTAGE (0) and is only changed through onPercentageTypeSelected,
     * which stores whatever int it is given.
     */
    internal val percentageType = ObservableInt(STANDARD_PERCENTAGE)
    internal val actualLimit = MutableLiveData<Int>()
    internal val errorActualLimit = MutableLiveData<ErrorViewState>()
    private val newLimit = MutableLiveData<Int>()
    internal val selectedPercentage = MutableLiveData<Int>()
    internal var percentage: Int? = null
    internal var selectionMethod: Int? = null
    internal var percentageLimit: String = ""
    /**
     * Entries go from 0 to 100 in steps of 10, so each index equals value / 10; for example, index
     * 3 is "30%".
     */
    internal val percentages: List<String> = listOf(
        "0%",
        "10%",
        "20%",
        "30%",
        "40%",
        "50%",
        "60%",
        "70%",
        "80%",
        "90%",
        "100%"
    )

    /**
     * Returns -1 for any value that is not a multiple of 10 in 0..100; for example, 35 gives -1,
     * which isPredefinedPercentage reports as false.
     */
    fun findPositionOfPercentage(limit: Int): Int {
        return percentages.indexOf("$limit%")
    }

    fun getActualLimit(): LiveData<Int> {
        return actualLimit
    }

    fun getActualOnlineLimit(creditCardNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardLimitRepository.getActualOnlineLimit(creditCardNumber)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Any code from 200 to 399 counts as success, and the payload is then cast to
                    // OnlineLimitResponse; a null code or any other code is reported as an error
                    // view state carrying the response.
                    if (responseCode in 200 until 400) {
                        val result = response.response!! as OnlineLimitResponse
                        actualLimit.value = result.onlineLimitRatio
                        // A success also posts to the error channel, with neither a response nor a
                        // throwable, so observers of errorActualLimit get an update on every
                        // completed load.
                        errorActualLimit.value = ErrorViewState(null, null)
                    } else {
                        errorActualLimit.value = ErrorViewState(response, null)
                    }
                } else {
                    errorActualLimit.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized / precondition failures are reported through the shared error channel
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        // Other HTTP failures have their body parsed into a base response; a
                        // response that needs confirmation goes to the shared confirmation
                        // channel, and everything else stays on this screen's errorActualLimit.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorActualLimit.value = ErrorViewState(errorResponse, throwable)
                            }
                        } else {
                            errorActualLimit.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    errorActualLimit.value = ErrorViewState(null, throwable)
                }
            } finally {
                // Runs after success, handled failure or exception alike, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getErrorActualLimit(): LiveData<ErrorViewState> {
        return errorActualLimit
    }

    fun getNewLimit(): LiveData<Int> {
        return newLimit
    }

    fun getPercentage(): Int? {
        return percentage
    }

    /**
     * Position 0 ("0%") and negative positions give null rather than 0; position 5 gives "50%",
     * which becomes 50. Positions above 10 are outside the list.
     */
    fun getPercentageInt(position: Int): Int? {
        return if (position > 0) {
            percentages[position].replace("%", "").toInt()
        } else null
    }

    fun getPercentageLimit(): String {
        return percentageLimit
    }

    fun getPercentageType(): ObservableInt {
        return percentageType
    }

    fun getPercentages(): List<String> {
        return percentages
    }

    fun getSelectedPercentage(): LiveData<Int> {
        return selectedPercentage
    }

    /**
     * Falls back to 0 when setPercentage has never been called.
     */
    fun getSelectionMethod(): Int {
        return selectionMethod ?: 0
    }

    fun hasActualLimit(): Boolean {
        return getActualLimit().value != null
    }

    /**
     * Percentage 40 with an actual value of 40 gives false, and 40 with no loaded value gives
     * true; with no percentage chosen, the result is always false.
     */
    fun isChangeMade(): Boolean {
        return percentage?.let {
            val value = getActualLimit().value
            value == null || (it != value)
        } ?: false
    }

    fun isPredefinedPercentage(index: Int): Boolean {
        return index != -1
    }

    /**
     * Checks for confirmation and then approval before it looks at the response code, and sends
     * failures to the shared setErrorLiveData and handleError rather than to errorActualLimit. It
     * has no separate branch for 401 or 412.
     */
    fun modifyOnlineLimit(creditCardNumber: String, newOnlineLimit: Int) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardLimitRepository.modifyOnlineLimit(
                    CreditCardOnlineLimitRequest(creditCardNumber, newOnlineLimit)
                )
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200 until 400) {
                        val result = response.response!! as CreditCardOnlineLimitResponse
                        // newLimit changes only on a success response, so observers see only
                        // ratios the server has accepted.
                        newLimit.value = result.newOnlineLimitRatio
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun onPercentageTypeSelected(type: Int) {
        percentageType.set(type)
    }

    /**
     * The value and the method are always stored together; a null value is kept as is and makes
     * isChangeMade return false.
     */
    fun setPercentage(value: Int?, method: Int) {
        this.percentage = value
        this.selectionMethod = method
    }

    fun setPercentageLimit(limit: String) {
        this.percentageLimit = limit
    }

    /**
     * These are the values used for percentageType; STANDARD_PERCENTAGE is its starting value.
     */
    companion object {
        const val STANDARD_PERCENTAGE = 0
        const val SPECIFIC_PERCENTAGE = 1
    }
}
