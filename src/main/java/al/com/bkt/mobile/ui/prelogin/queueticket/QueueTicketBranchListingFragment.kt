/*
 * Shows a searchable list of branches for queue tickets, loaded through the shared view model with
 * or without the device location. With location permission it tries the cached last location
 * first. If no fix is cached, it checks the location settings, may show the system resolution
 * dialog, and then requests one fresh fix. Without permission, or when a step fails, it loads with
 * zero coordinates and the distance for position -1. The view model keeps lastLocation and
 * selectedDistance, which the distance selector, the retry button and the location callbacks all
 * read to rebuild the same request. Loaded branches are filtered by the search text before they
 * reach the adapter, and tapping one navigates to the selected-branch screen.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QueueTicketBranchListingFragment :
    BaseFragment<QueueTicketListingViewModel, FragmentQueueBranchListingBinding>() {

    private val adapter: BranchesAndATMsAdapter by inject()
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * High-accuracy request with a 1000 ms interval, capped at one update, so each
     * requestLocationUpdates call delivers at most a single fix; the same request also drives the
     * settings check.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setMaxUpdates(1).build()

    /**
     * Kept as one instance because removeLocationUpdates must receive the same callback that was
     * registered.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            handleLocationResult(locationResult)
        }
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onSettingsResult(result)
        }

    override fun getLayoutId(): Int = R.layout.fragment_queue_branch_listing

    override fun getViewModel() = sharedViewModel<QueueTicketListingViewModel>()

    @SuppressLint("MissingPermission")
    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: FragmentQueueBranchListingBinding) {
        dataBinding.loadingState = model.loadingState

        // Pushes the real permission state into the view model first, since isPermissionGranted
        // reads the view model flag rather than the context.
        updatePermissionState()

        if (isPermissionGranted()) {
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext())

            // A failure falls back to a location-free load, while a success may still deliver a
            // null location, which handleLocation treats as no cached fix.
            locationClient?.lastLocation?.addOnFailureListener { onLastLocationFailure(it, model) }

            locationClient?.lastLocation?.addOnSuccessListener { handleLocation(it, model) }
        } else {
            // Without permission the list loads once with zero coordinates and the distance for
            // position -1, and the distance selector is hidden below.
            model.getBranchAndATMs(
                filter = QueueTicketBranchFilter.QMATIC.code,
                longitude = 0.0,
                latitude = 0.0,
                distance = model.getDistanceDependOnPosition(-1)
            )
        }

        adapter.setItemClickedListener {
            onBranchClicked(it)
        }
        dataBinding.rvBranches.adapter = adapter

        if (isPermissionGranted()) {
            with(dataBinding.hcvDistanceRange) {
                setData(model.getDistanceRanges())
                // Queued on the view's message queue instead of running immediately, so the first
                // range is selected after setData has been applied.
                post {
                    selectFirstItem(this)
                }

                setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        // Reselecting the stored position issues no request, which also covers
                        // select(0) when selectedDistance is already 0.
                        if (model.selectedDistance == position) return
                        model.selectedDistance = position
                        // Before any fix is known, only the position is stored; the later location
                        // handlers read selectedDistance when they load.
                        model.lastLocation?.let {
                            model.getBranchAndATMs(
                                filter = QueueTicketBranchFilter.QMATIC.code,
                                longitude = it.longitude,
                                latitude = it.latitude,
                                distance = model.getDistanceDependOnPosition(position)
                            )
                        }
                    }
                })
            }
            dataBinding.hcvDistanceRange.visible()
        } else {
            dataBinding.hcvDistanceRange.gone()
        }

        // Filters the most recently loaded list, ignoring case, so "tir" matches "Tirana"; if
        // nothing has loaded yet the adapter gets an empty list.
        dataBinding.searchBar.setSearchListener { searchString ->
            val branches = model.getTicketBranchesLiveData().value?.filter {
                it.name.contains(searchString, true)
            } ?: listOf()

            adapter.setItems(branches)
        }

        // Retry reuses the stored location and distance, so without a fix it passes null
        // coordinates.
        dataBinding.layoutErrorBranches.tvTryAgain.click {
            model.getBranchAndATMs(
                filter = QueueTicketBranchFilter.QMATIC.code,
                longitude = model.lastLocation?.longitude,
                latitude = model.lastLocation?.latitude,
                distance = model.getDistanceDependOnPosition(model.selectedDistance)
            )
        }

        observeBranches(model)

    }

    private fun onLastLocationFailure(
        it: Exception,
        viewModel: QueueTicketListingViewModel
    ) {
        // Clears the progress flag that handleLocation sets before checking settings.
        viewModel.progressLiveData.value = false
        viewModel.getBranchAndATMs(
            filter = QueueTicketBranchFilter.QMATIC.code,
            longitude = 0.0,
            latitude = 0.0,
            distance = viewModel.getDistanceDependOnPosition(-1)
        )
    }

    private fun handleLocation(
        it: Location?,
        viewModel: QueueTicketListingViewModel
    ) {
        if (it == null) {
            // No cached location: check the location settings before requesting a fresh fix
            viewModel.progressLiveData.value = true

            val builder = LocationSettingsRequest.Builder()

            builder.addLocationRequest(locationRequest).build()

            val client = LocationServices.getSettingsClient(requireContext())

            val task = client.checkLocationSettings(builder.build())

            task.addOnFailureListener { exception -> handleResolutionFailure(exception) }

            task.addOnSuccessListener {
                // The settings check can finish after the view is gone, and registering updates
                // then would leave a callback whose handler needs viewLifecycleOwner.
                if (view == null) return@addOnSuccessListener
                locationClient?.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
                )
            }
        } else {
            // Stored so that later distance changes and retries can reuse this position.
            viewModel.lastLocation = it
            viewModel.getBranchAndATMs(
                filter = QueueTicketBranchFilter.QMATIC.code,
                longitude = it.longitude,
                latitude = it.latitude,
                distance = viewModel.getDistanceDependOnPosition(viewModel.selectedDistance)
            )
        }
    }

    private fun observeBranches(viewModel: QueueTicketListingViewModel) {
        observe(this, viewModel.getTicketBranchesLiveData()) {

            // Applies the current search text to each new result, so a reload does not drop an
            // active filter.
            val searchString = binding.searchBar.getText()

            if (searchString.isNotEmpty()) {
                adapter.setItems(it.filter { branch -> branch.name.contains(searchString, true) })
            } else {
                adapter.setItems(it)
            }
        }

        observe(this, viewModel.getErrorBranchATMLiveData()) {
            binding.branchesErrorViewState = it
        }
    }

    private fun onBranchClicked(ticket: TicketBranch) {
        val action =
            QueueTicketBranchListingFragmentDirections.actionToTicketSelectedBranchFragment(ticket)
        findNavController().navigate(action)
    }

    private fun handleLocationResult(locationResult: LocationResult) {
        // Runs in the view lifecycle scope, so the work happens on the main thread and is
        // cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The request allows only one update, so the first location in the result is the one
            // used.
            vModel().lastLocation = locationResult.locations[0]

            // Unregisters straight away, so a repeated request from onSettingsResult starts from a
            // clean state.
            locationClient?.removeLocationUpdates(locationCallback)

            vModel().getBranchAndATMs(
                filter = QueueTicketBranchFilter.QMATIC.code,
                longitude = vModel().lastLocation?.longitude,
                latitude = vModel().lastLocation?.latitude,
                distance = vModel().getDistanceDependOnPosition(vModel().selectedDistance)
            )
        }
    }

    private fun onSettingsResult(it: ActivityResult) {
        // RESULT_OK means the user accepted the settings change, so permission is checked again
        // before requesting a fix; any other result leaves the screen.
        if (it.resultCode == Activity.RESULT_OK) {
            updatePermissionState()

            if (isPermissionGranted()) {
                // locationClient is only created in bindViewModel when permission was granted, so
                // if it was never created this call does nothing.
                locationClient?.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
                )
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updatePermissionState() {
        vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
    }

    /**
     * Only as current as the last updatePermissionState call.
     */
    private fun isPermissionGranted() = vModel().hasPermission.get()

    private fun handleResolutionFailure(exception: Exception) {
        // Only resolvable failures open the settings dialog. Any other failure, or an intent that
        // cannot be sent, falls back to a fetch with zero coordinates.
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                settingsLauncher.launch(intentSenderRequest)
            } catch (ignored: IntentSender.SendIntentException) {
                // An intent that cannot be sent is handled the same way as a failed location
                // lookup.
                onLastLocationFailure(ignored, vModel())
            }
        } else {
            onLastLocationFailure(exception, vModel())
        }
    }

    override fun onDestroyView() {
        // Stops pending updates before the view is destroyed, because handleLocationResult
        // launches in viewLifecycleOwner's scope.
        locationClient?.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    private fun selectFirstItem(hcvDistanceRange: HorizontalCollectionView) {
        hcvDistanceRange.select(0)
    }
}
