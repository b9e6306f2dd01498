/*
 * Drives a traffic fine lookup screen that searches either by fine number or by plate plus chassis
 * number. The validate methods set one flag per input, and checkNextButtonEnabling turns the flags
 * for the current mode into nextEnabled. The two fetch methods run in coroutineScope and set
 * progressLiveData true before the repository call and false at the end. Each response goes to the
 * confirmation, approval, error or result LiveData. A lookup by number publishes one item and then
 * fires navigateToNextScreenEvent. A lookup by car publishes a correctness flag, an availability
 * flag and a list of fines.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment

import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFinesResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToTrafficFineItem
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FinePaymentViewModel(
    private val repository: TrafficFinesRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * These values are what selectedType holds; WITH_FINE_NUMBER is the starting mode.
     */
    companion object {
        const val WITH_CAR_INFORMATION = 1
        const val WITH_FINE_NUMBER = 0
    }

    /**
     * Only the validate methods write these flags. They are kept when the mode changes, so
     * switching back to a mode brings back its earlier enabled state.
     */
    private var chassisNumberValid = false
    private var plateNumberValid = false
    private var fineNumberValid = false

    private val singleTrafficFine = MutableLiveData<TrafficFineItem>()
    val singleTrafficFineLiveData: LiveData<TrafficFineItem> = singleTrafficFine

    val selectedType = ObservableInt(WITH_FINE_NUMBER)
    val navigateToNextScreenEvent = SingleLiveEvent<Unit>()
    /**
     * This uses a SingleLiveEvent, while the other result outputs use MutableLiveData.
     */
    private val trafficFines = SingleLiveEvent<List<TrafficFineItem>>()
    val trafficFinesLiveData: LiveData<List<TrafficFineItem>> = trafficFines
    private val fineAvailable = MutableLiveData<Boolean>()
    val hasFineAvailable: LiveData<Boolean> = fineAvailable
    private val carAndChassisCorrect = MutableLiveData<Boolean>()
    val isCarAndChassisCorrect: LiveData<Boolean> = carAndChassisCorrect

    val nextEnabled = ObservableBoolean()
    var selectedVehicleType: VehicleType = VehicleType.CAR
        private set

    /**
     * Only the flags for the current mode count, and any other selectedType value disables the
     * button. For example, in WITH_CAR_INFORMATION mode with a valid plate and a 16-character
     * chassis, the result is false.
     */
    private fun checkNextButtonEnabling() {
        nextEnabled.set(
            when (selectedType.get()) {
                WITH_FINE_NUMBER -> fineNumberValid
                WITH_CAR_INFORMATION -> {
                    plateNumberValid && chassisNumberValid
                }
                else -> false
            }
        )
    }

    fun getFineDetailsByCarInfo(plateNumber: String, chassisNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getUnpaidFinesByPlateAndChassis(
                    plateNumber,
                    chassisNumber
                )
                // Confirmation is checked before approval, and the response code is read only when
                // neither applies.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        if (responseCode == null) {
                            setErrorLiveData(response)
                        } else if (responseCode.toInt() in 200..399) {
                            val unpaidFinesResponse =
                                response.response!! as UnpaidTrafficFinesResponse
                            // The flag is published even when it is false. In that case
                            // fineAvailable and trafficFines are left unchanged, so their
                            // observers keep any earlier values.
                            carAndChassisCorrect.value =
                                unpaidFinesResponse.carAndChassisCorrectnessFlag
                            if (unpaidFinesResponse.carAndChassisCorrectnessFlag) {
                                // With an empty list only fineAvailable is set to false, and the
                                // last published list stays in trafficFines.
                                if (unpaidFinesResponse.fines.isNotEmpty()) {
                                    fineAvailable.value = true
                                    trafficFines.value =
                                        unpaidFinesResponse.fines.map { it.mapToTrafficFineItem(stringProvider) }
                                } else {
                                    fineAvailable.value = false
                                }
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // The body of an HttpException is turned into a base response and goes through the
                // same confirmation and approval checks. If that conversion gives null, or the
                // error is some other throwable, handleError gets the raw throwable.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value =
                                errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value =
                                errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // This runs on success, on error and on exceptions, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getFineDetailsByNumber(fineNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getFineDetails(fineNumber)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        if (responseCode == null) {
                            setErrorLiveData(response)
                        } else if (responseCode.toInt() in 200..399) {
                            val trafficFine = response.response!! as TrafficFineDetails
                            // The item is stored before the navigation event fires, so the next
                            // screen can already read singleSingleTrafficFineLiveData's value when
                            // it opens.
                            singleTrafficFine.value = trafficFine.mapToTrafficFineItem(stringProvider)
                            navigateToNextScreenEvent.call()
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value =
                                errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value =
                                errorResponse
                            else -> handleError(errorResponse)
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

    /**
     * The enabled state is recalculated because the new mode checks a different set of flags.
     */
    fun onInformationTypeSelected(optionType: Int) {
        selectedType.set(optionType)
        checkNextButtonEnabling()
    }

    fun setSelectedVehicleType(selectedVehicleTypePosition: Int) {
        // The spinner position is turned into a vehicle type through VehicleType.getEnumByValue.
        selectedVehicleType = VehicleType.getEnumByValue(selectedVehicleTypePosition)
    }

    fun validateChassisNumber(value: String?): Boolean {
        // Only the length is checked, and it must be exactly 17. For example, 16 or 18 characters
        // give false, and so do null and empty input.
        chassisNumberValid = !value.isNullOrEmpty() && value.length == 17
        checkNextButtonEnabling()
        return chassisNumberValid
    }

    /**
     * Any non-empty text passes; the content is not checked further.
     */
    fun validateFineNumber(value: String): Boolean {
        fineNumberValid = value.isNotEmpty()
        checkNextButtonEnabling()
        return fineNumberValid
    }

    /**
     * Null or empty input fails, and any other text passes.
     */
    fun validatePlateNumber(value: String?): Boolean {
        plateNumberValid = !value.isNullOrEmpty()
        checkNextButtonEnabling()
        return plateNumberValid
    }
}
