/*
 * Asks for location permission before the nearest-branch view pager is shown. A tap on the allow
 * button either navigates on, when the view model holds a granted state, or opens the system
 * dialog. The dialog's result updates the view model, then navigates, opens app settings, or
 * closes the activity.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentNearestBktRequireLocationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestRequireLocationFragment : BaseFragment<RequireLocationViewModel, FragmentNearestBktRequireLocationBinding>() {

    /**
     * Read lazily; throws if the navigation bundle lacks the branchFilteringMode key.
     */
    private val getArgs by navArgs<NearestRequireLocationFragmentArgs>()

    /**
     * Both launchers are property initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsResult(it)
    }

    override fun bindViewModel(model: RequireLocationViewModel, dataBinding: FragmentNearestBktRequireLocationBinding) {
        model.setCurrentPermissionState(requireContext().hasLocationPermission())

        dataBinding.btnBack.click { goBack() }

        dataBinding.btnAllowLocation.click {
            // Relies on the stored state from the last bind, permission result or settings result,
            // not a fresh check.
            if (model.hasPermission.get()) {
                navigateToViewPager(getArgs.branchFilteringMode)
            } else {
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }
    }

    override fun getViewModel(): Lazy<RequireLocationViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bkt_require_location

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Only the fine permission counts: if the user allows approximate location alone, the map
        // holds fine=false and coarse=true, and the denied branches below run.
        val fineLocationPermission = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        vModel().setCurrentPermissionState(fineLocationPermission)

        if (fineLocationPermission) {
            navigateToViewPager(getArgs.branchFilteringMode)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The system will not prompt again, so the app settings screen is opened instead.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }.also {
                settingsLauncher.launch(it)
            }
        } else {
            // A denial that can still be asked again closes the whole activity, not only this
            // screen.
            requireActivity().finish()
        }
    }

    private fun navigateToViewPager(branchFilteringMode: Boolean) {
        findNavController().navigate(
            NearestRequireLocationFragmentDirections
                .actionFragmentBranchesAndAtmToFragmentNearestBKTViewPager(branchFilteringMode)
        )
    }

    private fun onSettingsResult(result: ActivityResult) {
        // The result code is ignored. For example, granting in settings sets hasPermission to
        // true, and the next tap on the allow button then navigates.
        vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
    }
}
