/*
 * Loads nearby branches and ATMs for the list screen, caches them, fetches a route from the user's
 * position to a chosen point, and gets the Google Maps API key. Branch results go from
 * `branchRepository` through `branchMapper` into `nearestBKTListLiveData` and are saved with
 * `nearestBKTProvider`, so `getLastSavedBranchAndATMs` can show them later without a request. A
 * route needs `lastLocation` and the key in `gMapApiKey`, so `getGMapApiKey` should run before
 * `getDirections`. Without a key the request is sent with an empty key. Without `lastLocation` no
 * request is made and the call reports a failure.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.TextValueObject
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.GMapsUtil
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class NearestBKTListViewModel (
    private val directionsRepository: QueueTicketRepository,
    private val branchRepository: BranchRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    private val instanceDataProvider: InstanceDataProvider,
    private val branchMapper:BranchToTicketBranchMapper,
    private val thirdPartyKeysRepository : ThirdPartyKeysRepository,
    private val nearestBKTProvider : SecureNearestBKTProvider,
    private val networkProvider: NetworkProvider
) : BaseViewModel() {
    val hasPermission = ObservableBoolean(false)
    /**
     * Starts true so the list shows loading until a fetch or the cached load clears it.
     */
    val loadingState = ObservableBoolean(true)
    private var branchFiltering = false
    /**
     * 5 matches position 0 of `getDistanceDependOnPosition`, so the default agrees with the first
     * range label.
     */
    var selectedDistance = 5 //default value
    var selectedFilter = QueueTicketBranchFilter.ALL.code

    /**
     * A value of `ErrorViewState(null, null)` is posted on success to clear any earlier error.
     */
    private val errorBranchATM = MutableLiveData<ErrorViewState>()
    val errorBranchATMLiveData = errorBranchATM as LiveData<ErrorViewState>

    private val nearestBKTList = MutableLiveData<List<TicketBranch>>()
    val nearestBKTListLiveData = nearestBKTList as LiveData<List<TicketBranch>>

    /**
     * Starts as DRIVING and is replaced each time `getDirections` runs with a mode string.
     */
    private val mapDirections = MutableLiveData(DirectionsMode.DRIVING)
    val mapDirectionsType = mapDirections as LiveData<DirectionsMode>
    private val nearestBktFilter = MutableLiveData<NearestBKTFilter>()
    val nearestBktFilterLiveData = nearestBktFilter as LiveData<NearestBKTFilter>

    private val duration = MutableLiveData<TextValueObject>()
    val durationLiveData = duration as LiveData<TextValueObject>

    private val directionPoints = MutableLiveData<List<LatLng>>()
    val directionsLiveData = directionPoints as LiveData<List<LatLng>>

    private val gMapApiKey = MutableLiveData<String>()
    val gMapApiKeyLiveData = gMapApiKey as LiveData<String>

    /**
     * Origin of every directions request; while null, `getDirections` sends nothing and reports an
     * error.
     */
    var lastLocation : Location?=null
    /**
     * Read by `canTakeTicket` and `setDirectionMode`; both do nothing useful when it is null.
     */
    var selectedItem: TicketBranch? = null

    /**
     * Returns the selected branch's `qmatic` flag through `isTrue`, and false when no branch is
     * selected.
     */
    fun canTakeTicket() : Boolean {
        selectedItem?.apply {
          return  this.qmatic.isTrue()
        }
            return false

    }

    /**
     * Fires once with true when a directions attempt fails while the device is offline, in place
     * of the generic error.
     */
    private val networkCheckingEvent = SingleLiveEvent<Boolean>()
    val networkCheckingLiveData = networkCheckingEvent as LiveData<Boolean>

    /**
     * True only when a filter is set and at least one of its types is selected; a missing filter
     * gives false.
     */
    fun filterIsActive(): Boolean = nearestBktFilter.value?.filterTypes?.any { it.isSelected }
        ?: false

    /**
     * With `showProgress` fixed at false the shared progress indicator is never touched, so only
     * `loadingState` shows activity. With `showAuthError` true, 401 and 412 are reported as
     * security errors.
     */
    fun getBranchAndATMs(longitude: Double?, latitude: Double?, distance : Int, filter : String){
        val showProgress = false
        val showAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                loadingState.set(true)
                val response = branchRepository.getNearBranches(longitude,latitude,distance,filter, headerProvider.publicHeaders())
                // The code string is parsed to an int. A null code gives null, which is not in the
                // range, so it takes the error branch. A non-numeric code throws and ends in the
                // generic catch.
                if (response.responseCode?.toInt() in 200..399) {
                    response.response!!.apply {
                        loadingState.set(false)
                        nearestBKTList.value = branchMapper.listMap(this.nearBranches)
                        // The mapped list is cached, or an empty list if none was mapped, for
                        // `getLastSavedBranchAndATMs`.
                        nearestBKTProvider.saveNearestBKTBranches(nearestBKTList.value?: emptyList())
                        errorBranchATM.value = ErrorViewState(null,null)
                    }
                }
                else {
                    errorBranchATM.value = ErrorViewState(response,null)
                    loadingState.set(false)

                }
            } catch (e: Throwable) {
                if(e is HttpException) {
                    // This return skips the catch's own loading reset; the `finally` block still
                    // clears `loadingState`.
                    if ((e.code() == 401 || e.code() == 412) && showAuthError) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()

                    if(baseResponse != null) {
                        // Confirmation responses go to `confirmationLiveData` and leave the list's
                        // error state unchanged.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                            return@launch
                        }
                        errorBranchATM.value = ErrorViewState(baseResponse,e)
                        loadingState.set(false)

                    }
                    else{
                        errorBranchATM.value = ErrorViewState(null,e)
                        loadingState.set(false)

                    }
                    }
                else{
                    errorBranchATM.value = ErrorViewState(null,e)
                    loadingState.set(false)

                }

            } finally {
                // Runs on every path, including the early returns above, so the loading indicator
                // never stays on.
                loadingState.set(false)
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Shows the branches cached by the last successful fetch without a network call.
     */
    fun getLastSavedBranchAndATMs(){
        nearestBKTList.value = nearestBKTProvider.getSavedNearestBKTBranches()
        loadingState.set(false)
    }

    fun updateFilter(filter: NearestBKTFilter) {
        nearestBktFilter.value = filter
    }

    /**
     * Returns the current filter only while something in it is selected; otherwise a fresh initial
     * filter.
     */
    fun getNearestBKTFilter(): NearestBKTFilter {
        return if (filterIsActive()) {
            nearestBktFilter.value!!
        } else {
            NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider)
        }
    }

    /**
     * Replaces the current filter with a new initial one built with this flag, discarding previous
     * selections.
     */
    fun setBranchFiltering(value: Boolean) {
        branchFiltering = value
        updateFilter(NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider, value))
    }

    fun setCurrentPermissionState(hasPermission: Boolean){
        this.hasPermission.set(hasPermission)
    }

    /**
     * The destination is wrapped in a `Location`. `mapDirections` is set from `mode` before the
     * request, so the mode changes in the UI even if the route fails.
     */
    fun getDirections(mode: String, latitude: Double, longitude: Double): Job =
        viewModelScope.launch {
            progressLiveData.value  = true
            val location = Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            mapDirections.value = DirectionsMode.getByValue(mode)

            try {
                var success = false

                // When `lastLocation` is null this block is skipped and `success` stays false,
                // which leads to the error handling below.
                lastLocation?.apply {
                    val apiKey = gMapApiKey.value.orEmpty()

                    directionsRepository.getTicketDirections(mode, this, apiKey, location).let {

                        // Only the first leg of the first route supplies the duration.
                        it.routes.firstOrNull()?.legs?.firstOrNull()?.duration?.let {
                            duration.value = it
                        }

                        // `success` depends only on the polyline. A route that has a duration but
                        // no polyline still counts as a failure, even though the duration was
                        // published.
                        it.routes.firstOrNull()?.overview_polyline?.points?.let { polyline ->
                            directionPoints.value =
                                GMapsUtil.decodePoly(polyline).map { locationObject ->
                                    LatLng(locationObject.latitude, locationObject.longitude)
                                }

                            success = true
                        }
                    }
                }

                // Offline failures raise `networkCheckingEvent`; online failures show the generic
                // error message.
                if (success.not()) {
                    if(!networkProvider.isNetworkAvailable()){
                        networkCheckingEvent.value = true

                    }else
                    errorLiveData.value = BaseError(errorMessage = stringProvider.genericError)
                }
            } catch (e: Exception) {
                // Progress is hidden here and again in `finally`; both set the same value.
                progressLiveData.value  = false
                if(!networkProvider.isNetworkAvailable()){
                    networkCheckingEvent.value = true

                }else
                errorLiveData.value =
                    BaseError(errorMessage = e.localizedMessage ?: stringProvider.genericError)
            } finally {
                progressLiveData.value  = false
            }
        }

    /**
     * Does nothing without a selected branch. `getDirections` then sets the mode again from
     * `mode.value` through `DirectionsMode.getByValue`.
     */
    fun setDirectionMode(mode : DirectionsMode){
        selectedItem?.apply {
            mapDirections.value = mode
            getDirections(mode.value,this.latitude,this.longitude)
        }
    }

    /**
     * The labels are index-aligned with `getDistanceDependOnPosition`: position 1 shows "10KM" and
     * maps to 10, and position 3 shows "ALL" and maps to 200.
     */
    fun getDistanceRanges():List<String>{
        return listOf( "5KM","10KM", "20KM", "ALL")
    }

    /**
     * Any position other than 0 to 2, including 3 for "ALL", maps to 200.
     */
    fun getDistanceDependOnPosition(position : Int): Int{
        return when(position) {
            0 -> 5
            1 -> 10
            2 -> 20
            else -> 200
        }
    }

    /**
     * Maps 0 to ATM, 1 to BRANCH, 2 to QMATIC and anything else to ALL. The code is also stored in
     * `selectedFilter`, so calling this changes state as well as returning the code.
     */
    fun getFilterTypeFromSelectedIndex(position : Int): String{
        selectedFilter =  when(position){
            0-> QueueTicketBranchFilter.ATM.code
            1-> QueueTicketBranchFilter.BRANCH.code
            2-> QueueTicketBranchFilter.QMATIC.code
            else -> QueueTicketBranchFilter.ALL.code
        }

        return selectedFilter

    }

    /**
     * A key already held by `instanceDataProvider` is published at once. Otherwise the
     * "googleMapsApi" key for ANDROID is fetched and stored, so later calls skip the request.
     */
    fun getGMapApiKey() {
        if (instanceDataProvider.gMapApiKey.isNotEmpty()) gMapApiKey.value =
            instanceDataProvider.gMapApiKey
        else
            coroutineScope.launch {
                try {
                    if (true) progressLiveData.value = true
                    val response = thirdPartyKeysRepository.getKey(
                        "googleMapsApi", DeviceType.ANDROID.name,
                        headerProvider.publicHeaders()
                    )
                    // Confirmation and approval are checked before the status code, so those
                    // responses never reach the key parsing.
                    when {
                        checkForConfirmation(response) -> {
                            confirmationLiveData.value = response
                        }
                        checkForApproval(response) -> {
                            approvalLiveData.value = response
                        }
                        else -> {
                            if (response.responseCode?.toInt() in 200..399) {
                                // Only the first entry of `keys` is used. An empty list throws
                                // here and is handled in the catch. A null value is stored and
                                // published as an empty string.
                                val apiKey =
                                    (response.response as ThirdPartyKeys).keys[0].value
                                instanceDataProvider.storeGMapApiKey(apiKey ?: "")
                                gMapApiKey.value= apiKey ?: ""
                            } else {
                                setErrorLiveData(response)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The body of an HTTP error is converted to a response and routed the same way
                    // as a normal response. Without a readable body, the exception itself goes to
                    // `handleError`.
                    if (e is HttpException) {
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            when {
                                checkForConfirmation(baseResponse) -> {
                                    confirmationLiveData.value = baseResponse
                                }
                                checkForApproval(baseResponse) -> {
                                    approvalLiveData.value = baseResponse
                                }
                                else -> {
                                    handleError(baseResponse)
                                }
                            }
                        } else handleError(e)
                    } else {
                        handleError(e)
                    }
                } finally {
                    // The condition is always true, so progress is hidden after every remote key
                    // attempt.
                    if (true) progressLiveData.value = false
                }
            }
    }



}
