/*
 * Loads nearby branches and ATMs for the map screen and exposes them as list data and map markers.
 * getBranchAndATMs calls the repository in a coroutine, maps a 200–399 response into TicketBranch
 * items, caches them through the nearest-BKT provider and posts them to nearestBKTList. Failures
 * are routed either to the shared error and confirmation LiveData or to errorBranchATMLiveData.
 * getLastSavedBranchAndATMs refills the same list from that cache. generateMarksItemForMap stores
 * each branch id in its marker snippet, and getBranch uses such an id to find the branch again in
 * the current list.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MapViewModel(
    private val branchRepository: BranchRepository,
    private val headerProvider: HeaderProvider,
    private val branchMapper: BranchToTicketBranchMapper,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val nearestBKTProvider: SecureNearestBKTProvider
) : BaseViewModel() {

    companion object {
        const val LOCATION_REQUEST_INTERVAL = 1000L
        const val LOCATION_REQUEST_NUM_UPDATES = 1
        const val BRANCH_LONGEST_DISTANCE = 200
        const val DEFAULT_LATITUDE = 0.0
        const val DEFAULT_LONGITUDE = 0.0
        const val ZOOM_LEVEL_PADDING = 200
    }

    var lastLocation: Location? = null
    /**
     * Starts as the ALL code and is overwritten whenever getFilterTypeFromSelectedIndex runs.
     */
    var selectedFilter: String = QueueTicketBranchFilter.ALL.code
    val hasPermission = ObservableBoolean(false)
    private val nearestBKTList = MutableLiveData<List<TicketBranch>>()
    private val errorBranchATMLiveData = MutableLiveData<ErrorViewState>()
    /**
     * Exposed only as read-only LiveData and starts as DRIVING.
     */
    val mapDirectionsType: LiveData<DirectionsMode> = MutableLiveData(DirectionsMode.DRIVING)


    private val nearestBKTFilter = MutableLiveData<NearestBKTFilter>()
    val nearestBktFilterLiveData: LiveData<NearestBKTFilter> = nearestBKTFilter
    private val markerOptions = MutableLiveData<List<MarkerOptions>>()
    val markerOptionsLiveData: LiveData<List<MarkerOptions>> = markerOptions

    /**
     * Resolves the drawable for the branch type, then converts it to a bitmap descriptor; the !!
     * throws a NullPointerException if that conversion returns null.
     */
    private fun createMarkerIcon(type: String): BitmapDescriptor {
        return drawableProvider.getNearestIconRes(type).let {
            drawableProvider.getBitmapFromVector(it)!!
        }
    }

    /**
     * True only when a filter has been set and at least one of its types is selected; a null
     * filter or one with nothing selected gives false.
     */
    fun filterIsActive(): Boolean {
        nearestBKTFilter.value?.filterTypes?.forEach {
            if (it.isSelected) return true
        }
        return false
    }

    /**
     * Builds one marker per item, in input order, and replaces the whole marker list; an empty
     * input posts an empty list. Each snippet carries the item id so a tapped marker can be
     * resolved with getBranch.
     */
    fun generateMarksItemForMap(itemList: List<TicketBranch>) {
        val tempListForMaps = ArrayList<MarkerOptions>()
        itemList.forEach { item ->
            MarkerOptions()
                .position(LatLng(item.latitude, item.longitude))
                .title(item.name)
                .snippet(item.id)
                .icon(createMarkerIcon(item.type)).also {
                    tempListForMaps.add(it)
                }
        }

        markerOptions.value = tempListForMaps
    }

    /**
     * With duplicate ids the last match wins; the result is null if no list is loaded or no id
     * matches.
     */
    fun getBranch(id: String): TicketBranch? {
        nearestBKTList.value?.findLast {
            it.id == id
        }?.let { return it }

        return null
    }

    fun getBranchAndATMs(longitude: Double?, latitude: Double?, distance: Int, filter: String) {
        coroutineScope.launch {
            // Set before the request and cleared in finally, so the progress state ends on
            // success, error and cancellation alike.
            progressLiveData.value = true
            try {
                branchRepository.getNearBranches(
                    longitude,
                    latitude,
                    distance,
                    filter,
                    headerProvider.publicHeaders()
                ).also {
                    // A null responseCode is not in the range, so it takes the error branch.
                    if (it.responseCode?.toInt() in 200..399) {
                        // If the response is not a QueueTicketBranchResponse, the cast throws and
                        // the catch below reports it as a plain exception.
                        nearestBKTList.value = branchMapper.listMap(
                            (it.response as QueueTicketBranchResponse).nearBranches
                        )

                        // Cached so that getLastSavedBranchAndATMs can restore the list later; a
                        // null list is saved as empty.
                        nearestBKTProvider.saveNearestBKTBranches(nearestBKTList.value?: emptyList())
                        // After a success, a state with neither a response nor an exception is
                        // posted.
                        errorBranchATMLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorBranchATMLiveData.value = ErrorViewState(it, null)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or failed precondition goes to the shared error handling
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    } else {
                        // The error body is parsed into a response. A confirmation request goes to
                        // confirmationLiveData, and any other parsed body goes to
                        // errorBranchATMLiveData together with the exception.
                        e.toBaseResponse()?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            } else {
                                errorBranchATMLiveData.value = ErrorViewState(it, e)
                            }
                        } ?: let {
                            // The body could not be parsed, so only the exception is reported.
                            errorBranchATMLiveData.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    // Non-HTTP failures, such as network errors or the cast above, carry only the
                    // exception.
                    errorBranchATMLiveData.value = ErrorViewState(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getErrorBranchATMLiveData(): LiveData<ErrorViewState> = errorBranchATMLiveData

    /**
     * Maps tab index 0 to ATM, 1 to BRANCH and 2 to QMATIC; any other index, e.g. 3 or -1, gives
     * ALL. As a side effect, it also stores the result in selectedFilter.
     */
    fun getFilterTypeFromSelectedIndex(index: Int): String {
        selectedFilter = when (index) {
            0 -> QueueTicketBranchFilter.ATM.code
            1 -> QueueTicketBranchFilter.BRANCH.code
            2 -> QueueTicketBranchFilter.QMATIC.code
            else -> QueueTicketBranchFilter.ALL.code
        }
        return selectedFilter
    }

    fun getLastSavedBranchAndATMs(){
        // Replaces the list from the cache without changing the markers or the error state.
        nearestBKTList.value  = nearestBKTProvider.getSavedNearestBKTBranches()
    }

    /**
     * Returns the stored filter only while some type is selected; otherwise it builds a fresh
     * initial filter. The !! cannot fail because filterIsActive is true only for a non-null value.
     */
    fun getNearestBKTFilter(): NearestBKTFilter =
        if (filterIsActive()) nearestBKTFilter.value!!
        else NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider)


    fun getNearestBKTListLiveData(): LiveData<List<TicketBranch>> = nearestBKTList

    fun setCurrentPermissionState(granted: Boolean) {
        hasPermission.set(granted)
    }

    fun updateFilter(filter: NearestBKTFilter) {
        nearestBKTFilter.value = filter
    }
}
