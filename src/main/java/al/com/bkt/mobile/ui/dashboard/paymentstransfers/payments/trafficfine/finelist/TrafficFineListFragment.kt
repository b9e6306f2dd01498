/*
 * Shows a customer's unpaid traffic fines and registered vehicles as two lists and routes taps to
 * the next screens. On binding, the fragment registers itself as click listener on both injected
 * adapters, asks the view model to load vehicles and unpaid fines, and wires the buttons and retry
 * links. Fines, vehicles and each section's error state then arrive through view model LiveData.
 * Paying a fine opens a discount screen or the fine details, depending on the fine's discount
 * data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class TrafficFineListFragment : BaseFragment<TrafficFineListViewModel, FragmentTrafficFineListBinding>(),
    TrafficFineAdapter.PayClickListener,
    VehiclesAdapter.VehicleClickListener {

    /**
     * Koin resolves both adapters lazily, on first use in bindViewModel, where this fragment
     * becomes their click listener.
     */
    private val trafficFineAdapter by inject<TrafficFineAdapter>()
    private val vehiclesAdapter by inject<VehiclesAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fine_list

    override fun getViewModel(): Lazy<TrafficFineListViewModel> = viewModel()

    /**
     * The discount screen opens only when a discount is offered and the saved amount is positive;
     * orZero turns a null saved amount into 0. Example: isDiscountAvailable true with
     * savedAmountCalculated 500 opens the discount screen, while 0 or null opens fine details.
     */
    override fun onPayClicked(fine: TrafficFineItem) {
        if (fine.isDiscountAvailable && fine.savedAmountCalculated.orZero() > 0) {
            // The success screen arguments carry the fine and texts whose "amount" placeholder is
            // filled with the saved amount, formatted in the fine's currency or in an empty
            // currency when that is null.
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListToDiscount(
                    fine,
                    SuccessArgs(
                        animationAsset = Animation.SUCCESS_NEWS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.continue_payment),
                        infoText = localizedText(LocalizationR.string.discount_text_format),
                        title = localizedText(LocalizationR.string.great_news),
                        description = localizedText(
                            LocalizationR.string.discount_format,
                            replacementList = listOf(
                                "amount" to fine.savedAmountCalculated
                                    ?.toMoneyFormat(requireContext(), fine.currency.orEmpty())
                                    .toString()
                            )
                        )
                    )
                )
            )

        } else {
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListToFineDetails(
                    fine
                )
            )
        }
    }

    override fun onVehicleClicked(vehicle: VehicleItem) {
        findNavController().navigate(
            TrafficFineListFragmentDirections
                .actionToVehicleDetailsFragment(vehicle)
        )
    }

    override fun bindViewModel(model: TrafficFineListViewModel, dataBinding: FragmentTrafficFineListBinding) {
        // Listeners are set before any data is requested, so items bound later already report
        // clicks here.
        trafficFineAdapter.payClickListener = this
        vehiclesAdapter.vehicleClickListener = this
        model.getVehicles()
        model.getUnpaidFinesByCustomer()
        dataBinding.vm = model

        dataBinding.tvToggleFineVisibility.click {
            model.toggleFineListVisibility()
        }

        dataBinding.btnNewPayment.click {
            findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListToFinePayment())
        }

        dataBinding.btnRegisterCar.click {
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListToRegisterVehicle()
            )
        }

        // Each retry link reloads only its own section, so a failed vehicle load does not refetch
        // fines.
        dataBinding.layoutErrorMyCars.tvTryAgain.click {
            model.getVehicles()
        }

        dataBinding.layoutErrorFines.tvTryAgain.click {
            model.getUnpaidFinesByCustomer()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: TrafficFineListViewModel,
        dataBinding: FragmentTrafficFineListBinding
    ) {
        // Each fines emission replaces the adapter items and refreshes the count label from
        // totalFinesToPay.
        observe(model.trafficFinesLiveData) { trafficFines ->
            with(dataBinding.rvFines) {
                //Add snappy scroll if needed
                if (trafficFines.size > 1 && onFlingListener == null) {
                    addItemDecoration(
                        MarginDecoration(
                            0,
                            requireContext().dimenPixelSize(UiComponentsR.dimen.space_large),
                            0,
                            0
                        )
                    )
                    LinearSnapHelper().attachToRecyclerView(this)
                }
            }

            trafficFineAdapter.setItems(trafficFines)
            dataBinding.rvFines.adapter = trafficFineAdapter

            dataBinding.tvFineCount.text = localizedText(
                LocalizationR.string.number_fine_to_pay,
                replacementList = listOf("totalFines" to model.totalFinesToPay.get().toString())
            )
            dataBinding.tvFineCount.text = localizedText(
                LocalizationR.string.number_fine_to_pay,
                replacementList = listOf("totalFines" to model.totalFinesToPay.get().toString())
            )
        }

        observe(model.vehiclesLiveData) {
            vehiclesAdapter.setItems(it)
            with(dataBinding.rvMyCars) {
                // The bottom margin is added only once, because each repeated vehicle emission
                // would otherwise add another margin.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        MarginDecoration(
                            0,
                            0,
                            0,
                            requireContext().dimenPixelSize(UiComponentsR.dimen.space_medium)
                        )
                    )
                }
                adapter = vehiclesAdapter
            }
        }

        // Each section's error view state goes into its own binding variable, so the layout
        // decides what to show for cars and fines separately.
        observe(model.errorMyCarsLiveData) {
            binding.myCarsErrorViewState = it
        }

        observe(model.errorFinesLiveData) {
            binding.finesErrorViewState = it
        }
    }
}
