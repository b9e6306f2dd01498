/*
 * Asks the user to confirm deleting the vehicle plate passed in the navigation arguments, then
 * opens a success screen. The binding step fills the warning text with that plate and makes the
 * confirm button call the view model's deletePlate. It also starts observing plateDelete. Each
 * emission of plateDelete navigates to the success destination, with a message built from the same
 * plate.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteVehicleConfirmFragment :
    NavigationFragment<VehicleDetailsViewModel, FragmentTrafficFineDeleteVehicleConfirmationBinding>() {

    /**
     * The one plate value feeds the warning text, the delete call and the success message, so all
     * three always name the same plate.
     */
    private val args by navArgs<DeleteVehicleConfirmFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_traffic_fine_delete_vehicle_confirmation

    override fun getViewModel(): Lazy<VehicleDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: VehicleDetailsViewModel,
        dataBinding: FragmentTrafficFineDeleteVehicleConfirmationBinding
    ) {
        // The "plate" pair supplies args.plate for the placeholder of that name in the localized
        // warning string.
        dataBinding.tvInfoText.text =
            localizedText(
                R.string.delete_plate_warning_text,
                replacementList = listOf("plate" to args.plate)
            )
        dataBinding.btnConfirm.click {
            // The click only asks the view model to delete. The screen moves on only when
            // plateDelete emits, so it stays here if that never happens.
            model.deletePlate(args.plate)
        }

        observePlateDelete(model)
    }

    private fun observePlateDelete(model: VehicleDetailsViewModel) {
        // The emitted value is ignored, and every emission triggers the navigation below.
        observe(model.plateDelete) {
            with(findNavController()) {
                // SuccessArgs carries the title, message, animation and button label that
                // DeleteVehicleSuccessFragment reads back from its arguments.
                navigate(
                    DeleteVehicleConfirmFragmentDirections.actionToDeleteVehicleSuccessFragment(
                        SuccessArgs(
                            title = localizedText(R.string.success),
                            description = localizedText(
                                R.string.delete_plate_success_message,
                                replacementList = listOf("plate" to args.plate)
                            ),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(R.string.return_traffic_fine_payment)
                        )
                    )
                )
            }
        }
    }
}
