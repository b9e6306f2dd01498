/*
 * Shows nearby branches and ATMs as a list, loaded around the device's location within a chosen
 * distance and filter. bindViewModel wires the distance chooser, search bar, retry button and
 * filter dialog to the shared view model, and observeViewModel feeds that model's list, error and
 * filter LiveData back into the adapter and binding. The location comes from the fused provider's
 * last known fix; when that fix is null, the location settings are checked and one fresh update is
 * requested through locationCallback. Permission state is stored in the view model, so
 * setPermissionState must run before hasLocationPermission is read, and each permission or
 * settings result writes it again.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentNearestBktListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.SearchBarAction

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearestBKTListFragment :
    BaseFragment<NearestBKTListViewModel, FragmentNearestBktListBinding>() {

    // Shared with the activity, as the directions screen's is: it reads the location this list found.
    override fun getViewModel() = sharedViewModel<NearestBKTListViewModel>()

    override fun bindViewModel(
        model: NearestBKTListViewModel,
        dataBinding: FragmentNearestBktListBinding
    ) {
        // A missing argument or key defaults to false; newInstance writes this same key.
        val branchFilteringMode = arguments?.getBoolean("branchFilteringMode", false) ?: false

        // The client stays null when there is no activity, and every later use goes through ?., so
        // location calls then do nothing.
        activity?.let { fusedLocationClient = LocationServices.getFusedLocationProviderClient(it) }
        model.setBranchFiltering(branchFilteringMode)
        dataBinding.branchesLoadingState = model.loadingState
        dataBinding.rvBranchesAndAtm.adapter = adapter

        // This must run before the hasLocationPermission check below, which reads the stored state
        // instead of asking the system.
        setPermissionState(requireContext().hasLocationPermission())

        adapter.itemClickedListener = { ticketBranch ->
            findNavController().navigate(
                NearestBKTViewPagerFragmentDirections.actionFragmentNearestBKTViewPagerToFragmentListItemDirection(
                    ticketBranch
                )
            )
        }

        // The distance chooser is shown and wired only if permission was held when the view was
        // bound; otherwise it stays hidden for this view.
        if (hasLocationPermission()) {
            dataBinding.hcvDistanceRange.apply {
                setData(model.getDistanceRanges())
                // Posted so the selection runs after the view is laid out; it picks the second
                // range.
                post {
                    select(1)
                }
                setSelectionListener(object :
                    HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        if (model.selectedDistance != position) {
                            // Stores the distance mapped from the position, not the position
                            // itself, so later fetches and retries use the distance.
                            model.selectedDistance =
                                model.getDistanceDependOnPosition(position)
                            // Refreshed here because permission may have changed since binding,
                            // and the check below reads this stored value.
                            setPermissionState(requireContext().hasLocationPermission())

                            if (hasLocationPermission()) {
                                // Offline, the saved branches and ATMs are loaded instead of
                                // locating the device.
                                if (networkProvider.isNetworkAvailable()) {
                                    fetchLastLocation(model.getDistanceDependOnPosition(position))
                                } else {
                                    model.getLastSavedBranchAndATMs()
                                }
                            } else {
                                requestLocationPermission()
                            }
                        }
                    }
                })
            }.visible()
        } else {
            dataBinding.hcvDistanceRange.gone()
        }

        // Filters only the list already loaded, by case-insensitive substring of the name, without
        // calling the view model; with no list yet, the adapter is emptied.
        dataBinding.searchBar.setSearchListener { searchText ->
            model.nearestBKTListLiveData.value?.filter {
                it.name.contains(searchText, true)
            }.let {
                adapter.setItems(it ?: listOf())
            }
        }

        dataBinding.layoutErrorBranches.tvTryAgain.click {
            // Retries with the stored location and selections; if no location was ever found, null
            // coordinates are passed.
            model.getBranchAndATMs(
                model.lastLocation?.longitude,
                model.lastLocation?.latitude,
                model.selectedDistance,
                model.selectedFilter,
            )
        }

        dataBinding.searchBar.addActions(
            SearchBarAction(
                icon = R.drawable.ic_filter_blue_grey_16dp,
                clickListener = {
                    NearestBKTFilterBottomSheetDialog.newInstance(model.getNearestBKTFilter())
                        .also {
                            // The dialog's result only updates the model; the refetch happens in
                            // the nearestBktFilterLiveData observer.
                            it.setListener { filter ->
                                model.updateFilter(filter)
                            }
                        }
                        .show(childFragmentManager, null)
                }
            )
        )
        observeViewModel(model)
    }

    private fun observeViewModel(viewModel: NearestBKTListViewModel) {
        observe(viewModel.nearestBKTListLiveData) {
            //always search
            val input = binding.searchBar.getText()
            // Reapplies the current search text so new results don't undo it. For example, with
            // "tir" typed, only names containing "tir" in any case reach the adapter.
            if (input.isNotEmpty()) {
                it.filter { branch ->
                    branch.name.contains(input, true)
                }.let { filteredList ->
                    adapter.setItems(filteredList)
                }
            } else {
                adapter.setItems(it)
            }
        }

        observe(viewModel.errorBranchATMLiveData) {
            binding.branchesErrorViewState = it
        }

        observe(viewModel.nearestBktFilterLiveData) {
            updateFilterIcon()
            // indexOfFirst gives -1 when no filter type is selected, and that -1 is passed on
            // unchanged.
            val selectedIndex = it.filterTypes.indexOfFirst { item -> item.isSelected }
            viewModel.getFilterTypeFromSelectedIndex(selectedIndex)

            // Each filter emission starts a new location fetch, or asks for permission if it is
            // missing.
            setPermissionState(requireContext().hasLocationPermission())
            if (hasLocationPermission()) {
                fetchLastLocation(viewModel.selectedDistance)
            } else {
                requestLocationPermission()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearest_bkt_list
    }

    val networkProvider: NetworkProvider by inject()
    var fusedLocationClient: FusedLocationProviderClient? = null
    val adapter by inject<NearestBKTAdapter>()

    /**
     * High accuracy with a 1000 ms interval, capped at one update, so locationCallback fires at
     * most once per request.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxUpdates(1)
            .build()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Takes the first location and unregisters itself before searching, so later fixes
            // can't trigger more searches.
            vModel().lastLocation = locationResult.locations[0]
            fusedLocationClient?.removeLocationUpdates(this)

            // Longitude is passed before latitude, the same order used at every call site here.
            vModel().getBranchAndATMs(
                vModel().lastLocation?.longitude,
                vModel().lastLocation?.latitude,
                vModel().selectedDistance,
                vModel().selectedFilter,
            )
        }
    }

    /**
     * The result launchers are property initializers, so they are registered while the fragment is
     * created, before it starts, as the Activity Result API requires.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == AppCompatActivity.RESULT_OK) {
                setPermissionState(requireContext().hasLocationPermission())
                if (hasLocationPermission()) {
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            } else {
                // Declining the location settings dialog leaves the screen by popping the back
                // stack.
                findNavController().popBackStack()
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            setPermissionState(fineLocationGranted)
            if (fineLocationGranted) {
                fetchLastLocation(vModel().selectedDistance)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                ).also {
                    startActivityLauncher.launch(it)
                }
            }
        }

    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from settings, only the permission state is refreshed; no location fetch
            // starts here.
            setPermissionState(requireContext().hasLocationPermission())
        }

    private fun setPermissionState(isGranted: Boolean) {
        vModel().setCurrentPermissionState(isGranted)
    }

    /**
     * Permission is not checked here; callers reach this only after hasLocationPermission is true
     * or fine location was just granted.
     */
    @SuppressLint("ShowToast", "MissingPermission")
    private fun fetchLastLocation(distance: Int?) {
        val viewModel = vModel()
        // Two separate lastLocation tasks are used, one per listener. On failure the search runs
        // at 0.0, 0.0, and a null distance becomes 200.
        fusedLocationClient?.lastLocation?.addOnFailureListener { exception: Exception ->
            viewModel.getBranchAndATMs(
                0.0,
                0.0,
                distance ?: 200,
                viewModel.selectedFilter,
            )
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location != null) {
                // Stored so the retry button and the location callback reuse it.
                viewModel.lastLocation = location

                viewModel.getBranchAndATMs(
                    location.longitude,
                    location.latitude,
                    distance ?: 200,
                    viewModel.selectedFilter
                )
            } else {
                // Progress is shown while the settings are checked; only the non-resolvable
                // failure branch below sets it back to false.
                viewModel.progressLiveData.value = true
                val builder: LocationSettingsRequest.Builder =
                    LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

                val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
                val task: Task<LocationSettingsResponse> =
                    client.checkLocationSettings(builder.build())

                // Only a resolvable failure opens the settings dialog. Other failures clear the
                // progress and search at 0.0, 0.0 as a failed lookup does.
                task.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        try {
                            exception.resolution.let {
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(it).build()
                                // The user's answer to the settings dialog arrives in
                                // locationSettingsLauncher, which requests the single update on
                                // success.
                                locationSettingsLauncher.launch(intentSenderRequest)
                            }

                        } catch (e: IntentSender.SendIntentException) {
                            // A failed launch is only printed; no search runs and progress is not
                            // cleared on this path.
                            e.printStackTrace();
                        }
                    } else {
                        viewModel.progressLiveData.value = false
                        viewModel.getBranchAndATMs(0.0, 0.0, distance ?: 200, viewModel.selectedFilter)
                    }
                }

                task.addOnSuccessListener {
                    // When the settings are already fine, one fresh update is requested on the
                    // main looper and handled by locationCallback.
                    if (hasLocationPermission()) {
                        fusedLocationClient?.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper()
                        )
                    }
                }
            }
        }
    }

    /**
     * Action index 0 is the filter action, the only one added in bindViewModel; the nullable cast
     * leaves the icon unchanged if no view is there.
     */
    private fun updateFilterIcon() {
        if (vModel().filterIsActive()) {
            requireContext().drawable(R.drawable.ic_filter_sky_blue_16dp)
        } else {
            requireContext().drawable(R.drawable.ic_filter_blue_grey_16dp)
        }.let {
            (binding.searchBar.getActionViewAt(0) as ImageView?)?.setImageDrawable(it)
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Returns the state last written through setPermissionState, which can be stale if it
        // hasn't been refreshed.
        return vModel().hasPermission.get()
    }

    private fun requestLocationPermission() {
        // When a rationale should be shown, the app settings are opened instead of the prompt;
        // otherwise both fine and coarse location are requested together.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            ).also {
                startActivityLauncher.launch(it)
            }
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    companion object {

        /**
         * The key must match the one bindViewModel reads, or the flag falls back to false.
         */
        fun newInstance(branchFilteringMode: Boolean = false) =
            NearestBKTListFragment().also {
                it.arguments = Bundle().apply {
                    putBoolean("branchFilteringMode", branchFilteringMode)
                }
            }
    }
}
