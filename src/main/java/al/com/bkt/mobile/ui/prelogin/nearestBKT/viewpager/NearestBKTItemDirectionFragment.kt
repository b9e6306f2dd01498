/*
 * Shows a driving or walking route on a map from the device to the branch ticket passed in the
 * navigation arguments. bindViewModel wires the buttons, puts a SupportMapFragment into
 * map_container and registers the view model observers. When the map API key arrives,
 * fetchLastLocation reads the fused last location and asks the view model for driving directions
 * to the ticket's coordinates. The resulting point list comes back through directionsLiveData and
 * is drawn as a polyline with a destination marker. googleMap and routePending are shared between
 * that observer and onMapReady, so a route that arrives before the map is ready is fetched again
 * once it is.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBinding
import al.com.bkt.mobile.extensions.bitmapFromVector
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearestBKTItemDirectionFragment :
    NavigationFragment<NearestBKTListViewModel, FragmentNearestBktDirectionsBinding>(),
    OnMapReadyCallback {

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bkt_directions

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so permission state,
     * lastLocation and selectedItem are shared with other fragments of that activity.
     */
    override fun getViewModel(): Lazy<NearestBKTListViewModel> = sharedViewModel()

    private val directionArgs: NearestBKTItemDirectionFragmentArgs by navArgs()

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Holds only what updatePermissionState last stored, so that method must run before this flag
     * is trusted.
     */
    private val hasPermission: Boolean
        get() = vModel().hasPermission.get()

    /**
     * Each access starts the request itself; the value is rarely used. lastLocation is read twice,
     * with the failure listener on one task and the success listener on the other. Both paths call
     * getDirections with DRIVING and the ticket's latitude and longitude, and the location value
     * is not passed on. If no client has been created yet, nothing is requested and null is
     * returned.
     */
    private val fetchLastLocation: Task<Location>?
        get() {
            val model = vModel()
            fusedLocationClient?.lastLocation?.addOnFailureListener { onLastLocationFailure(model, this, it) }
            return fusedLocationClient?.lastLocation?.addOnSuccessListener {
                model.getDirections(DirectionsMode.DRIVING.value, args.ticket.latitude, args.ticket.longitude)
            }
        }

    @SuppressLint("MissingPermission")
    private val locationCallback = object : LocationCallback() {
        // The delivered LocationResult is not read; the fix only prompts another last-location
        // read through the getter.
        override fun onLocationResult(locationResult: LocationResult) {
            fetchLastLocation
        }
    }

    /**
     * High accuracy with a 1000 ms interval and at most one update, so each requestLocationUpdates
     * call triggers the callback no more than once.
     */
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1_000)
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        .setMaxUpdates(1)
        .build()

    /**
     * A failed location read still requests directions, so the route fetch is not blocked by a
     * missing location.
     */
    private fun onLastLocationFailure(
        model: NearestBKTListViewModel,
        fragment: NearestBKTItemDirectionFragment,
        e: Exception
    ) {
        model.getDirections(DirectionsMode.DRIVING.value, fragment.args.ticket.latitude, fragment.args.ticket.longitude)
    }

    private val args: NearestBKTItemDirectionFragmentArgs get() = directionArgs

    private fun observeViewModel(model: NearestBKTListViewModel, dataBinding: FragmentNearestBktDirectionsBinding) {

        // The API key emission starts the first directions request. getGMapApiKey is called in
        // bindViewModel before this observer exists, and LiveData still delivers the latest value
        // once the observer becomes active.
        observe(model.gMapApiKeyLiveData) {
            fetchLastLocation
        }

        // A null duration text is shown as an empty string.
        observe(model.durationLiveData) { duration ->
            dataBinding.layoutBranchDetails.tvDuration.text = duration.text.orEmpty()
        }

        // Any emission shows the no-internet message, whatever the value is.
        observe(model.networkCheckingLiveData) { information(LocalizationR.string.functionality_requires_internet) }

        // Without a ready map this update is held back and the route is fetched again once the map
        // is ready. Otherwise clear() removes the previous route and marker before the new ones are drawn.
        observe(model.directionsLiveData) { latLngList ->
            routePending = googleMap == null

            googleMap?.let { gMap ->
                gMap.clear()
                // The line is 10 pixels wide and drawn in a fixed RGB colour.
                val polylineOptions = PolylineOptions().apply {
                    width(10f)
                    color(Color.rgb(70, 130, 180))
                }.addAll(latLngList)
                gMap.addPolyline(polylineOptions)

                // An empty list adds an empty polyline only, with no marker and no camera move.
                if (latLngList.isNotEmpty()) {
                    // Centres on the route's first point at zoom 17 (15 + 2), closer than the
                    // initial view in onMapReady.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngList[0], GOOGLE_MAP_BRANCH_DIRECTION_ZOOM + 2)
                    val markerOptions = MarkerOptions()
                        .position(latLngList.last())
                    // Without an attached context the default marker icon is kept.
                    context?.let { context ->
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, R.drawable.ic_baseline_location_red_40dp)))
                    }
                    gMap.addMarker(markerOptions)
                    gMap.animateCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ::onPermissionResult)

    private fun onPermissionResult(result: ActivityResult) {
        // On RESULT_OK the stored permission is refreshed and, if granted, one location update is
        // requested on the main looper. Any other result pops this screen off the back stack.
        if (result.resultCode == Activity.RESULT_OK) {
            updatePermissionState()
            if (hasPermission) {
                fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updatePermissionState() {
        vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
    }

    /**
     * Order matters. Permission state and the location client are set before the observers are
     * registered, so fetchLastLocation has a client when the API key is delivered.
     */
    override fun bindViewModel(model: NearestBKTListViewModel, dataBinding: FragmentNearestBktDirectionsBinding) {

        updatePermissionState()

        activity?.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
        }

        model.getGMapApiKey()
        dataBinding.vm = model
        model.selectedItem = args.ticket
        dataBinding.item = args.ticket
        dataBinding.lifecycleOwner = this@NearestBKTItemDirectionFragment
        dataBinding.btnBack.click {
            goBack()
        }

        dataBinding.btnClose.click {
            goBack()
        }

        dataBinding.btnDirectionsCar.click {
            model.setDirectionMode(DirectionsMode.DRIVING)
        }

        dataBinding.btnDirectionsZoomIn.click {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }

        dataBinding.btnDirectionsZoomOut.click {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }

        dataBinding.btnDirectionsMyLocation.click {
            model.lastLocation?.let { location ->
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }

        dataBinding.btnDirectionsFoot.click {
            model.setDirectionMode(DirectionsMode.WALKING)
        }

        dataBinding.layoutBranchDetails.cvBranchDirectionsDetails.click {
            // The ticket is only taken when the view model allows it. The activity is then
            // finished, so Back does not return to this map.
            if (model.canTakeTicket()) {
                navigator.navigateToQueueTicket(requireContext(), args.ticket)
                activity?.finish()
            }
        }

        // Maps is initialised before the SupportMapFragment is created. commitAllowingStateLoss
        // avoids the exception a normal commit throws after the state has been saved.
        MapsInitializer.initialize(requireContext())
        val supportMapFragment = SupportMapFragment()
        supportMapFragment.getMapAsync(this@NearestBKTItemDirectionFragment)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.map_container, supportMapFragment)
            .commitAllowingStateLoss()
        observeViewModel(model, dataBinding)
    }

    private var googleMap: GoogleMap? = null

    /**
     * Set when directions arrive while googleMap is still null, and cleared by onMapReady after it
     * requests the route again.
     */
    private var routePending = false

    /**
     * Stores the map first so that the refetched route can be drawn. Then, if permission is held,
     * it centres on the last known location at zoom 15; a null location leaves the camera
     * unchanged. Exceptions are only printed.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        if (routePending) {
            routePending = false
            fetchLastLocation
        }

        try {
            if (hasPermission) {
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    location?.let {
                        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), GOOGLE_MAP_BRANCH_DIRECTION_ZOOM))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Base zoom for the initial location view; the route view adds 2 to it.
         */
        const val GOOGLE_MAP_BRANCH_DIRECTION_ZOOM = 15f
    }
}
