/*
 * Shows a map with a route from the device's current location to the branch of the queue ticket
 * passed in the navigation arguments. bindViewModel wires the buttons, adds the map and asks the
 * view model for the maps API key. When the key arrives, requestCurrentLocation either reuses a
 * cached location or checks location settings and requests a single fix. Once a location is known,
 * branch coordinates are fetched and then driving directions, and the resulting points are drawn.
 * The view model's lastLocation, the googleMap field and fusedLocationClient are shared by the map
 * callback, the location callback and the button handlers.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBinding
import al.com.bkt.mobile.extensions.bitmapFromVector
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Looper

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task

import org.koin.androidx.viewmodel.ext.android.viewModel

class QueueTicketBranchDirectionsFragment : BaseFragment<QueueTicketListingViewModel, FragmentQueueBranchDirectionsBinding>(),
    OnMapReadyCallback {

    override fun getLayoutId(): Int = R.layout.fragment_queue_branch_directions

    override fun getViewModel(): Lazy<QueueTicketListingViewModel> = viewModel()

    /**
     * The ticket supplies the branchID and type sent with every branch coordinates request.
     */
    private val navArgs by navArgs<QueueTicketBranchDirectionsFragmentArgs>()

    /**
     * Set only in bindViewModel when an activity is attached; every use is null-safe, so location
     * calls do nothing while it is null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Null until onMapReady runs, so the directions observer returns early and the zoom and
     * my-location buttons do nothing before the map is ready.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Disables the map's built-in buttons because the layout's own zoom and my-location buttons
     * take their place. Enabling the my-location layer needs location permission, so it runs only
     * after hasPermission() and inside the try block.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        try {
            if (hasPermission()) {
                fusedLocationClient?.lastLocation?.let {
                    it.addOnSuccessListener { location: Location? ->
                        with(map) {
                            uiSettings.isMyLocationButtonEnabled = false
                            uiSettings.isZoomControlsEnabled = false
                            uiSettings.isCompassEnabled = false
                            isMyLocationEnabled = true

                            location?.let {
                                val myCoordinates = LatLng(location.latitude, location.longitude)
                                animateCamera(CameraUpdateFactory.newLatLngZoom(myCoordinates, 15f))
                                // Caching the last known location lets a later
                                // requestCurrentLocation call skip the settings check and the
                                // fresh location request.
                                getViewModel().value.lastLocation = location
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: FragmentQueueBranchDirectionsBinding
    ) {
        // Stores the current permission state in the view model so that later hasPermission()
        // calls read an up-to-date value.
        updateLocationPermission()

        activity?.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
        }

        // The key's LiveData observer in observeViewModel starts the location lookup, so no
        // location is requested until the key is delivered.
        model.getGMapApiKey()

        dataBinding.vm = model
        model.selectedTicket = navArgs.ticket
        dataBinding.lifecycleOwner = this

        dataBinding.btnBack.setOnClickListener { goBack() }
        dataBinding.btnClose.setOnClickListener { goBack() }

        dataBinding.btnDirectionsCar.click {
            model.setDirectionMode(DirectionsMode.DRIVING)
        }
        dataBinding.btnDirectionsZoomIn.click { googleMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        dataBinding.btnDirectionsZoomOut.click { googleMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        dataBinding.btnDirectionsMyLocation.click {
            model.lastLocation?.let {
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                )
            }
        }
        dataBinding.btnDirectionsFoot.click { model.setDirectionMode(DirectionsMode.WALKING) }

        // Retrying reruns the whole location flow, which ends in a new branch coordinates request.
        dataBinding.layoutErrorBranchDetails.ivTryAgain.click { requestCurrentLocation(model) }

        MapsInitializer.initialize(requireContext())

        val mapFragment = SupportMapFragment()
        // commitAllowingStateLoss lets this commit go through without throwing even if the
        // fragment's state has already been saved.
        mapFragment.getMapAsync(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commitAllowingStateLoss()

        observeViewModel(viewModel = model, dataBinding = dataBinding)
    }

    private fun observeViewModel(
        viewModel: QueueTicketListingViewModel,
        dataBinding: FragmentQueueBranchDirectionsBinding
    ) {
        // The first route after the branch coordinates arrive is always requested in driving mode;
        // other modes come only from the car and foot buttons.
        observe(viewModel.getBranchCoordinateLiveData()) {
            viewModel.getDirections(
                mode = DirectionsMode.DRIVING.value,
                latitude = it.lat,
                longitude = it.lon
            )
        }

        observe(viewModel.getErrorBranchCoordinateLiveData()) { s ->
            dataBinding.branchCoordinateErrorViewState = s
        }

        observe(viewModel.getDurationLiveData()) {
            dataBinding.txtDirectionsTime.text = it.text.orEmpty()
        }

        // Each result replaces the previous drawing, because clear() removes the old polyline and
        // marker. For points [A, B, C], the line runs A to B to C, the camera zooms to A at level
        // 17 and the marker is placed on C.
        observe(viewModel.getDirectionsLiveData()) {

            val map = googleMap ?: return@observe

            map.clear()

            val options = PolylineOptions().width(10f)
                .color(Color.rgb(70, 130, 180))

            options.addAll(it)


            map.addPolyline(options)

            // An empty list still adds an empty polyline, but no marker is placed and the camera
            // does not move.
            if (it.isNotEmpty()) {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it[0], 17f)
                val markerOptions = MarkerOptions()
                markerOptions.position(it.last())
                // Without a context the marker keeps the default map pin icon.
                context?.let {
                    val icon = bitmapFromVector(it, R.drawable.ic_baseline_location_red_40dp)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
                }
                map.addMarker(markerOptions)



                map.animateCamera(cameraUpdate)
            }

        }

        observe(viewModel.getGMapApiKeyLiveData()) {
            requestCurrentLocation(viewModel)
        }
    }

    private fun requestCurrentLocation(viewModel: QueueTicketListingViewModel) {

        // The cached location is passed longitude first and latitude second, the same order the
        // location callback uses.
        viewModel.lastLocation?.let {
            viewModel.getBranchCoordinates(
                it.longitude,
                it.latitude,
                navArgs.ticket.branchID,
                navArgs.ticket.type
            )
        } ?: run {
            // When there is no cached location and no permission, nothing is requested and the
            // progress flag is not changed.
            if (hasPermission()) {


                // The progress flag is raised here and is not cleared anywhere in this fragment.
                viewModel.progressLiveData.value = true

                val builder = LocationSettingsRequest.Builder().apply {
                    addLocationRequest(locationRequest)
                    build()
                }

                val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
                val task: Task<LocationSettingsResponse> =
                    client.checkLocationSettings(builder.build())


                // A resolvable failure opens the system dialog for enabling location, and its
                // result goes to onLocationSettingsResult. Other failures are not handled.
                task.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            val intentSenderRequest = IntentSenderRequest.Builder(
                                exception.resolution
                            ).build()
                            settingsLauncher.launch(intentSenderRequest)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                    }
                }
                // When settings are satisfied, one high-accuracy update is requested, and it is
                // delivered to locationCallback on the main thread.
                task.addOnSuccessListener {
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
        }


    }

    override fun onDestroyView() {
        // Stops updates so the callback cannot fire after the view and its binding are gone.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    private fun updateLocationPermission() {
        val hasPermission = requireContext().hasLocationPermission()
        vModel().setCurrentPermissionState(hasPermission)
    }

    /**
     * Reads the view model's observable flag, which is only as fresh as the last
     * updateLocationPermission call.
     */
    private fun hasPermission() = vModel().hasPermission.get()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location in the result is used, and the callback unregisters itself
            // so that a single fix triggers only one coordinates request.
            vModel().lastLocation = locationResult.locations[0]

            fusedLocationClient?.removeLocationUpdates(this)
            // orZero turns a missing coordinate into 0, so the request always receives two
            // numbers.
            vModel().getBranchCoordinates(
                vModel().lastLocation?.longitude.orZero(),
                vModel().lastLocation?.latitude.orZero(),
                navArgs.ticket.branchID,
                navArgs.ticket.type
            )
        }
    }

    private fun onLocationSettingsResult(it: ActivityResult) {
        // After the user accepts the settings dialog, the permission state is read again before
        // the update is requested.
        if (it.resultCode == Activity.RESULT_OK) {
            updateLocationPermission()

            if (hasPermission()) {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        } else {
            // Declining the settings dialog leaves the screen, because no route can be drawn
            // without a location.
            findNavController().popBackStack()
        }
    }

    /**
     * Asks for high-accuracy fixes at a 1000 ms interval and stops after one update.
     */
    private val locationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1_000).run {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            setMaxUpdates(1)
            build()
        }

    /**
     * Registered as a property initializer, so the launcher exists from the moment the fragment is
     * created, before it starts, as the Activity Result API requires.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { onLocationSettingsResult(it) }


}
