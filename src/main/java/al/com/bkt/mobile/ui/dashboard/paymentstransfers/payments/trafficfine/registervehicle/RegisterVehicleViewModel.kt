/*
 * Backs the vehicle registration form. Each validate call updates one validity flag and recomputes
 * nextEnabled, so Next turns on only once all four fields have passed. registerNewCar sends the
 * request from a coroutine and, with progress shown, routes the result to confirmation, approval,
 * the success event or error handling. Both successful and HTTP error responses go through that
 * same routing. The selected vehicle type picks the success animation and description text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterCarResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.extensions.nameValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableField

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RegisterVehicleViewModel(val repository: TrafficFinesRepository, val stringProvider : StringProvider) :
  BaseViewModel() {
  //Models
  var selectedVehicleType : VehicleType = VehicleType.CAR
    private set

  // Validations
  private var plateValid = false
  /**
   * All flags start false, so Next stays disabled until every validator has run and passed at
   * least once.
   */
  private var chassisValid = false
  private var markValid = false
  private var nameValid = false

  // Success Live Data
  val carRegisterLiveEvent = SingleLiveEvent<Unit>()

  // Next Enabled
  val nextEnabled = ObservableField<Boolean>(false)
  private fun checkNextButtonEnabling() {
    nextEnabled.set(plateValid && chassisValid && markValid && nameValid)
  }

  val successAnimation: Animation
    get() = if (selectedVehicleType == VehicleType.MOTORCYCLE) Animation.SUCCESS_MOTORCYCLE else Animation.SUCCESS_CAR

  fun getSuccessDescription(plateNumber: String): String {
    // Motorcycle gets its own text; every other type, including the CAR default, uses the car
    // text. The plate number is substituted for the "plateNumber" placeholder.
    val successDescriptionRes = if (selectedVehicleType == VehicleType.MOTORCYCLE) R.string.register_motorcycle_success_format else R.string.register_car_success_format
    return stringProvider.getLocalizedTextById(successDescriptionRes, listOf("plateNumber" to  plateNumber))
  }

  fun setSelectedVehicleType(index: Int) {
    // The index is mapped through VehicleType.getEnumByValue, so it must follow that enum's
    // numbering, not the selector's layout.
    selectedVehicleType = VehicleType.getEnumByValue(index)
  }

  // Validation
  fun validatePlateNumber(input: String?): Boolean {
    // Only null or "" fail. Whitespace such as " " counts as valid.
    plateValid = !(input == null || input.isEmpty())
    checkNextButtonEnabling()
    return plateValid
  }

  fun validateChassisNumber(input: String): Boolean {
    // The length must be exactly 17. A 16- or 18-character input fails, and so does an empty one.
    chassisValid = input.isNotEmpty() && input.length == 17
    checkNextButtonEnabling()
    return chassisValid
  }

  fun validateMark(input: String): Boolean {
    markValid = input.isNotEmpty()
    checkNextButtonEnabling()
    return markValid
  }

  fun validateNameSurname(input: String): Boolean {
    nameValid = input.nameValidation()
    checkNextButtonEnabling()
    return nameValid
  }

  fun registerNewCar(plateNumber: String, chassisNumber: String, nameSurname: String, mark: String) {
    coroutineScope.launch {
      // Because this is always true, progress is switched on before the request and off in finally
      // on every path.
      val showProgress = true

      try {
        if (showProgress) {
          progressLiveData.value = true
        }

        val car = RegisterVehicleRequest(plateNumber, chassisNumber, nameSurname, mark)

        val response = repository.registerVehicle(car)

        // Confirmation is checked first, then approval. Only when neither applies does the
        // response code decide between success and error.
        if(checkForConfirmation(response)) {
          confirmationLiveData.value = response
        } else if(checkForApproval(response)) {
          // Approval
          approvalLiveData.value = response
        } else {
          // Success
          if (response.responseCode?.toInt() in 200 until 400) {
            // The response code must fall in 200 to 399 to get here. If registered is false or
            // null, no event fires and no error is set, so the screen only loses its progress
            // indicator.
            if((response.response!! as RegisterCarResponse).registered == true) {
              carRegisterLiveEvent.call()
            }
          } else {
            setErrorLiveData(response)
          }
        }
      } catch (error: Throwable) {
        // An HTTP failure is converted into the same response form, so a confirmation or approval
        // carried in an error body is routed just like one in a successful response.
        if (error is HttpException) {
          val exception = error.toBaseResponse()
          if (exception != null) {
            if(checkForConfirmation(exception)) {
              confirmationLiveData.value = exception
            } else if(checkForApproval(exception)) {
              // Approval
              approvalLiveData.value = exception
            } else {
              handleError(exception)
            }
          } else {
            // If the error body cannot be converted, the raw HttpException is passed to
            // handleError instead.
            handleError(error)
          }
        } else {
          handleError(error)
        }
      } finally {
        if (showProgress) {
          // Running in finally resets progress even when the request throws.
          progressLiveData.value = false
        }
      }
    }
  }
}
