/*
 * Renders the result screen after a plate deletion from the SuccessArgs it receives through
 * navigation. Its primary button sends the user on to the traffic fine list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteVehicleSuccessFragment :
    BaseSuccessFragment<VehicleDetailsViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<DeleteVehicleSuccessFragmentArgs>()

    /**
     * sharedViewModel takes the view model from the hosting activity's scope, although
     * bindViewModel never uses it.
     */
    override fun getViewModel() = sharedViewModel<VehicleDetailsViewModel>()

    override fun bindViewModel(
        model: VehicleDetailsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        with(args.successArgs) {
            // The button label comes from txtPrimaryBtn, which the confirm screen set to the
            // return-to-traffic-fine text.
            setAppButtonPrimary(txtPrimaryBtn) {
                findNavController().navigate(DeleteVehicleSuccessFragmentDirections.actionToTrafficFineListFragment())
            }
            // The Animation value is unwrapped to its asset before it is passed to the animation
            // view.
            setAnimationView(title, description, animationAsset.asset)
        }
    }
}
