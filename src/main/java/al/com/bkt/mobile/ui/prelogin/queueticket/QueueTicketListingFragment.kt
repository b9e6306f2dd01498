/*
 * Shows the user's queue tickets and leads either to directions for a chosen ticket or to a branch
 * listing, gated by location permission and Play Services. bindViewModel seeds the permission
 * flag, wires the adapter and buttons, loads tickets and starts observing. Both permission
 * launchers write into the shared view model's hasPermission, which the primary button reads on
 * each click. Tickets load only when the user-info provider yields identification; otherwise a
 * generic error is set.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBinding
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QueueTicketListingFragment: BaseFragment<QueueTicketListingViewModel, FragmentQueueTicketListingBinding>() {

    private val userInfoProvider by inject<QueueTicketUserInfoProvider>()

    /**
     * Only the fine-location result sets the flag, so a coarse-only grant leaves hasPermission
     * false.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            vModel().setCurrentPermissionState(it[Manifest.permission.ACCESS_FINE_LOCATION] == true)
        }

    /**
     * Re-checks the location permission every time the settings screen returns a result.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The check runs whatever result code the settings screen returns, since the user may
            // change the permission there.
            vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
        }
    private val ticketsAdapter by inject<TicketsAdapter>()

    /**
     * sharedViewModel scopes the view model to the host activity, so ticket and permission state
     * outlive this fragment's view.
     */
    override fun getViewModel(): Lazy<QueueTicketListingViewModel> = sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_queue_ticket_listing

    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: FragmentQueueTicketListingBinding) {
        // This runs before any click, so a permission granted earlier, such as in system settings,
        // is already reflected when the button is first pressed.
        model.setCurrentPermissionState(requireContext().hasLocationPermission())
        dataBinding.vm = model
        dataBinding.rvTickets.adapter = ticketsAdapter
        ticketsAdapter.itemClickedListener = {
            if(checkPlayServices()) {
                findNavController().navigate(
                    QueueTicketListingFragmentDirections.actionToTicketBranchDirectionsFragment(it)
                )
            }
        }

        loadTickets(model)

        dataBinding.btnPrimary.setOnClickListener {
            if (model.hasPermission.get()) {
                findNavController().navigate(
                    QueueTicketListingFragmentDirections.actionToTicketBranchListingFragment()
                )
            } else {
                // A true rationale means the user has denied before, so this opens the app's
                // settings page instead of prompting again.
                if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    settingsLauncher.launch(intent)
                } else {
                    // Both permissions are requested, but the callback above reads only the
                    // fine-location entry.
                    permissionLauncher.launch(
                        arrayOf(
                            ACCESS_FINE_LOCATION,
                            ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }

        dataBinding.btnBack.setOnClickListener { goBack() }

        // Retry takes the same path as the first load, including the generic error when no
        // identification exists.
        dataBinding.layoutErrorTickets.tvTryAgain.setOnClickListener {
            loadTickets(model)
        }

        observeTickets(model)
    }


    private fun loadTickets(viewModel: QueueTicketListingViewModel) {
        // The pair holds username then token; a null pair skips the request entirely.
        val usernameTokenPair = userInfoProvider.getIdentification()
        usernameTokenPair?.let {
            viewModel.getTickets(it.first, it.second)
        } ?: run {
            viewModel.errorLiveData.value = BaseError(errorMessage = localizedText(LocalizationR.string.generic_error))
        }
    }

    private fun observeTickets(viewModel: QueueTicketListingViewModel) {
        observe(viewModel.getTicketsLiveData()) { ticketsAdapter.setItems(it) }
        observe(viewModel.getErrorTicketsLiveData()) {
            // The error state goes to the binding, which drives the error layout whose try-again
            // view is wired above.
            binding.ticketsErrorViewState = it
        }
    }

    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // The request code comes from QueueTicketSuccessFragment; a non-resolvable error
                // shows no dialog and still returns false.
                val dialog = googleAPI.getErrorDialog(this, result, QueueTicketSuccessFragment.GOOGLE_PLAY_SERVICES_REQUEST_CODE)
                dialog?.show()
            }
            return false
        }
        return true
    }
}
