/*
 * Shows eAlbania orders to pay and the payment history in two lists, each filled from a view model
 * LiveData. Binding wires up search, the new-payment permission, the adapters and the click
 * handlers. It then starts a load only if the view model has no SSN yet. Pay taps send the SSN and
 * the order to the details screen, and history taps open the history detail.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEalbaniaOrderPaymentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaOrderPaymentsFragment :
    BaseFragment<EAlbaniaOrderPaymentsViewModel, FragmentEalbaniaOrderPaymentsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ealbania_order_payments

    private val scopeManager: ScopeManager by inject()

    private val paymentsAdapter by inject<OrderPaymentsAdapter>()

    private val historyAdapter by inject<OrderPaymentHistoryAdapter>()

    override fun getViewModel(): Lazy<EAlbaniaOrderPaymentsViewModel> = viewModel<EAlbaniaOrderPaymentsViewModel>()

    override fun bindViewModel(
        model: EAlbaniaOrderPaymentsViewModel,
        dataBinding: FragmentEalbaniaOrderPaymentsBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        dataBinding.searchBar.setSearchListener { query -> model.searchOrder(query) }

        // Whether the new-payment button is usable depends on scopeManager granting
        // NEW_PAYMENT_EALBAIA, checked through hasRight.
        dataBinding.btnNewPayment.hasRight(scopeManager, Scope.NEW_PAYMENT_EALBAIA)
        dataBinding.rvOrders.adapter = paymentsAdapter
        dataBinding.rvPaymentHistory.adapter = historyAdapter

        observeData()
        bindClickListeners()

        // Loading starts only while ssn is empty, so a rebound view keeps the view model's
        // existing lists instead of reloading them.
        if (model.ssn.isEmpty()) {
            model.checkSSNAndGetOrders()
        }
    }

    private fun observeData() {
        val model = vModel()
        val binding = this.binding
        with(model) {
            observe(orderListLiveData) { orderList ->
                // Snap between orders only when there is more than one, and set it up once
                if (orderList.size > 1 && binding.rvOrders.onFlingListener == null) {
                    // The onFlingListener null check is the once-only guard, because attaching a
                    // snap helper sets that listener. Without it, each emission would stack
                    // another decoration, and a second attach would throw.
                    binding.rvOrders.addItemDecoration(
                        MarginDecoration(
                            0,
                            requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                            0,
                            0
                        )
                    )
                    LinearSnapHelper().attachToRecyclerView(binding.rvOrders)
                }
                // The list is handed over on every emission, including empty or single-item lists,
                // which get no snapping.
                paymentsAdapter.setItems(orderList)
            }
            observe(orderHistoryListLiveData) { historyList ->
                historyAdapter.setItems(historyList)
            }
        }
    }

    private fun bindClickListeners() {
        val model = vModel()
        val binding = this.binding
        // The navigation arguments carry both the view model's current ssn and the tapped order.
        paymentsAdapter.setPayButtonClickListener { orderModel ->
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(
                    model.ssn, orderModel
                )
            )
        }
        historyAdapter.setItemClickListener { orderModel ->
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(
                    orderModel
                )
            )
        }
        binding.btnNewPayment.click {
            findNavController().navigate(
                EAlbaniaOrderPaymentsFragmentDirections.actionEAlbaniaOrderPaymentsFragmentToEAlbaniaNewPaymentBottomSheet()
            )
        }
        // Both error views retry through checkSSNAndGetOrders, so a retry from either one reruns
        // the full SSN check and order load.
        binding.errorOrders.tvTryAgain.click { model.checkSSNAndGetOrders() }
        binding.errorOrderHistory.tvTryAgain.click { model.checkSSNAndGetOrders() }
    }
}
