/*
 * Shows the details of one vehicle received as a navigation argument. It binds the vehicle to the
 * layout and lists the vehicle's paid fines in a spaced recycler. It also wires three buttons that
 * navigate to the configuration, delete-confirmation and registration screens, each carrying the
 * vehicle or its number. The ViewModel is created lazily through Koin, and this screen only passes
 * it on to an empty observer.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.FinePaymentAdapter
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleDetailsFragment : BaseFragment<VehicleDetailsViewModel, FragmentTrafficFinesVehicleDetailsBinding>() {

    /**
     * Koin supplies the adapter, so a single instance serves both the item assignment and the
     * recycler below.
     */
    private val finePaymentAdapter: FinePaymentAdapter by inject()

    private val vehicleDetailsArgs: VehicleDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fines_vehicle_details

    override fun getViewModel(): Lazy<VehicleDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: VehicleDetailsViewModel,
        dataBinding: FragmentTrafficFinesVehicleDetailsBinding
    ) {
        dataBinding.vehicle = vehicleDetailsArgs.vehicleItem
        dataBinding.rvFines.run {
            // If the fragment has no context, the margin falls back to 0, and the decoration still
            // gets added with no spacing.
            val spaceSize = context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium) ?: 0
            // The same size is used for all four sides, so every fine row gets equal margins.
            addItemDecoration(MarginDecoration(spaceSize, spaceSize, spaceSize, spaceSize))
        }
        // Items are given to the adapter before it is attached, so the list is filled on its first
        // layout.
        finePaymentAdapter.items = vehicleDetailsArgs.vehicleItem.paidFines
        dataBinding.rvFines.adapter = finePaymentAdapter
        dataBinding.btnSaveConfiguration.click {
            findNavController().navigate(VehicleDetailsFragmentDirections
                .actionVehicleDetailsFragmentToVehicleConfigurationsFragment(
                    vehicleItem = vehicleDetailsArgs.vehicleItem
                ))
        }
        // The confirmation screen receives only the plate number, and a null number is passed on
        // as an empty string.
        dataBinding.btnDeletePlate.click {
            findNavController().navigate(VehicleDetailsFragmentDirections
                .actionToDeleteVehicleConfirmFragment(vehicleDetailsArgs.vehicleItem.number ?: ""))
        }
        dataBinding.btnRegisterCar.click {
            findNavController().navigate(VehicleDetailsFragmentDirections
                .actionVehicleDetailsFragmentToRegisterVehicleFragment(
                    vehicleDetailsArgs.vehicleItem
                ))
        }
        observeModel(model)
    }

    private fun observeModel(model: VehicleDetailsViewModel) {
    }
}
