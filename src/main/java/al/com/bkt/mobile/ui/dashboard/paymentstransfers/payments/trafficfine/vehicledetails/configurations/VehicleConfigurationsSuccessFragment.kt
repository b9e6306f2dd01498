/*
 * Shows a success screen built from the navigation's success arguments and uses the
 * VehicleDetailsViewModel shared through Koin's sharedViewModel. The primary button goes back to
 * the traffic fine list through a navigation action. The tertiary button opens the dashboard at
 * index 1.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.VehicleDetailsViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shown after the vehicle's notification settings were saved or disabled.
 */
class VehicleConfigurationsSuccessFragment :
    BaseSuccessFragment<VehicleDetailsViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<VehicleConfigurationsSuccessFragmentArgs>()
    private val navigator: Navigator by inject()

    override fun getViewModel() = sharedViewModel<VehicleDetailsViewModel>()

    override fun bindViewModel(model: VehicleDetailsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The second argument is true here, while the pay-TV success screen passes false.
        setSuccessArgs(args.successArgs, true)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            findNavController().navigate(VehicleConfigurationsSuccessFragmentDirections.actionToTrafficFineListFragment())
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // No finish() follows this call, unlike the pay-TV success screen.
            navigator.navigateToDashboard(requireContext(), 1)
        }
    }
}
