/*
 * Shows nearby branches and ATMs on a Google Map and runs the location flow that decides where to
 * search. bindViewModel gets the fused location client and checks permission and network. It then
 * either locates the user through fetchLastLocation, loads saved results offline, or asks for
 * permission, and it also attaches the map and the observers. Locating falls back from the cached
 * fix to a settings check and a one-shot high-accuracy request, whose fix feeds getBranchAndATMs
 * on the view model. The view model's permission flag is the state every branch reads, so
 * setPermissionState must run before hasLocationPermission is consulted.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentMapViewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.location.LocationSettingsResponse

/**
 * Lint's missing-permission check is suppressed for the whole class because location calls are
 * gated on the view model's permission flag rather than on a direct system check.
 */
@SuppressLint("MissingPermission")
class MapViewFragment :
    BaseFragment<MapViewModel, FragmentMapViewBinding>(),
    OnMapReadyCallback,
    OnMarkerClickListener {
    /**
     * Set only inside onMapReady when the first non-empty marker list arrives, so the zoom and
     * my-location buttons do nothing before that.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Assigned in bindViewModel only when the fragment has an activity; every use is null-safe, so
     * without it no location is ever requested.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private val networkProvider: NetworkProvider by inject()
    override fun getLayoutId(): Int = R.layout.fragment_map_view
    override fun getViewModel(): Lazy<MapViewModel> = viewModel<MapViewModel>()

    /**
     * High accuracy, 1000 ms interval, capped at one update, so requestLocationUpdates delivers a
     * single fresh fix; it is also handed to the settings check so the system verifies the
     * settings this request needs.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY).setMaxUpdates(1).build()

    /**
     * Receives that single fix, stores it on the view model, unregisters itself and searches with
     * it; coordinates go longitude first, matching the other getBranchAndATMs calls here, with 200
     * and the current filter.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            vModel().lastLocation = locationResult.locations[0]
            fusedLocationClient?.removeLocationUpdates(this)

            vModel().getBranchAndATMs(
                vModel().lastLocation?.longitude ?: 0.0,
                vModel().lastLocation?.latitude ?: 0.0, 200, vModel().selectedFilter
            )
        }
    }

    /**
     * Called on every filter change and every result list, so the tint tracks whether a filter is
     * active.
     */
    private fun refreshFilterIcon() {
        if (vModel().filterIsActive()) {
            binding.btnFilter.setIconTintResource(
                al.com.bkt.mobile.uicomponents.R.color.sky_blue
            )
        } else {
            binding.btnFilter.setIconTintResource(
                al.com.bkt.mobile.uicomponents.R.color.app_menu_btn_icon
            )
        }
    }

    /**
     * Launcher for the app-details settings screen; its result code is ignored and the permission
     * is read again on return.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onAppSettingsResult(it)
        }

    private fun onAppSettingsResult(activityResult: ActivityResult) {
        setPermissionState()
    }

    /**
     * The default argument is evaluated at each call, so a bare call re-reads the system
     * permission, while onPermissionResult can pass the dialog's answer instead.
     */
    private fun setPermissionState(hasPermission: Boolean = requireContext().hasLocationPermission()) {
        vModel().setCurrentPermissionState(hasPermission)
    }

    /**
     * When the rationale flag is true the user has already declined once, so the app settings
     * screen is opened instead of the dialog; otherwise fine and coarse location are requested
     * together.
     */
    private fun requestLocationPermission() {
        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            settingsLauncher.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                )
            )
        } else {
            permissionLauncher.launch(
                arrayOf(
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Reads the view model's cached flag, not the system, so it is current only after
     * setPermissionState.
     */
    fun hasLocationPermission(): Boolean {
        return vModel().hasPermission.get()
    }

    /**
     * Two separate lastLocation tasks are started: failure of the first searches at 0.0, 0.0,
     * while the second one, which is returned, handles success. A non-null cached fix is stored
     * and searched with directly.
     */
    private fun fetchLastLocation(): Task<Location>? {
        vModel().apply {
            fusedLocationClient?.lastLocation?.addOnFailureListener {
                getBranchAndATMs(0.0, 0.0, 200, selectedFilter)
            }
            return fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    lastLocation = location
                    getBranchAndATMs(location.longitude, location.latitude, 200, selectedFilter)
                } else {
                    // No cached location: check the location settings, then request a fresh fix
                    progressLiveData.value = true
                    val builder = LocationSettingsRequest.Builder()
                    builder.addLocationRequest(locationRequest).build()
                    val client: SettingsClient =
                        LocationServices.getSettingsClient(requireContext())
                    val task: Task<LocationSettingsResponse> =
                        client.checkLocationSettings(builder.build())
                    // Only a resolvable settings failure shows the system dialog, and its answer
                    // arrives in onLocationSettingsResult. Other failures clear the progress flag
                    // and query at 0.0, 0.0.
                    task.addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                            try {
                                val resolution = exception.resolution
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(resolution).build()
                                intentSenderLauncher.launch(intentSenderRequest)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.printStackTrace()
                            }
                        } else {
                            progressLiveData.value = false
                            getBranchAndATMs(0.0, 0.0, 200, selectedFilter)
                        }
                    }
                    // Settings already satisfy the request, so the one-shot update starts,
                    // delivered to locationCallback on the main looper, but only while the cached
                    // permission flag is true.
                    task.addOnSuccessListener {
                        if (hasLocationPermission()) {
                            fusedLocationClient?.requestLocationUpdates(
                                locationRequest,
                                locationCallback, Looper.getMainLooper()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the permissions and passes back a map keyed by permission name.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onPermissionResult(it)
        }

    /**
     * Only the fine-location grant counts, so approximate location alone or a missing key leaves
     * the flag false. When denied and the rationale flag is false, as after a permanent denial,
     * the user is sent to app settings.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        setPermissionState(permissions[ACCESS_FINE_LOCATION] ?: false)
        if (hasLocationPermission()) {
            // Offline, the last saved results are shown instead of locating the user.
            if (networkProvider.isNetworkAvailable()) {
                fetchLastLocation()
            } else {
                vModel().getLastSavedBranchAndATMs()
            }
        } else if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            settingsLauncher.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                )
            )
        }
    }

    private val intentSenderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            onLocationSettingsResult(it)
        }

    /**
     * Accepting the settings change re-reads permission and requests the single fresh fix;
     * declining leaves the screen by popping the back stack.
     */
    private fun onLocationSettingsResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            setPermissionState()
            if (hasLocationPermission()) {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback, Looper.getMainLooper()
                )
            }
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Each filter change re-runs the same permission and network flow as bindViewModel, so results
     * are reloaded with the new filter.
     */
    fun initObservers(model: MapViewModel, dataBinding: FragmentMapViewBinding) {
        model.apply {
            observe(this@MapViewFragment, nearestBktFilterLiveData) {
                refreshFilterIcon()

                // indexOfFirst yields -1 when no filter type is selected, and that value is passed
                // on unchanged.
                model.getFilterTypeFromSelectedIndex(it.filterTypes.indexOfFirst { item -> item.isSelected })

                setPermissionState()
                if (hasLocationPermission()) {
                    if (networkProvider.isNetworkAvailable()) {
                        fetchLastLocation()
                    } else {
                        getLastSavedBranchAndATMs()
                    }
                } else {
                    requestLocationPermission()
                }
            }
            observe(this@MapViewFragment, getNearestBKTListLiveData()) {
                refreshFilterIcon()
                generateMarksItemForMap(it)
            }
            observe(this@MapViewFragment, getErrorBranchATMLiveData()) {
                dataBinding.branchCoordinateErrorViewState = it
            }
        }
    }

    /**
     * Marker lists are observed only once the map exists; empty lists are skipped, which also
     * keeps it.first() below from throwing.
     */
    override fun onMapReady(gMap: GoogleMap) {
        observe(this, vModel().markerOptionsLiveData) {
            if (it.isNotEmpty()) {
                val googleMap = gMap
                // Clears the markers on the stored map before storing this one, so each list
                // replaces the previous markers; on the first list the field is still null and
                // nothing is cleared.
                this@MapViewFragment.googleMap?.clear()
                this@MapViewFragment.googleMap = googleMap
                try {
                    if (hasLocationPermission()) {
                        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                            googleMap.uiSettings.isMyLocationButtonEnabled = false
                            googleMap.uiSettings.isZoomControlsEnabled = false
                            googleMap.uiSettings.isCompassEnabled = false
                            googleMap.isMyLocationEnabled = true
                            location?.apply {
                                vModel().lastLocation = this
                            }
                            googleMap.setOnMarkerClickListener(this@MapViewFragment)
                            it.forEach { markerOptions -> googleMap.addMarker(markerOptions) }
                            if (location != null) {
                                // Fit the camera to the user's position and the nearest markers
                                val builder = LatLngBounds.Builder()
                                    .include(LatLng(location.latitude, location.longitude))
                                    .include(it.first().position)
                                // Bounds take the user plus marker 0, then markers 1–2 once there
                                // are more than two and 3–5 once there are more than five: 4
                                // markers give indices 0–2, 7 give 0–5, exactly 2 give only 0. The
                                // 200 below is padding in pixels.
                                if (it.size > 2) {
                                    builder.include(it[1].position).include(it[2].position)
                                }
                                if (it.size > 5) {
                                    builder.include(it[3].position).include(it[4].position)
                                        .include(it[5].position)
                                }
                                googleMap.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(
                                        builder.build(),
                                        200
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The snippet is the lookup key for the branch, and a null snippet becomes an empty string.
     * Returning false lets the map also apply its default marker-click handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.hideInfoWindow()
        val branch: TicketBranch? = vModel().getBranch(marker.snippet ?: "")
        if (branch != null) {
            findNavController().navigate(
                NearestBKTViewPagerFragmentDirections.actionFragmentNearestBKTViewPagerToFragmentListItemDirection(
                    branch
                )
            )
        } else {
            information(al.com.bkt.localization.R.string.failed_to_find_directions)
        }

        return false
    }

    /**
     * Unregisters the one-shot callback so a pending fix cannot update the view model or start a
     * search after the view is gone.
     */
    override fun onDestroyView() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    /**
     * Order matters here: the location client must exist before fetchLastLocation runs, and the
     * permission flag must be set before it is read.
     */
    override fun bindViewModel(model: MapViewModel, dataBinding: FragmentMapViewBinding) {
        activity?.apply {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }

        setPermissionState()
        if (hasLocationPermission()) {
            if (networkProvider.isNetworkAvailable()) {
                fetchLastLocation()
            } else {
                model.getLastSavedBranchAndATMs()
            }
        } else {
            requestLocationPermission()
        }
        dataBinding.apply {
            btnFilter.click {
                NearestBKTFilterBottomSheetDialog
                    .newInstance(
                        model.getNearestBKTFilter()
                    ).apply {
                        setListener {
                            model.updateFilter(it)
                        }
                    }.show(childFragmentManager, null)
            }

            layoutErrorBranchDetails.apply {
                // Retry calls fetchLastLocation directly, without checking permission or network
                // again.
                ivTryAgain.click {
                    fetchLastLocation()
                }
            }

            btnDirectionsZoomIn.click {
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            btnDirectionsZoomOut.click {
                googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            // Centres on the last fix stored in the view model and does nothing if none has been
            // stored yet.
            btnDirectionsMyLocation.click {
                model.lastLocation?.apply {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(latitude, longitude)
                        )
                    )
                }
            }
        }
        // A new map fragment replaces the container's contents, and commitAllowingStateLoss lets
        // the commit go through even after state is saved; getMapAsync later calls onMapReady.
        MapsInitializer.initialize(requireContext())
        val mapFragment = SupportMapFragment()
        mapFragment.getMapAsync(this)

        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment).commitAllowingStateLoss()
        // Observers are attached last, after the first location attempt has already started.
        initObservers(model, dataBinding)
    }
}
