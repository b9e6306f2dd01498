/*
 * Loads the customer's unpaid traffic fines and registered vehicles from TrafficFinesRepository in
 * coroutines on the base view model's scope, and exposes the results to data binding through
 * LiveData lists and observable fields. Each load has its own loading flag, maps the response
 * bodies to UI items and posts an empty ErrorViewState on success to clear an earlier error.
 * Failures go three ways: HTTP 401 or 412 go to the shared errorLiveData, error bodies that
 * checkForConfirmation accepts go to confirmationLiveData, and all others go to that load's own
 * error stream. The two loads share no state and can be called in either order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToTrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToVehicleItem
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TrafficFineListViewModel(val repository: TrafficFinesRepository,
                               val stringProvider: StringProvider) : BaseViewModel() {
    private val _trafficFinesLiveData = MutableLiveData<List<TrafficFineItem>>()
    val trafficFinesLiveData: LiveData<List<TrafficFineItem>>
        get() = _trafficFinesLiveData
    /**
     * Set from the response's unpaid count, falling back to 0 when the count is null.
     */
    val totalFinesToPay = ObservableInt()
    /**
     * Updated only when the response amount is non-null, so a null amount leaves the previous
     * total in place.
     */
    val totalAmountToPay = ObservableDouble()
    val unpaidFinesCurrency = ObservableField("")
    /**
     * Starts true and is flipped only by toggleFineListVisibility.
     */
    val fineListVisibility = ObservableBoolean(true)

    private val _vehiclesLiveData = MutableLiveData<List<VehicleItem>>()
    val vehiclesLiveData: LiveData<List<VehicleItem>>
        get() = _vehiclesLiveData
    /**
     * Starts true and becomes false only after a successful vehicle load whose list is null or
     * empty.
     */
    val hasRegisteredVehicleAvailable = ObservableBoolean(true)
    /**
     * Starts false and is reset to false at the start of every fines load, so a reload never shows
     * the old result while the request is pending.
     */
    val hasFineAvailable = ObservableBoolean(false)
    private val _errorMyCarsLiveData = MutableLiveData<ErrorViewState>()
    val errorMyCarsLiveData: LiveData<ErrorViewState>
        get() = _errorMyCarsLiveData
    private val _errorFinesLiveData = MutableLiveData<ErrorViewState>()
    val errorFinesLiveData: LiveData<ErrorViewState>
        get() = _errorFinesLiveData
    /**
     * Both loading flags start true, so the UI shows loading before the first call finishes.
     */
    val trafficFinesLoadingState = ObservableBoolean(true)
    val registeredCarsLoadingState = ObservableBoolean(true)

    /**
     * Failures here post a fines-specific error, except authorization errors and confirmation
     * responses, which reach the shared error and confirmation streams.
     */
    fun getUnpaidFinesByCustomer() {
        // With showProgress false, the shared progress indicator is never touched; only
        // trafficFinesLoadingState reports this load.
        val showProgress = false
        val handleUnauthorized = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                hasFineAvailable.set(false)
                trafficFinesLoadingState.set(true)
                val response = repository.getUnpaidFinesByCustomer()
                val responseCode = response.responseCode
                // Codes 200 to 399 count as success. Any other code skips the whole block, posts
                // no error and only clears the loading flag below.
                if (responseCode != null && responseCode in 200..399) {
                    // A missing body throws here. The catch treats it as a non-HTTP failure, posts
                    // an error and clears the loading flag.
                    val trafficFinesResponse = response.response!!
                    hasFineAvailable.set(!trafficFinesResponse.fines.isNullOrEmpty())
                    totalFinesToPay.set(trafficFinesResponse.totalNumberOfUnpaidFines ?: 0)
                    _trafficFinesLiveData.value = trafficFinesResponse.fines.map { it.mapToTrafficFineItem(stringProvider) }
                    trafficFinesResponse.totalAmountOfUnpaidFines?.run { totalAmountToPay.set(this.toDouble()) }
                    unpaidFinesCurrency.set(trafficFinesResponse.unpaidFinesCurrency)
                    // An empty error state replaces any earlier error once the fines load.
                    _errorFinesLiveData.value = ErrorViewState(null, null)
                }
                // This line runs after the success block and also after a response whose code is
                // outside the success range.
                trafficFinesLoadingState.set(false)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as authorization errors
                    if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                        // This early return skips the loading reset below, so
                        // trafficFinesLoadingState stays true after an authorization error.
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    // A parsed error body that checkForConfirmation accepts goes to the
                    // confirmation stream. This path also returns before the loading flag is
                    // cleared.
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                        return@launch
                    }
                    // A null errorResponse still reaches the view state here, together with the
                    // exception.
                    _errorFinesLiveData.value = ErrorViewState(errorResponse, e)
                } else {
                    _errorFinesLiveData.value = ErrorViewState(null, e)
                }
                trafficFinesLoadingState.set(false)
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Mirrors getUnpaidFinesByCustomer for vehicles. Unlike that method, a response code outside
     * 200 to 399 posts the whole response as the error instead of staying silent.
     */
    fun getVehicles() {
        val showProgress = false
        val handleUnauthorized = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                registeredCarsLoadingState.set(true)
                val response = repository.getVehicles()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    // A missing body throws here and is handled by the non-HTTP branch of the
                    // catch.
                    val vehiclesResponse = response.response!!
                    hasRegisteredVehicleAvailable.set(!vehiclesResponse.vehicles.isNullOrEmpty())
                    _vehiclesLiveData.value = vehiclesResponse.vehicles.map { it.mapToVehicleItem() }
                    registeredCarsLoadingState.set(false)
                    _errorMyCarsLiveData.value = ErrorViewState(null, null)
                } else {
                    // The raw response is passed as the error payload, with no exception.
                    _errorMyCarsLiveData.value = ErrorViewState(response, null)
                    registeredCarsLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as authorization errors
                    if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                        // As in the fines load, returning here leaves registeredCarsLoadingState
                        // set to true.
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            // A confirmation response also returns before the loading flag is
                            // cleared.
                            return@launch
                        }
                        _errorMyCarsLiveData.value = ErrorViewState(errorResponse, e)
                        registeredCarsLoadingState.set(false)
                    } else {
                        _errorMyCarsLiveData.value = ErrorViewState(null, e)
                        registeredCarsLoadingState.set(false)
                    }
                } else {
                    // Non-HTTP failures, including a null body, post only the exception.
                    _errorMyCarsLiveData.value = ErrorViewState(null, e)
                    registeredCarsLoadingState.set(false)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun toggleFineListVisibility() {
        // Inverts the current value: true hides the list on the first call, and a second call
        // shows it again.
        fineListVisibility.set(fineListVisibility.get().not())
    }
}
