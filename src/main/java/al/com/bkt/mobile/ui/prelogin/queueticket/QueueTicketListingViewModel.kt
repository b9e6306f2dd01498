/*
 * Drives the pre-login queue-ticket screen: it loads a customer's tickets, nearby branches and
 * ATMs, a branch's services, a branch's route coordinates and map directions, and issues new
 * tickets. Each loader launches a coroutine, calls a repository (mostly with public headers),
 * treats a response code in 200..399 as success, maps the payload and publishes it or an
 * ErrorViewState to its own LiveData. The ObservableBooleans carry loading and panel visibility
 * for data binding. Directions need lastLocation and the Maps key from getGMapApiKey. Issuing a
 * ticket needs a service ID, which getBranchServiceID can only resolve after getBranchDetails has
 * stored the branch's services.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.TextValueObject
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchServices
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.ServiceDetails
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.GMapsUtil
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.util.StringProvider

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class QueueTicketListingViewModel(
    private val repository: QueueTicketRepository,
    private val branchRepository: BranchRepository,
    private val branchMapper: BranchToTicketBranchMapper,
    private val ticketMapper: QueueTicketToTicketMapper,
    private val branchCoordinateMapper: BranchCoordinateResponseToBranchCoordinateMapper,
    private val stringProvider: StringProvider,
    private val headerProvider: HeaderProvider,
    private val instanceDataProvider: InstanceDataProvider,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    /**
     * Written only by setCurrentPermissionState, so it reflects the last permission result the
     * screen reported.
     */
    val hasPermission = ObservableBoolean(false)
    /**
     * The list and info flags are set to opposite values on ticket success and when permission is
     * granted; both are cleared when a ticket load fails.
     */
    val isListVisible = ObservableBoolean(false)
    val isInfoVisible = ObservableBoolean(false)
    /**
     * Starts true so a spinner shows until the first branch, details or ticket load ends; the
     * coordinate, directions, key and issue calls use progressLiveData instead.
     */
    val loadingState = ObservableBoolean(true)
    /**
     * Origin for getDirections; while it is null, getDirections publishes a generic error instead
     * of a route.
     */
    var lastLocation: Location? = null
    /**
     * Defaults to DRIVING and is overwritten by getDirections and setDirectionMode.
     */
    private val mapDirectionsTypeState = MutableLiveData(DirectionsMode.DRIVING)

    private val ticketsLiveData = MutableLiveData<List<Ticket>>()
    private val ticketsErrorState = MutableLiveData<ErrorViewState>()
    private val ticketBranchesLiveData = MutableLiveData<List<TicketBranch>>()
    private val errorBranchATMState = MutableLiveData<ErrorViewState>()
    private val directionsLiveData = MutableLiveData<List<LatLng>>()
    private val branchCoordinateState = MutableLiveData<BranchCoordinate>()
    private val errorBranchCoordinateState = MutableLiveData<ErrorViewState>()
    private val errorBranchDetailsState = MutableLiveData<ErrorViewState>()
    private val durationState = MutableLiveData<TextValueObject>()
    private val gMapApiKeyState = MutableLiveData<String>()
    /**
     * A SingleLiveEvent, so a successful issue response is delivered once rather than replayed to
     * a new observer.
     */
    val issueTicketSuccessEvent = SingleLiveEvent<IssueTicketResponse>()

    /**
     * Selection state is kept on the view model so it outlives configuration changes; none of
     * these four fields is read inside this class.
     */
    var selectedTicket: Ticket? = null
    var selectedBranch: TicketBranch? = null
    var selectedService: String? = null
    var selectedDistance: Int = 0
    /**
     * Filled by getBranchDetails and null until then, which makes getBranchServiceID return null.
     */
    private var serviceDetails: List<ServiceDetails>? = null

    fun getBranchCoordinateLiveData(): LiveData<BranchCoordinate> = branchCoordinateState
    fun getDurationLiveData(): LiveData<TextValueObject> = durationState
    fun getErrorBranchATMLiveData(): LiveData<ErrorViewState> = errorBranchATMState
    fun getErrorBranchCoordinateLiveData(): LiveData<ErrorViewState> = errorBranchCoordinateState
    fun getErrorBranchDetailsLiveData(): LiveData<ErrorViewState> = errorBranchDetailsState
    fun getErrorTicketsLiveData(): LiveData<ErrorViewState> = ticketsErrorState
    fun getGMapApiKeyLiveData(): LiveData<String> = gMapApiKeyState
    fun getMapDirectionsType(): LiveData<DirectionsMode> = mapDirectionsTypeState

    /**
     * The distance is expected from getDistanceDependOnPosition. On success the mapped branches
     * are published and the error state is reset to ErrorViewState(null, null), so observers clear
     * any earlier error.
     */
    fun getBranchAndATMs(longitude: Double?, latitude: Double?, distance: Int, filter: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = branchRepository
                        .getNearBranches(longitude, latitude, distance, filter, headerProvider.publicHeaders())
                // A null response code makes the range check false, so a code-less response takes
                // the error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // If a success code arrives without a payload, the !! throws, and the catch
                    // below reports it with the exception attached.
                    val successResponse = response.response!!
                    loadingState.set(false)
                    branchMapper.listMap(successResponse.nearBranches)
                            .let { ticketBranchList ->
                                ticketBranchesLiveData.value = ticketBranchList
                            }
                    errorBranchATMState.value = ErrorViewState(null, null)
                } else {
                    errorBranchATMState.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (exception: Throwable) {
                // 401 and 412 go to the shared errorLiveData flagged as security errors instead of
                // this loader's own error state.
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    // Non-HTTP exceptions give a null baseResponse, so the error state then
                    // carries only the exception.
                    val baseResponse = (exception as? HttpException)?.toBaseResponse()
                    // A response that asks for confirmation is routed to confirmationLiveData
                    // instead of being shown as an error.
                    if (baseResponse != null && baseResponse.checkForConfirmation()){
                        confirmationLiveData.value = baseResponse
                    } else {
                        errorBranchATMState.value = ErrorViewState(baseResponse, exception)
                        loadingState.set(false)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other branch calls, no headers are passed. Progress is shown through
     * progressLiveData, and the finally block clears it on every path, including security errors
     * and confirmation.
     */
    fun getBranchCoordinates(longitude: Double, latitude: Double, externalID: String, type: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val branchCoordinateResponse = branchRepository
                        .getBranchCoordinates(longitude, latitude, externalID, type)
                if (branchCoordinateResponse.responseCode?.toInt() in 200..399) {
                    val coordinateResponse = branchCoordinateResponse.response!!
                    branchCoordinateMapper.map(coordinateResponse)
                            .let { branchCoordinate ->
                                branchCoordinateState.value = branchCoordinate
                            }
                    errorBranchCoordinateState.value = ErrorViewState(null, null)
                } else {
                    errorBranchCoordinateState.value = ErrorViewState(branchCoordinateResponse, null)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    val baseResponse = (exception as? HttpException)?.toBaseResponse()
                    if (baseResponse != null && baseResponse.checkForConfirmation()){
                        confirmationLiveData.value = baseResponse
                    } else {
                        errorBranchCoordinateState.value = ErrorViewState(baseResponse, exception)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The services are only stored in serviceDetails, not published; observers learn the outcome
     * through errorBranchDetailsState alone.
     */
    fun getBranchDetails(externalID: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = branchRepository.getBranchDetails(externalID, headerProvider.publicHeaders())
                if (response.responseCode?.toInt() in 200..399) {
                    val successResponse = response.response!!
                    loadingState.set(false)
                    serviceDetails = successResponse.services
                    errorBranchDetailsState.value = ErrorViewState(null, null)
                } else {
                    errorBranchDetailsState.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    val baseResponse = (exception as? HttpException)?.toBaseResponse()
                    if (baseResponse != null && baseResponse.checkForConfirmation()){
                        confirmationLiveData.value = baseResponse
                    } else {
                        errorBranchDetailsState.value = ErrorViewState(baseResponse, exception)
                        loadingState.set(false)
                    }
                }
            }
        }
    }

    /**
     * Matches a stored service whose name equals the branch service code, ignoring case, so a code
     * "cash" finds a service named "CASH". The first match wins. Null comes back when nothing
     * matches or details have not been loaded.
     */
    fun getBranchServiceID(branchService: BranchServices): String? {
        val selectedService = serviceDetails?.find {
            it.name.equals(branchService.code, true)
        }
        return selectedService?.id
    }

    /**
     * Runs on viewModelScope, not coroutineScope, and returns the Job so a caller can cancel it.
     */
    fun getDirections(mode: String, latitude: Double, longitude: Double): Job {
        return viewModelScope.launch {
            progressLiveData.value = true
            // The Location object only carries the destination coordinates for the repository
            // call.
            val destination = Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            // The chosen mode is published before the request, so it shows even if the route
            // fails.
            mapDirectionsTypeState.value = DirectionsMode.getByValue(mode)
            try {
                // Stays true unless a polyline is decoded. A duration can be published while the
                // call still ends in the generic error.
                var failed = true
                val origin = lastLocation
                if (origin != null) {
                    // If the Maps key has not been loaded yet, an empty string is sent as the key.
                    repository.getTicketDirections(mode, origin, gMapApiKeyState.value ?: "", destination).apply {
                        // Only the first route and its first leg are used.
                        routes.firstOrNull()?.legs?.firstOrNull()?.duration?.let {
                            durationState.value = it
                        }
                        routes.firstOrNull()?.overview_polyline?.points?.let {
                            // Each decoded point is copied into a Maps LatLng so the result can be
                            // drawn directly.
                            directionsLiveData.value = GMapsUtil.decodePoly(it)
                                    .map { latLng -> LatLng(latLng.latitude, latLng.longitude) }
                            failed = false
                        }
                    }
                }
                if (failed) {
                    errorLiveData.value = BaseError(errorMessage = stringProvider.genericError)
                }
            } catch (exception: Exception) {
                progressLiveData.value = false
                errorLiveData.value =
                        BaseError(errorMessage = exception.localizedMessage ?: stringProvider.genericError)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A key already held by instanceDataProvider is published at once without a network call;
     * otherwise it is fetched, stored there and published.
     */
    fun getGMapApiKey() {
        if (instanceDataProvider.gMapApiKey.isNotEmpty()) {
            gMapApiKeyState.value = instanceDataProvider.gMapApiKey
        } else {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true

                    val response = thirdPartyKeysRepository.getKey(GOOGLE_MAPS_API_KEY, DeviceType.ANDROID.name, headerProvider.publicHeaders())

                    // Confirmation and approval are checked before the response code, so they take
                    // precedence over both success and error handling.
                    when {
                        response.checkForConfirmation() -> confirmationLiveData.value = response
                        response.checkForApproval() -> approvalLiveData.value = response
                        response.responseCode?.toInt() in 200..399 -> {
                            val responseData = response.response!!
                            // Only the first key entry is read; an empty list throws here and the
                            // catch hands the exception to handleError.
                            val googleMapsKey = responseData.keys[0].value
                            // A null key is stored and published as an empty string, so the
                            // cached-key check fails on the next call and the fetch runs again.
                            instanceDataProvider.storeGMapApiKey(googleMapsKey ?: "")
                            gMapApiKeyState.value = googleMapsKey ?: ""
                        }
                        else -> setErrorLiveData(response)
                    }
                } catch (exception: Throwable) {
                    // HTTP failures with a parsable body get the same confirmation and approval
                    // routing as a normal response; anything else goes to handleError.
                    val response = (exception as? HttpException)?.toBaseResponse()
                    when {
                        response != null -> {
                            when {
                                response.checkForConfirmation() -> confirmationLiveData.value = response
                                response.checkForApproval() -> approvalLiveData.value = response
                                else -> handleError(response)
                            }
                        }
                        else -> handleError(exception)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Note the repository takes the identification before its type, the reverse of this method's
     * parameters.
     */
    fun getTickets(identificationType: String, identification: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = repository.getQueueTickets(identification, identificationType, headerProvider.publicHeaders())
                // Both branches produce an ErrorViewState, so the clean-up and publication below
                // apply to success and failure alike.
                val errorResponse = if (response.responseCode?.toInt() in 200..399) {
                    val successResponse = response.response!!
                    loadingState.set(false)
                    ticketMapper.listMap(successResponse.tickets)
                            .let { tickets ->
                                ticketsLiveData.value = tickets
                            }
                    // A non-empty list shows the list panel; an empty one shows the info panel
                    // instead.
                    if (successResponse.tickets.isNotEmpty()) {
                        isListVisible.set(true)
                        isInfoVisible.set(false)
                    } else {
                        isListVisible.set(false)
                        isInfoVisible.set(true)
                    }
                    ErrorViewState(null, null)
                } else {
                    ErrorViewState(response, null)
                }
                // When the state reports an error, loading stops and both panels are hidden.
                if (errorResponse.isError()) {
                    loadingState.set(false)
                    isListVisible.set(false)
                    isInfoVisible.set(false)
                }
                ticketsErrorState.value = errorResponse
            } catch (exception: Throwable) {
                // Security failures bypass ticketsErrorState, so the panels keep their previous
                // visibility.
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = exception.message(), errorCode = exception.code(), securityError = true)
                } else {
                    val baseResponse = (exception as? HttpException)?.toBaseResponse()
                    if (baseResponse != null && baseResponse.checkForConfirmation()){
                        confirmationLiveData.value = baseResponse
                    } else {
                        val errorResponse = ErrorViewState(baseResponse, exception)
                        if (errorResponse.isError()) {
                            loadingState.set(false)
                            isListVisible.set(false)
                            isInfoVisible.set(false)
                        }
                        ticketsErrorState.value = errorResponse
                    }
                }
            }
        }
    }

    /**
     * The service ID is expected from getBranchServiceID. On success the response goes to
     * issueTicketSuccessEvent; other outcomes go to confirmation, approval or the base error
     * handling, as in getGMapApiKey.
     */
    fun issueTicket(identificationType: String, identification: String, branchID: String, serviceID: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val body = IssueTicketRequest(
                        identification,
                        identificationType,
                        branchID.trim(),
                        serviceID
                )
                val response = repository.issueTicket(body, headerProvider.publicHeaders())

                when {
                    response.checkForConfirmation() -> confirmationLiveData.value = response
                    response.checkForApproval() -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val responseData = response.response!!
                        issueTicketSuccessEvent.value = responseData
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                val response = (exception as? HttpException)?.toBaseResponse()
                when {
                    response != null -> {
                        when {
                            response.checkForConfirmation() -> confirmationLiveData.value = response
                            response.checkForApproval() -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    }
                    else -> handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * With permission, visibility follows the tickets already loaded: null or empty shows the info
     * panel and hides the list. Without permission, the info panel is shown whatever was loaded.
     */
    fun setCurrentPermissionState(isGranted: Boolean) {
        if (isGranted) {
            hasPermission.set(true)
            ticketsLiveData.value.let { tickets ->
                isListVisible.set(!tickets.isNullOrEmpty())
                isInfoVisible.set(tickets.isNullOrEmpty())
            }
        } else {
            hasPermission.set(false)
            isListVisible.set(false)
            isInfoVisible.set(true)
        }
    }

    /**
     * Does nothing until branch coordinates have been loaded, so the stored mode only changes when
     * a new route is requested. getDirections then sets the mode again from mode.value.
     */
    fun setDirectionMode(mode: DirectionsMode) {
        val coordinates = getBranchCoordinateLiveData().value
        if (coordinates != null) {
            mapDirectionsTypeState.value = mode
            getDirections(mode.value, coordinates.lat, coordinates.lon)
        }
    }

    fun getTicketsLiveData(): LiveData<List<Ticket>> {
        return ticketsLiveData
    }

    fun getTicketBranchesLiveData(): LiveData<List<TicketBranch>> {
        return ticketBranchesLiveData
    }

    fun getDirectionsLiveData(): LiveData<List<LatLng>> {
        return directionsLiveData
    }

    companion object {
        /**
         * Key name sent to thirdPartyKeysRepository to select the Maps key.
         */
        const val GOOGLE_MAPS_API_KEY = "googleMapsApi"
    }

    /**
     * Maps a range-picker position to kilometres: position 1 gives 10, and position 3, the "ALL"
     * entry, falls to else and gives 200. Its order must stay in step with getDistanceRanges.
     */
    fun getDistanceDependOnPosition(position: Int): Int {
        return when (position) {
            0 -> 5
            1 -> 10
            2 -> 20
            else -> 200
        }
    }

    /**
     * Labels are in the same index order that getDistanceDependOnPosition converts to distances.
     */
    fun getDistanceRanges(): List<String> {
        return listOf("5KM", "10KM", "20KM", "ALL")
    }
}
